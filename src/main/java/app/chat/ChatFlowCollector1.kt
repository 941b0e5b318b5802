/*
 * Forwards each readEventFlow value, wrapped as ChatUiEvent.ReadEvent, to the fragment's handler;
 * suspends until the flow ends.
 */
package app.chat

import com.bridevan.zentarex.ui.chat.ChatFragment

suspend fun ChatFlowCollector1(chatFragment: ChatFragment) {
    chatFragment.viewModel.readEventFlow.collect { value -> val uiEvent = ChatUiEvent.ReadEvent(value)
        chatFragment.ChatUiEventHandler_ChatUiEvent(uiEvent)
    }
}
