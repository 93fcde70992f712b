package app.common

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Show dates come as "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" with a literal Z, read in the device's zone.
 */
object DateUtil {
    private fun parse(date: String): Date? =
        try { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en")).parse(date) } catch (e: Exception) { null }

    /**
     * The date in the given pattern, for example "E~dd~MMM" gives "Mon~05~Jan"; null when the date
     * can't be read.
     */
    fun formatDate(pattern: String, date: String): String? =
        parse(date)?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(it) }

    fun isToday(date: String?): Boolean =
        date?.let { parse(it) }?.let { DateUtils.isToday(it.time) } ?: false
}
