package app.chat

import com.bridevan.zentarex.ui.chat.ChatFragment

/**
 * collect suspends until the flow completes or this coroutine is cancelled.
 */
suspend fun ChatFlowCollector9(chatFragment: ChatFragment) {
    chatFragment.viewModel.titleEventFlow.collect { uiEvent: ChatUiEvent.TitleEvent ->
        chatFragment.ChatUiEventHandler_ChatUiEvent(uiEvent)
    }
}
