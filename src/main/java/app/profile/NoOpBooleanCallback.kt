/*
 * Takes a Boolean and does nothing, for callback slots that need no action.
 */
package app.profile

object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
