package app.seatselection.callbacks

/**
 * Boolean callback that does nothing, for callers that need one.
 */
object IgnoreBooleanResultAlt : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // the result is ignored
    }
}
