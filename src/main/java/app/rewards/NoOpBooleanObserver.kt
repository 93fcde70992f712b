package app.rewards

// Ignores the result it is given.
object NoOpBooleanObserver : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
