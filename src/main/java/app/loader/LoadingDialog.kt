package app.loader

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Window
import com.zentenia.evocinemas.R

/**
 * The blocking progress dialog (progress_dialog) shown while a request runs. One at a time:
 * showing again replaces the one on screen.
 */
object LoadingDialog {

    @JvmStatic
    var dialog: Dialog? = null

    @JvmStatic
    fun showProgress(context: Context, cancelable: Boolean) {
        hideProgress()
        val progress = Dialog(context)
        (context as? Activity)?.let { progress.setOwnerActivity(it) }
        progress.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progress.window?.setBackgroundDrawableResource(android.R.color.transparent)
        progress.setCancelable(cancelable)
        progress.setContentView(R.layout.progress_dialog)
        progress.show()
        dialog = progress
    }

    @JvmStatic
    fun hideProgress() {
        // A dialog of a destroyed (e.g. recreated) activity has lost its window already: it is only dropped.
        dialog?.let { if (it.isShowing && it.ownerActivity?.isDestroyed != true) it.dismiss() }
        dialog = null
    }
}
