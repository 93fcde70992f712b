/*
 * Shared Boolean callback that does nothing, for callers that need one.
 */
package showtime

object BooleanIgnoreLambda : (Boolean) -> Unit {
       override fun invoke(p1: Boolean) {}
}
