/*
 * Stops zoom animations and detaches the activity's zoom listener, switches the activity to
 * screen-share mode and hides six layouts. It then captures the root view into the preview only
 * after a one-second delay.
 */
package app.seatselection.callbacks

import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity
import kotlinx.coroutines.delay
import app.loader.LoadingDialog

/**
 * Coroutine body that prepares the seat-selection UI for a screen share: hides the overlay chrome,
 * waits a second, then renders the root view into [previewImageView].
 */
suspend fun screenShareUiCoroutine(activity: SeatSelectionActivity, previewImageView: AppCompatImageView) {
    val binding = SeatSelectionActivity.getActivityBinding(activity)
    binding.zoomLayout.engine.cancelAnimations()
    binding.zoomLayout.engine.removeListener(activity.zoomListener)
    activity.setScreenShareMode(true)
    binding.toolbarLayout.visibility = View.GONE
    binding.rootLayout.visibility = View.GONE
    binding.proceedLayout.visibility = View.GONE
    binding.timerLayout.visibility = View.GONE
    binding.shareLayout.visibility = View.GONE
    binding.infoLayout.visibility = View.GONE
    delay(1000L)
    // The drawing cache is enabled only for the capture and disabled right after it.
    SeatSelectionActivity.getActivityBinding(activity).root.let { view ->
        view.setDrawingCacheEnabled(true)
        Bitmap.createBitmap(view.getDrawingCache()).let(previewImageView::setImageBitmap)
        previewImageView.setClipToOutline(true)
        view.setDrawingCacheEnabled(false)
    }
    // The progress dialog is hidden only after the preview has been set, at the very end of the
    // routine.
    LoadingDialog.hideProgress()
}
