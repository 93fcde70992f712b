package signup

/**
 * The loyalty sign-up error dialog's answer; nothing follows it.
 */
object SignUpErrorCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
