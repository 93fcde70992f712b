package util

import android.content.Context

/** Screen helpers shared by the venue lists. */
object AppUtils {
    /** Venues are listed by distance only when the app may read the device's location. */
    fun canSortByDistance(context: Context): Boolean = hasLocationPermission(context)
}
