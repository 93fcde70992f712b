// Stand-in for play-services-maps (its map needs Google Play services, which Robolectric lacks): a plain map surface that keeps the markers, shows them where they lie around the camera, and calls the map's listeners.
package com.google.android.gms.maps

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import org.json.JSONArray
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

open class SupportMapFragment : Fragment() {
    private var map: GoogleMap? = null
    private val waiting = ArrayList<OnMapReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).also { map = GoogleMap(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = ready()

    override fun onDestroyView() {
        super.onDestroyView()
        map = null
    }

    /** Calls back on the main thread once the map exists. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        waiting += callback
        if (view != null) ready()
    }

    private fun ready() {
        val map = map ?: return
        val callbacks = waiting.toList()
        waiting.clear()
        Handler(Looper.getMainLooper()).post { callbacks.forEach { it.onMapReady(map) } }
    }
}

class CameraUpdate internal constructor(internal val target: LatLng)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLng(latLng: LatLng) = CameraUpdate(latLng)
}

class GoogleMap internal constructor(private val surface: FrameLayout) {
    private val markers = ArrayList<Marker>()
    private var infoWindowAdapter: InfoWindowAdapter? = null
    private var onMapClickListener: OnMapClickListener? = null
    private var onMarkerClickListener: OnMarkerClickListener? = null
    private var infoWindow: View? = null

    // Where the real map starts: above 0,0 at zoom 2
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set

    interface InfoWindowAdapter {
        fun getInfoWindow(marker: Marker): View?
        fun getInfoContents(marker: Marker): View?
    }

    fun interface OnMapClickListener {
        fun onMapClick(latLng: LatLng)
    }

    /** True when the listener consumed the tap; false lets the map do its default (camera and info window). */
    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    init {
        surface.setBackgroundColor(Color.rgb(229, 227, 223))
        // A tap on the map away from the markers, taken at the camera's target
        surface.setOnClickListener {
            hideInfoWindow()
            onMapClickListener?.onMapClick(cameraPosition.target)
        }
    }

    fun clear() = markers.toList().forEach { it.remove() }

    /** True when the style is a JSON array of styles, as the real map parses it. */
    fun setMapStyle(style: MapStyleOptions?) = style == null || runCatching { JSONArray(style.json) }.isSuccess

    fun setInfoWindowAdapter(adapter: InfoWindowAdapter?) {
        infoWindowAdapter = adapter
    }

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        onMapClickListener = listener
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        onMarkerClickListener = listener
    }

    fun addMarker(options: MarkerOptions): Marker? {
        val view = ImageView(surface.context)
        options.icon?.let { view.setImageBitmap(it.bitmap) } ?: view.setImageDrawable(GradientDrawable().apply {
            shape = GradientDrawable.OVAL; setColor(Color.RED); setSize(dp(20), dp(20))
        })
        view.contentDescription = options.title
        val marker = Marker(this, view, options.position!!, options.title)
        // A marker tap goes to the marker listener; unless it consumed the tap, the map centres the camera on the
        // marker and opens its info window
        view.setOnClickListener {
            if (onMarkerClickListener?.onMarkerClick(marker) == true) return@setOnClickListener
            moveCamera(CameraUpdate(marker.position))
            showInfoWindow(marker)
        }
        markers += marker
        surface.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        place(marker)
        return marker
    }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = CameraPosition(update.target, cameraPosition.zoom)
        markers.forEach { place(it) }
        infoWindow?.let { window -> markers.firstOrNull { it.isInfoWindowShown }?.let { place(it, window) } }
    }

    internal fun remove(marker: Marker) {
        if (marker.isInfoWindowShown) hideInfoWindow()
        markers -= marker
        surface.removeView(marker.view)
    }

    internal fun showInfoWindow(marker: Marker) {
        hideInfoWindow()
        val window = infoWindowAdapter?.let { it.getInfoWindow(marker) ?: it.getInfoContents(marker) }
            ?: TextView(surface.context).apply { text = marker.title; setBackgroundColor(Color.WHITE) }
        (window.parent as? ViewGroup)?.removeView(window)
        surface.addView(window, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        infoWindow = window
        marker.isInfoWindowShown = true
        place(marker, window)
    }

    internal fun hideInfoWindow() {
        infoWindow?.let { surface.removeView(it) }
        infoWindow = null
        markers.forEach { it.isInfoWindowShown = false }
    }

    // Web Mercator offset from the camera's target, in pixels of 256 dp tiles: the marker's tip (or the info
    // window's foot) on its position
    private fun place(marker: Marker, view: View = marker.view) {
        val world = dp(256).toDouble() * 2.0.pow(cameraPosition.zoom.toDouble())
        fun x(p: LatLng) = (p.longitude + 180) / 360 * world
        fun y(p: LatLng) = (1 - ln(tan(p.latitude * PI / 180) + 1 / cos(p.latitude * PI / 180)) / PI) / 2 * world
        view.measure(0, 0)
        val lift = if (view === marker.view) view.measuredHeight / 2f else marker.view.measuredHeight + view.measuredHeight / 2f
        view.translationX = (x(marker.position) - x(cameraPosition.target)).toFloat()
        view.translationY = (y(marker.position) - y(cameraPosition.target)).toFloat() - lift
    }

    private fun dp(value: Int) = (value * surface.resources.displayMetrics.density).toInt()
}
