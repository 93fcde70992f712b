package common

import android.content.DialogInterface
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity

/**
 * Cancel of a preview dialog; kind 1, the seat map's share preview: the zoom listener that the
 * capture took off the seat map goes back on.
 */
class CancelListener(private val kind: Int, private val target: Any) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        val activity = target as SeatSelectionActivity
        activity.dataBinding.zoomLayout.engine.addListener(activity.zoomListener)
    }
}
