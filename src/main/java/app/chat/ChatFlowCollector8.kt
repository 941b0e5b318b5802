/*
 * Forwards each usageEventFlow value, wrapped as ChatUiEvent.UsageEvent, to the fragment's
 * handler; suspends until the flow ends.
 */
package app.chat

import com.bridevan.zentarex.ui.chat.ChatFragment

suspend fun ChatFlowCollector8(chatFragment: ChatFragment) {
    chatFragment.viewModel.usageEventFlow.collect { value -> val uiEvent = ChatUiEvent.UsageEvent(value)
        chatFragment.ChatUiEventHandler_ChatUiEvent(uiEvent)
    }
}
