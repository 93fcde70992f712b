/*
 * Span that swaps in a given Typeface for both drawing and measuring. Any bold or italic style the
 * old typeface had, but the new one lacks, is simulated on the paint.
 */
package app.common

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

internal class StyledTypefaceSpan(private val typeface: Typeface) : TypefaceSpan("") {

    override fun updateDrawState(ds: TextPaint) {
        TypefaceApplier.applyTypeface(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        TypefaceApplier.applyTypeface(paint, typeface)
    }

    companion object TypefaceApplier {

        fun applyTypeface(paint: Paint, newTypeface: Typeface) {
            val oldStyle = paint.typeface?.style ?: zero
            // These are the style bits the old typeface had that the new one lacks. For example,
            // an old BOLD_ITALIC (3) and a new ITALIC (2) give 3 and not 2 = 1, so only bold is
            // faked.
            val fakeStyle = oldStyle and newTypeface.style.inv()

            if (fakeStyle and Typeface.BOLD != zero) {
                paint.isFakeBoldText = true
            }

            if (fakeStyle and Typeface.ITALIC != zero) {
                // A negative skew slants the glyphs right to imitate italic.
                paint.textSkewX = -0.25f
            }

            paint.typeface = newTypeface
        }

        private const val zero  = 0
    }
}
