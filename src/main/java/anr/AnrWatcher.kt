/*
 * Looks among the ActivityManager's processes in error state for this app's uid in the
 * not-responding condition. For each match it records the main thread's stack as a JSON array of
 * frame strings and saves it with the entry's short message as a ReportData. lastStack keeps the
 * last saved stack between calls, so a repeat of the same stack is skipped. Throwables go to
 * CrashGuard.
 */
package anr

import android.app.ActivityManager
import android.os.Looper
import crash.CrashGuard
import org.json.JSONArray
import reports.ReportData
import tasks.DispatchTask
import util.ReportUtils
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrWatcher {
    private val uid: Int = android.os.Process.myUid()

    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    private var lastStack = ""

    private val dispatcher = DispatchTask(6)

    fun reportAnr(manager: ActivityManager) {
        if (CrashGuard.isCrashing(AnrWatcher::class.java))
            return
        try {
            val threads = manager.processesInErrorState
                ?: return
            for (thread in threads) {
                // Entries for other uids, or in conditions other than not responding, are skipped.
                if (thread.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                    || thread.uid != uid
                )
                    continue
                val main = Looper.getMainLooper().thread
                val stack = main.stackTrace
                val array = JSONArray()
                for (t in stack)
                    array.put(t.toString())
                val string = array.toString()
                // Report each distinct main-thread stack only once
                if (string == lastStack || !ReportUtils.shouldReport(main))
                    continue
                lastStack = string
                ReportData(thread.shortMsg, string).save()
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(AnrWatcher::class.java, e)
        }
    }
}
