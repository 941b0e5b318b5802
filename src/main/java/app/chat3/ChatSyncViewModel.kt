package app.chat3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.annotation.AnnotationLoader
import app.repo.calls.CalendarRepository
import app.result.PageViewModel
import app.speech.AppCoroutines
import com.bridevan.zentarex.db.AppDatabase
import com.bridevan.zentarex.network.safeApiCall
import app.speech.JsonUtils
import com.bridevan.zentarex.common.bean.ChatMessage
import com.bridevan.zentarex.common.bean.ServerToolsData
import com.bridevan.zentarex.common.bean.WelcomeRecommendedQuestion
import com.bridevan.zentarex.common.bean.WelcomeRecommendedTemplatesData
import com.bridevan.zentarex.network.OkhttpSSEClient
import flow.MutableEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * The chat-stream view model: one SSE client carries either a chat answer (createChatRequest,
 * through ChatStreamListener) or an agent's welcome stream (loadWelcomeQuestions, through
 * RecommendedTemplatesSseListener). The listeners post what arrives to the event streams below;
 * the chat page collects them as the matching ...EventFlow.
 */
class ChatSyncViewModel : PageViewModel() {
    @JvmField val sseClient: OkhttpSSEClient = OkhttpSSEClient.instance
    val streamClient: OkhttpSSEClient get() = sseClient

    /** The server tools that decide each message's card type. */
    @JvmField var cardData: List<ServerToolsData> = ArrayList()
    var serverTools: MutableList<ServerToolsData>
        get() = cardData.toMutableList()
        set(value) {
            cardData = value
        }

    @JvmField val chatMessages = MutableLiveData<Any?>()
    @JvmField val chatEvents = MutableLiveData<Any?>()

    // Chat stream (ChatStreamListener): stream opened / closed, thread created and renamed, items
    // added and done, text deltas, widget updates and errors.
    @JvmField val historyEvents = MutableEvent<Any?>()
    @JvmField val threadEvents = MutableEvent<Any?>()
    @JvmField val uploadEvents = MutableEvent<Any?>()
    @JvmField val deleteEvents = MutableEvent<Any?>()
    @JvmField val statusEvents = MutableEvent<Any?>()
    @JvmField val streamEvents = MutableEvent<Any?>()
    @JvmField val titleEvents = MutableEvent<Any?>()
    @JvmField val errorEvents = MutableEvent<Any?>()
    @JvmField val toolEvents = MutableEvent<Any?>()
    @JvmField val usageEvents = MutableEvent<Any?>()
    @JvmField val cardEvents = MutableEvent<Any?>()

    // Welcome stream (RecommendedTemplatesSseListener): templates, questions, agent and welcome
    // messages, retries.
    @JvmField val syncEvents = MutableEvent<Any?>()
    @JvmField val saveEvents = MutableEvent<Any?>()
    @JvmField val readEvents = MutableEvent<Any?>()
    @JvmField val retryEvents = MutableEvent<Any?>()

    val historyEventFlow get() = historyEvents.flow
    val threadEventFlow get() = threadEvents.flow
    val uploadEventFlow get() = uploadEvents.flow
    val statusEventFlow get() = statusEvents.flow
    val streamEventFlow get() = streamEvents.flow
    val titleEventFlow get() = titleEvents.flow
    val errorEventFlow get() = errorEvents.flow
    val toolEventFlow get() = toolEvents.flow
    val usageEventFlow get() = usageEvents.flow
    val cardEventFlow get() = cardEvents.flow
    val syncEventFlow get() = syncEvents.flow
    val saveEventFlow get() = saveEvents.flow
    val readEventFlow get() = readEvents.flow
    val chatEventFlow get() = readEvents.flow
    val retryEventFlow get() = retryEvents.flow

