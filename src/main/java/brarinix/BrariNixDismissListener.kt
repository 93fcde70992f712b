package brarinix

/**
 * The payment-failure screen's message dialog answer; nothing follows it.
 */
object BrariNixDismissListener : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
