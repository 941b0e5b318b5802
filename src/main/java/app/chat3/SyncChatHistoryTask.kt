/*
 * Syncs one session's chat history page: looks up the stored entity for the session, passes its
 * messageId, or an empty string when none is found, to historyStore, and catches any Exception,
 * logging it in debug builds.
 */
package app.chat3

import app.annotation.AnnotationLoader
import app.annotation.ChatMessageEntity
import config.BuildFlags
import app.repo.calls.ApiRepository
import app.util.Logger2

suspend fun syncChatHistoryTask(
    repository: AnnotationLoader,
    sessionId: String,
    historyStore: ChatHistoryStore,
    service: ApiRepository,
    messages: ArrayList<Any?>
) {
    try {
        // Throws ClassCastException, caught below, if findByName returns something other than a
        // ChatMessageEntity.
        val latestEntity = repository.findByName(sessionId) as ChatMessageEntity?
        val latestMessageId = latestEntity?.messageId ?: ""
        historyStore.syncHistoryPageWithDao(sessionId, latestMessageId, repository, service, messages)
    } catch (e: Exception) {
        if (BuildFlags.DEBUG) {
            Logger2.error(null, "同步聊天历史失败: ${e.message}")
        }
        // Printed in every build, unlike the log line above.
        e.printStackTrace()
    }
}
