package nowshowing

/**
 * The film details screen's message dialog callback; the dialog's answer needs no action.
 */
object NoOpDialogCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
