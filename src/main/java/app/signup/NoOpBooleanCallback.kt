/*
 * Boolean callback that ignores its argument and does nothing.
 */
package app.signup

object NoOpBooleanCallback : (Boolean) -> Unit{
    override fun invoke(value: Boolean) {
    }
}
