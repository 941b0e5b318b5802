/*
 * Forwards each historyEventFlow value, wrapped as ChatUiEvent.HistoryEvent, to the fragment's
 * handler; suspends until the flow ends.
 */
package app.chat

import com.bridevan.zentarex.ui.chat.ChatFragment

suspend fun ChatFlowCollector11(chatFragment: ChatFragment) {
    chatFragment.viewModel.historyEventFlow.collect { value -> val uiEvent = ChatUiEvent.HistoryEvent(value)
        chatFragment.ChatUiEventHandler_ChatUiEvent(uiEvent)
    }
}
