/*
 * Input filter that puts a space before a single typed character landing at index 3 or 7.
 * Returning null keeps the input unchanged, which is also what happens when the current text,
 * trimmed, is longer than 19 characters.
 */
package app.common

import android.text.InputFilter
import android.text.Spanned

class CardNumberFilter : InputFilter{
    override fun filter(source: CharSequence, start: Int, end: Int, spanned: Spanned?, dstart: Int, dend: Int): CharSequence? {

        if (spanned != null) {
            val text = spanned.toString()
                if (text.trim().length > 19) {
                    return null
                }
            }
        if (source.length == 1) {
            // dstart is the insertion index in the current text, so only typing at the end of
            // "123" or "123 456" adds a space.
            return when (dstart) {
                3 -> return " $source"
                7 -> return " $source"
                else -> null
            }
        }
        return null
    }

}
