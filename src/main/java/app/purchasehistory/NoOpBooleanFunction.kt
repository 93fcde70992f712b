package app.purchasehistory

// Callback that ignores the Boolean it receives
object NoOpBooleanFunction : (Boolean) -> Unit {
    /**
     * Single shared instance; calling it has no effect.
     */
    override fun invoke(value: Boolean) {
    }
}
