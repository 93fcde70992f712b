/*
 * On cancellation, removes the pending resume task from the handler's queue.
 */
package app.dispatch

class CancelCallbackAction(
    val dispatcher: HandlerContext,
    val task: ResumeRunnable
) : (Throwable?) -> Unit{
    override fun invoke(cause: Throwable?) {
        dispatcher.handler.removeCallbacks(task)
    }
}
