/*
 * Loops taking tasks from a TaskRunner until findNextTask returns null. It picks each task while
 * holding the runner's lock and runs it outside the lock. When FINE logging is enabled, it times
 * each run with the backend clock and logs start, finish or failure.
 */
package app.util.taskqueue

import java.util.logging.Level

class TaskRunnerWorker(private val runner: TaskRunner) : Runnable {

    override fun run() {
        while (true) {
            val task = synchronized(runner) {
                runner.findNextTask()
            } ?: return

            val logger = runner.logger
            // Every task returned by findNextTask is expected to have a queue; a null queue throws
            // here.
            val queue = task.queue!!
            var startNanos = -1L
            val loggable = logger.isLoggable(Level.FINE)

            if (loggable) {
                startNanos = queue.taskRunner.backend.nanoTime()
                log(logger, task, queue, "starting")
            }

            try {
                runner.runTask(task)
            } catch (e: Throwable) {
                // Before rethrowing, this worker is passed back to the backend's execute, so the
                // loop can continue apart from the failed run.
                try {
                    runner.backend.execute(this)
                } finally {
                    if (loggable) {
                        val elapsedNanos = queue.taskRunner.backend.nanoTime() - startNanos
                        log(
                            logger,
                            task,
                            queue,
                            "failed a run in ${formatDuration(elapsedNanos)}"
                        )
                    }
                }
                throw e
            }

            if (loggable) {
                val elapsedNanos = queue.taskRunner.backend.nanoTime() - startNanos
                log(
                    logger,
                    task,
                    queue,
                    "finished run in ${formatDuration(elapsedNanos)}"
                )
            }
        }
    }
}
