package app.sheet

// Callback that ignores the boolean it receives.
object IgnoreBooleanLambda : (Boolean) -> Unit {
    /**
     * Empty body, so the callback does nothing whichever flag value it receives.
     */
    override fun invoke(ignored: Boolean) {
    }
}
