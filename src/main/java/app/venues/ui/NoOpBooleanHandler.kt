package app.venues.ui

/**
 * A single stateless instance, for callers that must pass a Boolean callback.
 */
object NoOpBooleanHandler : (Boolean) -> Unit {
    // Intentionally ignores the value.
    override fun invoke(value: Boolean) {
    }

    val instance get() = this
}
