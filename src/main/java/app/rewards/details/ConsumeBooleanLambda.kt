package app.rewards.details

/**
 * A reusable no-op callback for Boolean values; every input is discarded.
 */
object ConsumeBooleanLambda : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // The value is ignored
    }
}
