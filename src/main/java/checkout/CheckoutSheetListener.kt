package checkout

/**
 * What the swipe-to-pay control tells its owner: the swipe reached the end (pay), and a finger is on the control or
 * has left it, so the sheet that holds it stops or starts following drags.
 */
interface CheckoutSheetListener {
    fun onPayClick()

    fun lockSheet()

    fun unlockSheet()
}
