/*
 * A shared (Boolean) -> Unit that ignores its argument, for places where a callback is required
 * but nothing should happen.
 */
package app.booking

object NoOpBooleanFunction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // no-op
    }
}
