/*
 * Each run only returns the delayProvider's result; it is always cancelable.
 */
package app.util.taskqueue

internal class DelayedTask(
    name: String,
    private val delayProvider: () -> Long
) : Task(name, true) {

    override fun nextDelayNanos(): Long {
        return delayProvider()
    }
}
