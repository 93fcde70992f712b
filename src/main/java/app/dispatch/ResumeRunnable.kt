/*
 * When the handler runs it, resumes the continuation in place, skipping another dispatch.
 */
package app.dispatch

import kotlinx.coroutines.CancellableContinuation

class ResumeRunnable(
    val continuation: CancellableContinuation<Unit>,
    val dispatcher: HandlerContext
): Runnable{
    override fun run() {
        with(continuation) { dispatcher.resumeUndispatched(Unit) }
    }
}
