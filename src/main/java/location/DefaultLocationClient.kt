/*
 * Wraps fused location updates in a Flow of nullable locations. Each collection first checks the
 * permission and that the GPS or network provider is on, recording any failure in
 * AppState.locationError and throwing. It then requests updates every two seconds, forwards each
 * batch's newest fix, sends null after ten seconds and unregisters the callback once collection
 * ends.
 */
package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import app.common.AppState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import util.hasLocationPermission

class DefaultLocationClient(
    private val context: Context,
    fusedClient: FusedLocationProviderClient,
) : LocationClient {

    private val fusedClient: FusedLocationProviderClient = fusedClient // Using the interface type here

    @SuppressLint("MissingPermission")
    override fun getLocationUpdates(): Flow<Location?> {
        val intervalMillis = 2000L
        return channelFlow {
            if (!hasLocationPermission(context))
                // The also block runs before the throw, so AppState already holds the error text
                // when the exception reaches the collector.
                throw LocationClient.LocationException("Missing Permissions").also {
                    AppState.locationError = "Missing Permissions"
                }


            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled =
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            // One enabled provider is enough; the flow fails only when both are off.
            if (!isGpsEnabled && !isNetworkEnabled)
                throw LocationClient.LocationException("GPS is disabled").also {
                    AppState.locationError = "GPS is disabled"
                }


            val request = LocationRequest.Builder(intervalMillis).setIntervalMillis(intervalMillis).build()

            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    // Only the newest fix of each batch is sent; an empty batch sends null.
                    val location = result.locations.lastOrNull()
                    // The callback is not a suspending function, so each send runs in a new
                    // coroutine in the flow's scope.
                    launch { send(location) }
                }
            }
            fusedClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
            GlobalScope.launch {
                // Ten seconds after the request, a null is sent no matter how many updates have
                // arrived.
                delay(1000 * 10)
                launch { send(null) } // Finish location emitting
            }
            // Suspends until the collector stops, keeping the callback registered while collection
            // continues.
            awaitClose {
                fusedClient.removeLocationUpdates(locationCallback) // This is important to remove location update requests
            }
        }
    }
}
