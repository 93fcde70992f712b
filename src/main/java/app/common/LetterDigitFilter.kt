/*
 * Rejects digits and symbols while keeping letters and space characters. If every character is
 * allowed it returns null, so the input stays as typed. Otherwise it returns only the allowed
 * characters, so typing "ab1 c" yields "ab c". Spanned input gets a SpannableString copy so its
 * spans can be carried over.
 */
package app.common

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils

/**
 * Input filter that allows letters and spaces only and discards any other input
 */
class LetterDigitFilter : InputFilter {
    val specialCharacters = arrayListOf<Char>('@', ',', '.', '!', '#', '$', '&', '^', '*', '(', ')', '-', '_', '=',
            '+', '|', '`', '~', '{', '}', '[', ']', '?', '<', '>', ';', ':')
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?,
                        dstart: Int, dend: Int): CharSequence? {
        var sourceText : CharSequence?
        val filtered = StringBuilder(end - start)
        var keepOriginal = true
        for (i in start until end) {
            val charNow = source!![i]
            // isLetter accepts letters from any script, not only ASCII.
            val allowed = if (Character.isLetter(charNow)) {
                true
            } else if (Character.isDigit(charNow)) {
                false
            } else if (Character.isSpaceChar(charNow)) {
                true
            } else {
                // The lookup result is not used; special characters are dropped as well
                specialCharacters.contains(charNow)
                false
            }
            if (allowed) {
                filtered.append(charNow)
            } else {
                keepOriginal = false
            }
        }
        // In the InputFilter contract, null means accept the original source as it is.
        if (keepOriginal){
            sourceText = null
        }else{
            if (source is Spanned) {
                val sp = SpannableString(filtered)
                TextUtils.copySpansFrom(source, start, filtered.length, null, sp, 0)
                sourceText = sp
            } else {
                sourceText = filtered
            }
        }
       return sourceText
    }

}
