/*
 * Forwards each threadEventFlow value, wrapped as ChatUiEvent.ThreadEvent, to the fragment's
 * handler; suspends until the flow ends.
 */
package app.chat

import com.bridevan.zentarex.ui.chat.ChatFragment

suspend fun ChatFlowCollector12(chatFragment: ChatFragment) {
    chatFragment.viewModel.threadEventFlow.collect { value -> val uiEvent = ChatUiEvent.ThreadEvent(value)
        chatFragment.ChatUiEventHandler_ChatUiEvent(uiEvent)
    }
}
