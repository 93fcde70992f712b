package app.favourite

/** Ignores a Boolean parameter. */
object BooleanIgnoreCallback : (Boolean) -> Unit {
    /**
     * Does nothing; fits wherever a (Boolean) -> Unit listener is required.
     */
    override fun invoke(value: Boolean) {}
}
