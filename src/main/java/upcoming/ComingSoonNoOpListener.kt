package upcoming

/**
 * The coming-soon screen's message dialog callback; the dialog's answer needs no action.
 */
object ComingSoonNoOpListener : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
