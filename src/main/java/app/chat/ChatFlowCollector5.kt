/*
 * Forwards each statusEventFlow value, wrapped as ChatUiEvent.StatusEvent, to the fragment's
 * handler; suspends until the flow ends.
 */
package app.chat

import com.bridevan.zentarex.ui.chat.ChatFragment

suspend fun ChatFlowCollector5(chatFragment: ChatFragment) {
    chatFragment.viewModel.statusEventFlow.collect { value -> val uiEvent = ChatUiEvent.StatusEvent(value)
        chatFragment.ChatUiEventHandler_ChatUiEvent(uiEvent)
    }
}
