/*
 * Each run invokes the wrapped action, then always returns -1.
 */
package app.util.taskqueue

class ActionTask(
    private val action: () -> Unit,
    name: String,
    cancelable: Boolean
) : Task(name, cancelable) {

    override fun nextDelayNanos(): Long {
        action()
        return -1L
    }
}
