/*
 * Publishes a thread's messages (queried with 10) to historyMessagesLiveData, syncs all history,
 * then queries again and republishes only if the message IDs differ. Any exception is logged and
 * published as a failure.
 */
package app.chat3

import config.BuildFlags as BuildConfig
import app.util.Logger2 as Timber

suspend fun ChatHistoryStore.syncMessageHistory(collectionId: String) {
    try {
        // 1. 先查询并发布当前消息
        val initial = queryMessagesForThread(collectionId, 10)
        historyMessagesLiveData.value = Result.success(initial)

        // 2. 同步全部历史消息
        syncAllHistory(collectionId)

        // 3. 仅当消息有变化时再发布
        val updated = queryMessagesForThread(collectionId, 10)
        // When the sync changed nothing, observers keep the first result and get no duplicate
        // emission.
        val changed = !sameMessageIds(initial, updated)
        if (changed) {
            historyMessagesLiveData.value = Result.success(updated)
        }
    } catch (e: Exception) {
        "获取聊天历史记录失败: ${e.message}".also { msgV -> if (BuildConfig.LOG) Timber.e(null as Throwable?, msgV) }
        e.printStackTrace()
        historyMessagesLiveData.value = Result.failure(e)
    }
}
