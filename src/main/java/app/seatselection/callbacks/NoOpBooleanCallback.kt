package app.seatselection.callbacks

/** Boolean callback that does nothing. */
object NoOpBooleanCallback : (Boolean) -> Unit {
    /**
     * Ignores both true and false, so the outcome has no effect.
     */
    override fun invoke(value: Boolean) = Unit
}
