/*
 * A shared no-op callback that accepts a Boolean and discards it.
 */
package elevate.marketplace

object BooleanIgnoringAction : (Boolean) -> Unit {
    override fun invoke(ignored: Boolean) {}
}
