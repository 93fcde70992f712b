/*
 * Drives two input filters directly through filter, where a null return means the typed text is
 * kept as it is.
 */
package app.common

import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InputFiltersTest {
    @Test
    fun cardNumberGetsASpaceAfterItsThirdAndSeventhDigit() {
        val filter = CardNumberFilter()
        val typed = SpannableStringBuilder("123")
        // Typing at position 3 or 7 puts a space in front of the digit, so 123 plus 4 reads "123
        // 4". At position 4 the null result leaves the digit as typed.
        assertEquals(" 4", filter.filter("4", 0, 1, typed, 3, 3).toString())
        assertEquals(" 8", filter.filter("8", 0, 1, typed, 7, 7).toString())
        assertNull(filter.filter("5", 0, 1, typed, 4, 4))
    }

    @Test
    fun namesKeepLettersAndSpacesOnly() {
        val filter = LetterDigitFilter()
        assertNull(filter.filter("Ann Lee", 0, 7, SpannableStringBuilder(), 0, 0))
        assertEquals("Ann", filter.filter("A1n-n", 0, 5, SpannableStringBuilder(), 0, 0).toString())
    }
}
