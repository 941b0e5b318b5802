/*
 * Forwards each saveEventFlow value, wrapped as ChatUiEvent.SaveEvent, to the fragment's handler;
 * suspends until the flow ends.
 */
package app.chat

import com.bridevan.zentarex.ui.chat.ChatFragment

suspend fun ChatFlowCollector2(chatFragment: ChatFragment) {
    chatFragment.viewModel.saveEventFlow.collect { value -> val uiEvent = ChatUiEvent.SaveEvent(value)
        chatFragment.ChatUiEventHandler_ChatUiEvent(uiEvent)
    }
}
