/*
 * Function object that takes a Boolean and does nothing with it.
 */
package app.elevate.signup

internal object BooleanNoOpLambda : (Boolean) -> Unit {
    override fun invoke(p0: Boolean) {
    }
}
