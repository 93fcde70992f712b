/*
 * A single shared boolean callback that ignores its argument and does nothing.
 */
package app.venues.ui

object NoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
