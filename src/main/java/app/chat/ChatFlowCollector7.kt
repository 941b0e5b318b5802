/*
 * Forwards each toolEventFlow value, wrapped as ChatUiEvent.ToolEvent, to the fragment's handler;
 * suspends until the flow ends.
 */
package app.chat

import com.bridevan.zentarex.ui.chat.ChatFragment

suspend fun ChatFlowCollector7(chatFragment: ChatFragment) {
    chatFragment.viewModel.toolEventFlow.collect { value -> val uiEvent = ChatUiEvent.ToolEvent(value)
        chatFragment.ChatUiEventHandler_ChatUiEvent(uiEvent)
    }
}
