package com.zentenia.evocinemas.ui.signin

import android.text.Editable
import android.text.TextWatcher
import databinding.ForgotPasswordBottomSheetBinding
import app.common.AppState

/**
 * Enables mInputLayout only when the trimmed text is non-empty and matches AppState.pattern.
 */
class PasswordTextWatcher(val binding: ForgotPasswordBottomSheetBinding) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Whitespace-only text disables the layout. Empty text skips this block and keeps the
            // previous state.
            if ((binding.mInputField.text.toString().length ?: 0) > 0) {

                binding.mInputLayout.isEnabled = true
                val password = binding.mInputField.text.toString().trim()

               binding.mInputLayout.isEnabled = password.isNotEmpty() && AppState.pattern.matcher(password).matches()

            }
        }
    }
