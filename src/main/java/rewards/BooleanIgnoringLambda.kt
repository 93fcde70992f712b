/*
 * A single shared (Boolean) -> Unit function object that does nothing with its argument.
 */
package rewards

internal object BooleanIgnoringLambda : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
