/*
 * Forwards each errorEventFlow value, wrapped as ChatUiEvent.ErrorEvent, to the fragment's
 * handler; suspends until the flow ends.
 */
package app.chat

import com.bridevan.zentarex.ui.chat.ChatFragment

suspend fun ChatFlowCollector10(chatFragment: ChatFragment) {
    chatFragment.viewModel.errorEventFlow.collect { value -> val uiEvent = ChatUiEvent.ErrorEvent(value)
        chatFragment.ChatUiEventHandler_ChatUiEvent(uiEvent)
    }
}
