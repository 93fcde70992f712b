package app.util

import android.content.Context
import util.hasLocationPermission

/** Whether the app may use the device's location; distances to venues are shown only then. */
fun isLocationEnabled(context: Context): Boolean = hasLocationPermission(context)
