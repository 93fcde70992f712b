package app.elevate.signin

// Callback that ignores the Boolean it receives
object NoOpBooleanFunction : (Boolean) -> Unit {
    /**
     * Shared stateless instance; invoking it changes no state at all.
     */
    override fun invoke(value: Boolean) {
    }
}
