/*
 * A single shared Boolean callback that does nothing with its argument.
 */
package app.cinemas.home

object NoOpBooleanCallback : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {}
}
