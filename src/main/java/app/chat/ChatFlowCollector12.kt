package app.chat

import com.bridevan.zentarex.ui.chat.ChatFragment

/**
 * collect suspends until the flow completes or this coroutine is cancelled.
 */
suspend fun ChatFlowCollector12(chatFragment: ChatFragment) {
    chatFragment.viewModel.threadEventFlow.collect { uiEvent: ChatUiEvent.ThreadEvent ->
        chatFragment.ChatUiEventHandler_ChatUiEvent(uiEvent)
    }
}
