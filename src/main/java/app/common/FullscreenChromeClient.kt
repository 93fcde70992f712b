/*
 * Shows a WebView's full-screen video in the activity's fullscreenContainer, forcing landscape and
 * hiding the status bar. The previous orientation is saved when the video is shown and restored
 * when it is hidden. The container is looked up at construction, so the activity's layout must
 * already be set.
 */
package app.common

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.zentenia.evocinemas.R

class FullscreenChromeClient(
    private val activity: Activity
) : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private var originalOrientation = 0
    /**
     * Fails at construction if the layout has no fullscreenContainer.
     */
    private val fullscreenContainer: FrameLayout =
        activity.findViewById(R.id.fullscreenContainer)
    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // A second show request while a view is displayed hides the current one and does not show
        // the new one.
        if (customView != null) {
            onHideCustomView()
            return
        }
        customView = view
        // Saved so that onHideCustomView can restore it.
        originalOrientation = activity.requestedOrientation
        customViewCallback = callback
        fullscreenContainer.addView(view, FrameLayout.LayoutParams(-1, -1))
        fullscreenContainer.visibility = View.VISIBLE
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    override fun onHideCustomView() {
        if (customView == null) return
        fullscreenContainer.removeView(customView)
        fullscreenContainer.visibility = View.GONE
        customView = null
        // Tells the WebView that full screen has ended. The callback is always set together with
        // customView in onShowCustomView.
        customViewCallback!!.onCustomViewHidden()
        activity.requestedOrientation = originalOrientation
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

}
