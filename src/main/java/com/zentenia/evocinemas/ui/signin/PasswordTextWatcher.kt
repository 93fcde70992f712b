package com.zentenia.evocinemas.ui.signin

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import app.common.AppState
import app.databinding.RequestPasswordBinding as ForgotPasswordBottomSheetBinding

/**
 * Enables Submit (mHintView) only when the trimmed text is non-empty and is an email address.
 */
class PasswordTextWatcher(val binding: ForgotPasswordBottomSheetBinding) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Whitespace-only text disables the layout. Empty text disables it as well.
            if ((binding.mInputField.text.toString().length ?: 0) > 0) {

                binding.mHintView.isEnabled = true
                val password = binding.mInputField.text.toString().trim()

               binding.mHintView.isEnabled = password.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(password).matches()

            } else {
                binding.mHintView.isEnabled = false
            }
        }
    }
