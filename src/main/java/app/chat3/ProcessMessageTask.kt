/*
 * Hands one queued item to queue.processItem, as the runner's per-item job.
 */
package app.chat3

suspend fun processMessageTask(queue: MessageQueue, item: AddUploadHolder) {
    queue.processItem(item)
}
