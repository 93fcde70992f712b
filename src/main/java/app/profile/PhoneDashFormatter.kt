/*
 * Reformats the phone field while the user types, keeping only digits and inserting dashes after
 * the third and sixth digit. beforeTextChanged records the cursor and the edit direction, and
 * afterTextChanged rewrites the text and restores the cursor from the end.
 */
package app.profile

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import java.util.regex.Pattern

class PhoneDashFormatter(val owner: MyProfileFragment) : PhoneNumberFormattingTextWatcher() {

    /**
     * Characters after the cursor before the edit, so the cursor can be put back at the same
     * distance from the end.
     */
    private var cursorOffset: Int = 0
    private var isDeleting: Boolean = false
    private var isReformatting: Boolean = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        cursorOffset = s.length - owner.requireBinding().phoneNumberInput.selectionStart
        // An edit removing more than it inserts counts as deleting, and deletions are left
        // unformatted.
        isDeleting = count > after
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()
        val pattern = Pattern.compile("[^\\d]")
        val matcher = pattern.matcher(text)
        val digitsOnly = matcher.replaceAll("")

        // Setting the text re-enters this callback; the flag skips that one pass
        if (!isReformatting) {
            // Six or more digits become three, three and the rest: 5550100 becomes 555-010-0.
            if (digitsOnly.length >= 6 && !isDeleting) {
                isReformatting = true
                val part1 = digitsOnly.substring(0, 3)
                val part2 = digitsOnly.substring(3, 6)
                val part3 = digitsOnly.substring(6)
                var formattedText = "$part1-$part2-$part3"


                owner.requireBinding().phoneNumberInput.setText(formattedText)
                owner.requireBinding().phoneNumberInput.setSelection(owner.requireBinding().phoneNumberInput.text.toString().length - cursorOffset)
            } else if (digitsOnly.length >= 3 && !isDeleting) {
                // Three to five digits get one dash; exactly three digits give 555- with a
                // trailing dash.
                isReformatting = true
                val part1 = digitsOnly.substring(0, 3)
                val part2 = digitsOnly.substring(3)
                var formattedText = "$part1-$part2"

                owner.requireBinding().phoneNumberInput.setText(formattedText)
                owner.requireBinding().phoneNumberInput.setSelection(owner.requireBinding().phoneNumberInput.text.toString().length - cursorOffset)
            }
        } else {
            isReformatting = false
        }
    }
}
