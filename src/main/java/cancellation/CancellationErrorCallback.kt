package cancellation

/**
 * The button of the cancellation screen's error dialog: it only closes the dialog.
 */
object CancellationErrorCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
