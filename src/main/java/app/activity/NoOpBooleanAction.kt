/*
 * A shared Boolean callback that ignores its argument and does nothing.
 */
package app.activity

object NoOpBooleanAction : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) = Unit
}
