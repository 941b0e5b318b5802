package app.chat

import com.bridevan.zentarex.ui.chat.ChatFragment

/**
 * collect suspends until the flow completes or this coroutine is cancelled.
 */
suspend fun ChatFlowCollector3(chatFragment: ChatFragment) {
    chatFragment.viewModel.syncEventFlow.collect { uiEvent: ChatUiEvent.SyncEvent ->
        chatFragment.ChatUiEventHandler_ChatUiEvent(uiEvent)
    }
}
