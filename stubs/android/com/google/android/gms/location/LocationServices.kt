// Stand-in for play-services-location (its fused client needs Google Play services, which Robolectric lacks): the fused provider and the settings check, answered from the device's LocationManager.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = DeviceLocationClient(context)

    @JvmStatic
    fun getSettingsClient(context: Context): SettingsClient = DeviceSettingsClient(context)
}

interface FusedLocationProviderClient {
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void>
    fun removeLocationUpdates(callback: LocationCallback): Task<Void>
}

interface SettingsClient {
    fun checkLocationSettings(locationSettingsRequest: LocationSettingsRequest): Task<LocationSettingsResponse>
}

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
}

class LocationResult private constructor(val locations: List<Location>) {
    companion object {
        @JvmStatic
        fun create(locations: List<Location>) = LocationResult(locations)
    }
}

class LocationRequest private constructor(var priority: Int, var intervalMillis: Long, var minUpdateIntervalMillis: Long) {
    // The older setters (interval, fastestInterval, priority) on a request made by create()
    var interval: Long
        get() = intervalMillis
        set(value) { intervalMillis = value }
    var fastestInterval: Long
        get() = minUpdateIntervalMillis
        set(value) { minUpdateIntervalMillis = value }

    companion object {
        // As the real create(): balanced power, an hour between updates
        @JvmStatic
        fun create() = LocationRequest(102, 3600000L, 600000L)
    }

    class Builder(private val priority: Int, private var intervalMillis: Long) {
        private var minUpdateIntervalMillis = -1L

        // 102 is Priority.PRIORITY_BALANCED_POWER_ACCURACY, the real builder's default
        constructor(intervalMillis: Long) : this(102, intervalMillis)

        fun setIntervalMillis(intervalMillis: Long) = apply { this.intervalMillis = intervalMillis }
        fun setMinUpdateIntervalMillis(minUpdateIntervalMillis: Long) = apply { this.minUpdateIntervalMillis = minUpdateIntervalMillis }
        fun build() = LocationRequest(priority, intervalMillis,
            if (minUpdateIntervalMillis < 0) intervalMillis else minOf(minUpdateIntervalMillis, intervalMillis))
    }
}

class LocationSettingsRequest private constructor(internal val requests: List<LocationRequest>) {
    class Builder {
        private val requests = ArrayList<LocationRequest>()
        fun addAllLocationRequests(requests: Collection<LocationRequest>) = apply { this.requests += requests }
        // The stand-in's prompt is the device's location switch, which has no "never" button to hide
        fun setAlwaysShow(alwaysShow: Boolean) = this
        fun build() = LocationSettingsRequest(requests.toList())
    }
}

class LocationSettingsResponse internal constructor()

private class DeviceLocationClient(context: Context) : FusedLocationProviderClient {
    private val manager = context.getSystemService(LocationManager::class.java)
    private val listeners = HashMap<LocationCallback, LocationListener>()

    // Fixes from every provider reach the passive one; the first fix is the newest one the device already knows
    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
        removeLocationUpdates(callback)
        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
        listeners[callback] = listener
        val on = looper ?: Looper.myLooper()!!
        manager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, request.minUpdateIntervalMillis, 0f, listener, on)
        manager.allProviders.filter { manager.isProviderEnabled(it) }.mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.elapsedRealtimeNanos }
            ?.let { last -> Handler(on).post { if (listeners[callback] === listener) listener.onLocationChanged(last) } }
        return Tasks.forResult(null)
    }

    override fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}

private class DeviceSettingsClient(private val context: Context) : SettingsClient {
    private val manager = context.getSystemService(LocationManager::class.java)

    // High accuracy (priority 100) needs GPS; any other priority is met by GPS or the network provider.
    // Unmet, the answer asks to resolve it with the device's location switch, as the real one asks with its dialog.
    override fun checkLocationSettings(locationSettingsRequest: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val met = manager.isLocationEnabled && locationSettingsRequest.requests.all {
            manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                it.priority != 100 && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
        if (met) return Tasks.forResult(LocationSettingsResponse())
        val resolution = PendingIntent.getActivity(context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE)
        // 6 is CommonStatusCodes.RESOLUTION_REQUIRED (LocationSettingsStatusCodes.RESOLUTION_REQUIRED)
        return Tasks.forException(ResolvableApiException(Status(6, "RESOLUTION_REQUIRED", resolution)))
    }
}
