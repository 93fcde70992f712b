package app.signup

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import com.zentenia.evocinemas.ui.signup.SignUpActivity
import java.util.regex.Pattern

/**
 * Inserts dashes after the third and sixth digit while typing, for example "1234567" becomes
 * "123-456-7". Nothing is changed while deleting, so a dash can be removed.
 */
class PhoneFormatWatcher(val activity: SignUpActivity) : PhoneNumberFormattingTextWatcher() {

    var isDeleting: Boolean = false
    var isFormatting: Boolean = false


    /**
     * Counts the characters after the cursor, measured before the edit, so the cursor can be
     * placed at the same distance from the new end.
     */
    var cursorOffsetFromEnd = 0

    override fun afterTextChanged(editable: Editable) {
        val inputText = editable.toString()

        // Removing all non digit characters from string.
        val replaceNonDigits: Pattern = Pattern.compile("[^\\d]")
        // Existing dashes are dropped, so the whole number is rebuilt from digits on each change.
        val phoneContent = replaceNonDigits.matcher(inputText).replaceAll("")


        // This flag skips the change caused by our own setText call below.
        if (!isFormatting) {

            // Forming the format of phone number like "xxx-xxx-x..."
            if (phoneContent.length >= 6 && !isDeleting) {
                // Set before setText, because setText calls this method again. That nested call
                // takes the else branch and clears the flag.
                isFormatting = true
                val zeroToSixth = phoneContent.substring(0, 3)
                val seventhToNinth = phoneContent.substring(3, 6)
                val finalPhoneNumber = phoneContent.substring(6)
                val newTextForamte =
                    zeroToSixth + "-" + seventhToNinth + "-" + finalPhoneNumber
                activity.binding.etPhoneNumber.setText(newTextForamte)

                // To prevent the cursor from moving to the start of the text when we are editing at the middle of text.
                activity.binding.etPhoneNumber.setSelection(activity.binding.etPhoneNumber.text.toString().length - cursorOffsetFromEnd)
            } else if (phoneContent.length >= 3 && !isDeleting) {
                isFormatting = true
                val zeroToThird: String = phoneContent.substring(0, 3)
                val finalPhoneNumber: String = phoneContent.substring(3)
                val newText: String = zeroToThird + "-" + finalPhoneNumber
                activity.binding.etPhoneNumber.setText(newText)

                // To prevent the cursor from moving to the start of the text when we are editing at the middle of text.
                activity.binding.etPhoneNumber.setSelection(activity.binding.etPhoneNumber.text.toString().length - cursorOffsetFromEnd)
            }
        } else {
            isFormatting = false
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, s: Int, count: Int, after: Int) {
        val end: Int = charSequence.length
        cursorOffsetFromEnd = end - activity.binding.etPhoneNumber.selectionStart
        // More characters replaced than inserted counts as a deletion.
        isDeleting = count > after
    }

    override fun onTextChanged(charSequence: CharSequence?, s: Int, before: Int, count: Int) {

    }

}
