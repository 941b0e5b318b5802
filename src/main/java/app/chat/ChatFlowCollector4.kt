/*
 * Forwards each uploadEventFlow value, wrapped as ChatUiEvent.UploadEvent, to the fragment's
 * handler; suspends until the flow ends.
 */
package app.chat

import com.bridevan.zentarex.ui.chat.ChatFragment

suspend fun ChatFlowCollector4(chatFragment: ChatFragment) {
    chatFragment.viewModel.uploadEventFlow.collect { value -> val uiEvent = ChatUiEvent.UploadEvent(value)
        chatFragment.ChatUiEventHandler_ChatUiEvent(uiEvent)
    }
}
