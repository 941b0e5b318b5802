/*
 * Forwards each syncEventFlow value, wrapped as ChatUiEvent.SyncEvent, to the fragment's handler;
 * suspends until the flow ends.
 */
package app.chat

import com.bridevan.zentarex.ui.chat.ChatFragment

suspend fun ChatFlowCollector3(chatFragment: ChatFragment) {
    chatFragment.viewModel.syncEventFlow.collect { value -> val uiEvent = ChatUiEvent.SyncEvent(value)
        chatFragment.ChatUiEventHandler_ChatUiEvent(uiEvent)
    }
}
