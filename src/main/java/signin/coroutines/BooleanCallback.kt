/*
 * Declares a Boolean callback that ignores its argument and does nothing.
 */
package signin.coroutines

object BooleanCallback : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
    }
}
