/*
 * A no-op callback that accepts a Boolean and ignores it.
 */
package app.movies.comingsoon

internal object BooleanConsumer : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {}
}
