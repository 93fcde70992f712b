package payment

/**
 * The payment page's error dialog answer; nothing follows it.
 */
object PaymentErrorCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
