/*
 * Forwards each streamEventFlow value, wrapped as ChatUiEvent.StreamEvent, to the fragment's
 * handler; suspends until the flow ends.
 */
package app.chat

import com.bridevan.zentarex.ui.chat.ChatFragment

suspend fun ChatFlowCollector6(chatFragment: ChatFragment) {
    chatFragment.viewModel.streamEventFlow.collect { value -> val uiEvent = ChatUiEvent.StreamEvent(value)
        chatFragment.ChatUiEventHandler_ChatUiEvent(uiEvent)
    }
}
