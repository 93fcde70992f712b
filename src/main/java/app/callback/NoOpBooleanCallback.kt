/*
 * A Boolean callback that does nothing, for calls requiring one.
 */
package app.callback

object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(ignored: Boolean) {}
}
