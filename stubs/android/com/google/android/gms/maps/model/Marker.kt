// Stand-in for play-services-maps' model classes (its map needs Google Play services, which Robolectric lacks): what the stand-in GoogleMap draws and keeps.
package com.google.android.gms.maps.model

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.google.android.gms.maps.GoogleMap

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

class CameraPosition internal constructor(@JvmField val target: LatLng, @JvmField val zoom: Float)

class BitmapDescriptor internal constructor(internal val bitmap: Bitmap)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap) = BitmapDescriptor(image)
}

class MapStyleOptions(internal val json: String) {
    companion object {
        @JvmStatic
        fun loadRawResourceStyle(context: Context, resourceId: Int) =
            MapStyleOptions(context.resources.openRawResource(resourceId).bufferedReader().use { it.readText() })
    }
}

class MarkerOptions {
    internal var position: LatLng? = null
    internal var title: String? = null
    internal var icon: BitmapDescriptor? = null

    fun position(latlng: LatLng) = apply { position = latlng }
    fun title(title: String?) = apply { this.title = title }
    fun icon(iconDescriptor: BitmapDescriptor?) = apply { icon = iconDescriptor }
}

class Marker internal constructor(private val map: GoogleMap, internal val view: View, val position: LatLng, val title: String?) {
    var isInfoWindowShown = false
        internal set

    fun remove() = map.remove(this)
    fun showInfoWindow() = map.showInfoWindow(this)
    fun hideInfoWindow() = map.hideInfoWindow()
}
