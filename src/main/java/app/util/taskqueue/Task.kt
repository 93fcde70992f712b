package app.util.taskqueue

/** A unit of work to be scheduled and run. */
abstract class Task(
    /** A short name of this task, also returned by [toString]. */
    val name: String,

    val cancelable: Boolean
) {
    /** The task queue of this task, or null if it has none. */
    var queue: TaskQueue? = null

    /**
     * Starts at -1L until a run time is assigned to this task.
     */
    var nextExecuteAt: Long = -1L

    override fun toString(): String = name

    /** Runs this task and returns its next delay. */
    abstract fun nextDelayNanos(): Long

}
