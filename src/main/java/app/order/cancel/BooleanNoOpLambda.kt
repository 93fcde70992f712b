/*
 * Function object that accepts a Boolean and ignores it entirely.
 */
package app.order.cancel

internal object BooleanNoOpLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
