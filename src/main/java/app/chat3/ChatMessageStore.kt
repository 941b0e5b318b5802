package app.chat3

import androidx.room.util.performSuspending
import app.annotation.AnnotationLoader
import app.annotation.ChatMessageEntity
import app.detail.listeners.FollowActionCallback
import app.account.RechargeActionLambda
import app.repo.calls.CalendarRepository
import app.speech.JsonUtils
import com.bridevan.zentarex.common.bean.ChatMessage
import com.bridevan.zentarex.common.bean.setCardData
import com.bridevan.zentarex.db.AppDatabase_Impl
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The chat message store: the Room table chat_messages (through the DAO's generated queries) and
// the server thread history (api/thread_items) that fills it.

/** The stored page of threadId just before the message messageId (at most 10, newest first). */
@Suppress("UNCHECKED_CAST")
suspend fun AnnotationLoader.getMessages(threadId: String, messageId: String): List<ChatMessageEntity> =
    performSuspending(source as AppDatabase_Impl, true, false, RechargeActionLambda(this, threadId, messageId, 1)) as List<ChatMessageEntity>

/** The newest limit stored messages of threadId, newest first. */
@Suppress("UNCHECKED_CAST")
suspend fun AnnotationLoader.getLatestMessages(threadId: String, limit: Int): List<ChatMessageEntity> =
    performSuspending(source as AppDatabase_Impl, true, false, FollowActionCallback(this, threadId, limit, 2)) as List<ChatMessageEntity>

/** Row form of a message, for the chat_messages table. */
fun ChatMessage.toEntity() = ChatMessageEntity(
    id, threadId, createdAt, createdAtTimestamp, messageType, status, callId, name, messageContent,
    toolsArguments, toolsOutputArguments, suggestedQuestions, attachmentList, cardType, statusCode, isVisibility,
)

/** Cancels the running answer of chat chatId on the server. */
suspend fun CalendarRepository.cancelChat(chatId: String) = apiService.chatCancel(chatId)

/** Messages of threadId, oldest first, as the chat list shows them. */
suspend fun ChatSyncViewModel.queryMessagesForThread(threadId: String, limit: Int): List<ChatMessage> {
    val messages = chatDao.getLatestMessages(threadId, limit).reversed().map { it.toChatMessage() }
    for (message in messages) {
        message.setCardData(cardData)
        message.attachmentList?.forEach {
            if (it.mimeType.startsWith("image")) it.cardType = 1
            it.uploading = 1
        }
    }
    return expandUsageLimitCards(messages)
}

/** Each message followed by its usage-limit card, if it has one. */
fun ChatSyncViewModel.expandUsageLimitCards(messages: List<ChatMessage>): List<ChatMessage> =
    messages.flatMap { ChatSyncViewModel.buildUsageLimitCard(it) }

/** Whether both lists hold the same message ids in the same order. */
fun sameMessageIds(first: List<ChatMessage>, second: List<ChatMessage>): Boolean =
    first.map { it.id } == second.map { it.id }

/** Stores the server history of threadId that came after the newest stored message. */
suspend fun ChatSyncViewModel.syncAllHistory(threadId: String) =
    syncChatHistoryTask(chatDao, threadId, this, chatRepository, ArrayList())

/**
 * Reads the server history of threadId page by page from after the message afterId (from the
 * start when it is empty), collects the messages into messages as table rows and stores them.
 * A page is {"data": [items], "has_more": ..., "after": cursor}; a failed page ends the reading.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun ChatSyncViewModel.syncHistoryPageWithDao(
    threadId: String,
    afterId: String,
    dao: AnnotationLoader,
    service: CalendarRepository,
    messages: ArrayList<Any?>,
) {
    var after = afterId
    while (true) {
        val result = safeApiCall(false) { service.getChatHistoryData(threadId, after) }
        if (result !is ApiResult.Success) break
        val page = result.data ?: break
        val items = page.getAsJsonArray("data") ?: break
        var lastId = after
        for (item in items) {
            val message = JsonUtils.fromJson(ChatMessage::class.java, item.toString()) as ChatMessage? ?: continue
            if (message.threadId.isEmpty()) message.threadId = threadId
            messages.add(message.toEntity())
            lastId = message.id
        }
        val hasMore = page.get("has_more")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
        val next = page.get("after")?.takeIf { it.isJsonPrimitive }?.asString ?: lastId
        if (!hasMore || items.size() == 0 || next == after) break
        after = next
    }
    AnnotationLoader.saveAll(dao, messages)
}

/** One thread's history sync, keyed by the thread id; messages collects what is stored. */
class AddUploadHolder(@JvmField val key: String, @JvmField val messages: ArrayList<Any?> = ArrayList())

/**
 * The history syncs asked for by ChatSyncViewModel.syncChatAsync, run one at a time in the order
 * asked (messageQueueRunnerTask). A thread that is already waiting is not queued twice.
 */
class MessageQueue(private val store: ChatSyncViewModel) {
    @JvmField val pending = ArrayDeque<AddUploadHolder>()
    @JvmField var currentKey: String? = null
    @JvmField var currentJob: Job? = null
    @JvmField var runnerJob: Job? = null

    fun add(scope: CoroutineScope, item: AddUploadHolder) {
        if (pending.any { it.key == item.key }) return
        pending.addLast(item)
        if (runnerJob == null) {
            runnerJob = scope.launch { messageQueueRunnerTask(this, this@MessageQueue) }
        }
    }

    suspend fun processItem(item: AddUploadHolder) =
        syncChatHistoryTask(store.chatDao, item.key, store, store.chatRepository, item.messages)
}

/** Upload state of an attachment (1: uploaded), under the name the message store uses. */
var com.bridevan.zentarex.common.bean.UploadFileResultData.uploading: Int
    get() = isUploading
    set(value) {
        isUploading = value
    }
