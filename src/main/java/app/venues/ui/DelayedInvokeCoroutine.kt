package app.venues.ui

import kotlinx.coroutines.delay

/**
 * Waits one second, then invokes the adapter's callback with true.
 */
class DelayedInvokeCoroutine(private val viewHolder: TheatresAdapter) {
    suspend fun run() {
        // If the calling coroutine is cancelled during this pause, the callback never runs.
        delay(1000)
        viewHolder.onFilterChanged(true)
    }
}