    /** Sends chatParam (as JSON) as a new chat request and streams the answer. */
    fun createChatRequest(chatParam: Any) {
        val json = JsonUtils.gson.toJson(chatParam)
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = CreateChatJob(this, json, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Opens the welcome stream of agentKey: its recommended templates, questions and messages. */
    fun loadWelcomeQuestions(agentKey: String) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = ConnectAgentStreamJob(this, agentKey, null) as suspend CoroutineScope.() -> Unit)
    }

    fun loadAgent(agentKey: String) = loadWelcomeQuestions(agentKey)

    /** The chat_messages table (Room DAO) and the API the server history comes from. */
    val chatDao: AnnotationLoader by lazy { AppDatabase.getDatabase(AppCoroutines.getGlobalContext()).dao() }
    val chatRepository = CalendarRepository()

    /** A whole thread (ChatFragmentCallback kind 2 shows it) and an older page (kind 3 puts it on top). */
    @Suppress("UNCHECKED_CAST")
    val historyMessagesLiveData get() = chatMessages as MutableLiveData<Result<List<ChatMessage>>>
    @Suppress("UNCHECKED_CAST")
    val messagesLiveData get() = chatEvents as MutableLiveData<Result<List<ChatMessage>>>

    /** The history syncs asked for by syncChatAsync, run one at a time. */
    @JvmField val syncQueue = MessageQueue(this)

    /** Shows the stored messages of threadId, then again after its server history is stored. */
    fun loadChatHistory(threadId: String) {
        viewModelScope.launch { syncMessageHistory(threadId) }
    }

    /** Shows the stored page of threadId before the message messageId, above the others. */
    fun loadOlderMessages(threadId: String, messageId: String) {
        viewModelScope.launch { loadCachedMessages(threadId, messageId) }
    }

    /** Stores the server history of threadId before the page is cleared. */
    fun syncChatAsync(threadId: String) {
        syncQueue.add(viewModelScope, AddUploadHolder(threadId))
    }

    /** Cancels the answer of threadId that is streaming (FetchRequestJob). */
    fun stopChat(threadId: String) {
        viewModelScope.launch { safeApiCall(false) { FetchRequestJob(this@ChatSyncViewModel, threadId).run() } }
    }

    /** Keeps the server tools of threadId with its stored messages. */
    fun saveThreadTools(threadId: String) {
    }

    /** Removes the template with id from the user's templates; ApiService has no call for it. */
    fun deleteTemplates(id: Int) {
    }

    companion object {
        /** queryMessagesForThread in the static form the Java continuation (StartContinuation) calls. */
        @JvmStatic
        suspend fun queryMessagesForThread(vm: ChatSyncViewModel, threadId: String?, limit: Int): List<ChatMessage> =
            vm.queryMessagesForThread(threadId.orEmpty(), limit)

        /**
         * The parts a finished message is shown as: the message itself, followed by a usage-limit
         * card (card type 13) when it carries usage-limit data.
         */
        @JvmStatic
        fun buildUsageLimitCard(message: ChatMessage): List<ChatMessage> {
            val limit = message.usageLimitCardData ?: return listOf(message)
            return listOf(message, message.copy(id = message.id + "_usage_limit", cardType = 13, usageLimitCardData = limit))
        }

        @JvmStatic
        fun parseRecommendedTemplates(vm: ChatSyncViewModel, data: JSONObject?): WelcomeRecommendedTemplatesData? =
            data?.let { JsonUtils.gson.fromJson(it.toString(), WelcomeRecommendedTemplatesData::class.java) }

        @JvmStatic
        fun parseRecommendedQuestions(vm: ChatSyncViewModel, data: JSONArray?): ArrayList<WelcomeRecommendedQuestion> {
            val questions = ArrayList<WelcomeRecommendedQuestion>()
            if (data == null) return questions
            for (i in 0 until data.length()) {
                val item = data.optJSONObject(i) ?: continue
                questions.add(JsonUtils.gson.fromJson(item.toString(), WelcomeRecommendedQuestion::class.java))
            }
            return questions
        }
    }
}
