package app.ui.dialogs

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.widget.TextView

/**
 * Small device helpers the screens share: a short vibration (favourite taps, the booking timer's
 * last 90 seconds), a shareable Uri for a bitmap and the clear icon of a search field.
 */
object NavigationHelper {

    @JvmStatic
    fun vibrate(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(200L)
        }
    }

    /** Saves the bitmap to the gallery; null when it could not be saved. */
    @JvmStatic
    fun getImageUri(context: Context, bitmap: Bitmap): Uri? {
        val path = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "IMG_" + System.currentTimeMillis(), null)
        return path?.let(Uri::parse)
    }

    /** Puts the drawable at the end of the field, or removes it when null. */
    @JvmStatic
    fun setClearIcon(textView: TextView, drawable: Int?) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable ?: 0, 0)
    }
}
