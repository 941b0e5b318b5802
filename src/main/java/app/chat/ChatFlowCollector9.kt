/*
 * Forwards each titleEventFlow value, wrapped as ChatUiEvent.TitleEvent, to the fragment's
 * handler; suspends until the flow ends.
 */
package app.chat

import com.bridevan.zentarex.ui.chat.ChatFragment

suspend fun ChatFlowCollector9(chatFragment: ChatFragment) {
    chatFragment.viewModel.titleEventFlow.collect { value -> val uiEvent = ChatUiEvent.TitleEvent(value)
        chatFragment.ChatUiEventHandler_ChatUiEvent(uiEvent)
    }
}
