/*
 * Closes the soft keyboard for the venue input field when the keyboard's done action fires,
 * getting the InputMethodManager through the fragment's activity.
 */
package app.venues.ui

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.databinding.VenuesBinding

/**
 * Hides the soft keyboard when the "done" editor action is triggered.
 */
class HideKeyboardOnSearchListener(private val fragment: VenuesFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow((fragment.dataBinding as VenuesBinding).venueInput.windowToken, 0)
            // Returning true marks the action consumed; any other action returns false so default
            // handling continues.
            return true
        }
        return false
    }
}
