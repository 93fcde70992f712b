package app.ui.listeners

import android.widget.EditText

/** A password field with a show/hide toggle (ClickHandler kind 0): the field, and the toggle's redraw after a switch. */
class PasswordToggleHolder(val editText: EditText?, private val onToggled: () -> Unit) {
    fun refreshState() = onToggled()
}
