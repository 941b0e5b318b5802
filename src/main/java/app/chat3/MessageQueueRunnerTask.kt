/*
 * Drains a MessageQueue one item at a time, launching each item as a job in scope and joining it
 * before taking the next, while currentKey and currentJob expose the item in flight.
 */
package app.chat3

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun messageQueueRunnerTask(scope: CoroutineScope, queue: MessageQueue) {
    while (queue.pending.isNotEmpty()) {
        val item = queue.pending.removeFirst()
        queue.currentKey = item.key
        val job = scope.launch { processMessageTask(queue, item) }
        queue.currentJob = job
        try {
            job.join()
        } catch (e: CancellationException) {
            // join throws only when the runner itself is cancelled; stop the queue
            throw e
        } finally {
            // Cleared on every path, including cancellation, so no stale key or job remains.
            queue.currentJob = null
            queue.currentKey = null
        }
    }
    // Skipped when the runner is cancelled, since the rethrow leaves the loop.
    queue.runnerJob = null
}
