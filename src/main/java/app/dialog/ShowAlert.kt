package app.dialog

import android.content.Context
import app.ui.dialogs.DialogHelper

/** The app's message dialog (DialogHelper.showAlert) shown from a screen. */
fun Context.showAlert(message: String, onClick: (Boolean) -> Unit, hasNegativeButton: Boolean) =
    DialogHelper.showAlert(this, message, onClick, hasNegativeButton)
