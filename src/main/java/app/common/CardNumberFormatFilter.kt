/*
 * Input filter that inserts grouping spaces while a card number is typed, one character at a time.
 * It keeps the input unchanged (returns null) once the trimmed current text exceeds 19 characters,
 * or when pasted text is more than one character.
 */
package app.common

import android.text.InputFilter
import android.text.Spanned

class CardNumberFormatFilter(private val standardLayout: Boolean) : InputFilter{
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        if (dest != null) {
            val text = dest.toString()
            if (text.trim().length > 19) {
                return null
            }
        }
        if (source.length == 1) {
            // The standard layout spaces at 4, 9 and 14, giving "1234 5678 9012 3456". The other
            // layout spaces at 4, 11 and 17, giving groups of four, six and five digits before the
            // last group.
            if(standardLayout) {
                    when (dstart) {
                        4 -> return " $source"
                        9 -> return " $source"
                        14 -> return " $source"
                    }
            } else {
                when (dstart) {
                    4 -> return " $source"
                    11 -> return " $source"
                    17 -> return " $source"
                }
            }
        }
        return null
    }

}
