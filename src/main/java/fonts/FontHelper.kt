package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads the app's bundled fonts by resource id; null when the font can't be loaded. */
object FontHelper {
    @JvmStatic
    fun getTypeface(context: Context, fontId: Int): Typeface? = ResourcesCompat.getFont(context, fontId)

    @JvmStatic
    fun getFont(context: Context, fontId: Int): Typeface? = ResourcesCompat.getFont(context, fontId)
}
