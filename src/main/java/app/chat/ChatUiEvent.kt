package app.chat

import com.bridevan.zentarex.ui.chat.ChatFragment

/**
 * One value of a ChatSyncViewModel event flow, tagged with the flow it came from
 * (ChatFlowCollector1..12). [kind] is the ChatUpdateAction kind that shows values of that flow,
 * as in collectChatStreams.
 */
sealed class ChatUiEvent(@JvmField val value: Any?, @JvmField val kind: Int) {
    class ReadEvent(value: Any?) : ChatUiEvent(value, 2)
    class SaveEvent(value: Any?) : ChatUiEvent(value, 4)
    class SyncEvent(value: Any?) : ChatUiEvent(value, 5)
    class UploadEvent(value: Any?) : ChatUiEvent(value, 0)
    class StatusEvent(value: Any?) : ChatUiEvent(value, 6)
    class StreamEvent(value: Any?) : ChatUiEvent(value, 7)
    class ToolEvent(value: Any?) : ChatUiEvent(value, 8)
    class UsageEvent(value: Any?) : ChatUiEvent(value, 9)
    class TitleEvent(value: Any?) : ChatUiEvent(value, 10)
    class ErrorEvent(value: Any?) : ChatUiEvent(value, 11)
    class HistoryEvent(value: Any?) : ChatUiEvent(value, 12)
    class ThreadEvent(value: Any?) : ChatUiEvent(value, 13)
}

/** Shows one flow value on the chat page through the ChatUpdateAction of its kind. */
suspend fun ChatFragment.ChatUiEventHandler_ChatUiEvent(uiEvent: ChatUiEvent) {
    ChatUpdateAction(this, uiEvent.kind).emit(uiEvent.value)
}
