/*
 * Checks whether device location is on and, if not, lets the settings API ask the user to turn it
 * on. The constructor builds one location request and wraps it in a settings request once.
 * turnGpsOn reuses both and reports the outcome through its callback or through the activity
 * result.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.zentenia.evocinemas.ui.main.MainActivity

class LocationRequester(activity: MainActivity) {

    /**
     * Held as the activity so turnGpsOn can cast it back to Activity when it starts the
     * resolution.
     */
    private val context : Context = activity
    var locationManager : LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager


    var locationRequestBatch : LocationSettingsRequest ?= null
    var locationRequest : LocationRequest ?= null

    var locationHelper: SettingsClient ?= null

    init {

        locationHelper =  LocationServices.getSettingsClient(activity)

        val locationRequest1 = LocationRequest.create()
        // Asks for updates every 5000 ms, but accepts them as often as every 2000 ms.
        locationRequest1.interval = 5000L
        locationRequest1.fastestInterval = 2000L
        locationRequest1.priority = 102
        locationRequest = locationRequest1

        var list = ArrayList<LocationRequest>()
        list.add(locationRequest1)



        // Built once here from the single request, so every settings check in turnGpsOn reuses it.
        locationRequestBatch = LocationSettingsRequest.Builder().addAllLocationRequests(list).setAlwaysShow(true).build()

    }

    /**
     * Answers true at once when GPS is on. Otherwise the settings check asks the user to turn
     * location on; that answer reaches MainActivity.onActivityResult with request code 1001. A
     * check that can't be resolved answers false.
     */
    fun turnGpsOn(onGpsListener: (Boolean) -> Unit) {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            onGpsListener(true)
            return
        }
        // Both values are set in init, so the non-null assertions hold after construction.
        locationHelper!!.checkLocationSettings(locationRequestBatch!!)
            .addOnSuccessListener { onGpsListener(true) }
            .addOnFailureListener { e ->
                if (e is ResolvableApiException) e.startResolutionForResult(context as Activity, 1001)
                else onGpsListener(false)
            }
    }
}
