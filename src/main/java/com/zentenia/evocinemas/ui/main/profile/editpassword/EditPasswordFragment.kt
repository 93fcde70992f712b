/*
 * Checks the change-password form when Save is tapped and hands a valid old and new pair to the
 * view model. It then shows the view model's answers in alert dialogs. Each tap clears all three
 * field errors first, then marks only the first failing check, so at most one error shows at a
 * time. A reset answer with code 200 closes the hosting activity from the alert's click callback;
 * any other answer leaves the page open.
 */
package com.zentenia.evocinemas.ui.main.profile.editpassword

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.databinding.ChangePasswordBinding
import app.profile.BaseFragment
import app.ui.dialogs.DialogHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zentenia.evocinemas.R

/**
 * The change-password page of the profile: old, new and confirmed password, checked in that order
 * before the new one is sent.
 */
class EditPasswordFragment : BaseFragment<ChangePasswordBinding>() {

    override val layoutId: Int = R.layout.fragment_account_edit_password

    private val viewModel: EditPasswordViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Ties binding updates to the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed while the fragment lives on.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        val oldLayout = view.findViewById<TextInputLayout>(R.id.tlOldPassword)
        val newLayout = view.findViewById<TextInputLayout>(R.id.tlNewPassword)
        val confirmLayout = view.findViewById<TextInputLayout>(R.id.tlConfirmPassword)
        val oldPassword = view.findViewById<TextInputEditText>(R.id.etOldPassword)
        val newPassword = view.findViewById<TextInputEditText>(R.id.etNewPassword)
        val confirmPassword = view.findViewById<TextInputEditText>(R.id.etConfirmPassword)

        view.findViewById<TextView>(R.id.tvSave).setOnClickListener {
            // Errors from the previous tap are wiped, so a field the user has since corrected no
            // longer shows one.
            oldLayout.error = null
            newLayout.error = null
            confirmLayout.error = null
            val old = oldPassword.text.toString()
            val new = newPassword.text.toString()
            when {
                old.isEmpty() -> oldLayout.error = getString(R.string.please_enter_password)
                // Only length is checked for the new password. For example, a 7-character new
                // password stops here even when the confirmation matches it.
                new.length < 8 -> newLayout.error = getString(R.string.minimum_8_characters)
                confirmPassword.text.isNullOrEmpty() -> confirmLayout.error = getString(R.string.please_confirm_your_password)
                // This comparison is reached only when the confirmation is non-empty, so an empty
                // confirmation gets the "please confirm" error instead.
                confirmPassword.text.toString() != new -> confirmLayout.error = getString(R.string.passwords_does_nt_match_try_again)
                else -> viewModel.putUserPassword(old, new)
            }
        }

        viewModel.resetPasswordState.observe(viewLifecycleOwner) {
            DialogHelper.showAlert(requireContext(), it.message, onClick = { _ ->
                if (it.code == 200) requireActivity().finish()
            })
        }
        // An empty message is skipped, so clearing the error value raises no dialog.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) DialogHelper.showAlert(requireContext(), it)
        }
    }
}
