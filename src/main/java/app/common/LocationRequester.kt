package app.common

import android.content.Context
import android.location.LocationManager
import android.os.WorkSource
import com.google.android.gms.location.LocationRequest
import com.zentenia.evocinemas.ui.main.MainActivity

class LocationRequester(activity: MainActivity) {

    /**
     * The activity is kept as the context, so this object keeps MainActivity referenced for as
     * long as it lives.
     */
    private val context : Context = activity
    var locationManager : LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager


    var locationRequestBatch : k5.d_2 ?= null
    var locationRequest : LocationRequest ?= null

    var locationHelper: f5.h_2 ?= null

    init {

        locationHelper =  f5.h_2(activity)

        val locationRequest1 = LocationRequest(102, 3600000, 600000, 0, Long.MAX_VALUE, Long.MAX_VALUE, Int.MAX_VALUE, 0.0f, true, 3600000, 0, 0, null, false, WorkSource(), null )
        // Keep the defaults that follow the interval in step with the new interval
        if (locationRequest1.s == locationRequest1.r / 6) {
            locationRequest1.s = 833L
        }
        if (locationRequest1.y == locationRequest1.r) {
            locationRequest1.y = 5000L
        }
        locationRequest1.r = 5000L
        locationRequest1.s = 2000L
        locationRequest1.q = 102
        locationRequest = locationRequest1

        var list = ArrayList<LocationRequest>()
        list.add(locationRequest1)



        locationRequestBatch = k5.d_2(list, true, false)

    }
}
