/*
 * Gathers saved ANR reports from the reports directory, keeps the valid ones, sorts them with
 * ReportComparator(0) and sends the first five under "anr_reports", while the callback gets the
 * full sorted list. Nothing runs when CrashGuard reports this class as crashing or uploading is
 * disabled, and any throwable is passed to CrashGuard.
 */
package anr

import callbacks.ReportsCallback
import config.ConfigChecker
import crash.CrashGuard
import org.json.JSONArray
import reports.AnrReportFilter
import reports.ReportData
import util.ReportUtils
import java.util.concurrent.atomic.AtomicBoolean

object AnrReportUploader {
    private val uploading = AtomicBoolean()

    fun uploadReports() {
        if (CrashGuard.isCrashing(AnrReportUploader::class.java))
            return
        try {
            if (ConfigChecker.isUploadDisabled())
                return
            val dir = ReportUtils.reportsDir()
            // A null directory or a null listing becomes an empty list, so an empty array is still
            // sent.
            val infos = (dir?.listFiles(AnrReportFilter())
                ?: emptyArray()).map { ReportData(it) }.filter { it.isValid() }
            val sorted = infos.sortedWith(ReportComparator(0))
            val array = JSONArray()
            for (info in sorted.take(5))
                array.put(info)
            ReportUtils.sendReports("anr_reports", array, ReportsCallback(2, sorted))
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(AnrReportUploader::class.java, e)
        }
    }
}
