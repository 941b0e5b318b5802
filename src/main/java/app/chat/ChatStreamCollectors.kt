package app.chat

import com.bridevan.zentarex.ui.chat.ChatFragment
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Collects every event flow of the chat stream and of the welcome stream, each with the
 * ChatUpdateAction kind that shows its values on the chat page, until the calling coroutine is
 * cancelled. The kinds follow the values each flow carries (see ChatStreamListener and
 * RecommendedTemplatesSseListener). Thread titles (deleteEvents) are not shown here.
 */
suspend fun collectChatStreams(fragment: ChatFragment) = coroutineScope {
    val vm = fragment.viewModel
    // Stream opened: the send button turns into the stop control.
    launch { vm.historyEventFlow.collect(ChatUpdateAction(fragment, 12)) }
    // Stream closed: loading ends and the send button is disabled (the default kind).
    launch { vm.threadEventFlow.collect(ChatUpdateAction(fragment, 13)) }
    launch { vm.uploadEventFlow.collect(ChatUpdateAction(fragment, 0)) }
    launch { ChatStateCollector(fragment)() }
    launch { ChatEventCollector(fragment)() }
    launch { vm.retryEventFlow.collect(ChatUpdateAction(fragment, 3)) }
    launch { vm.saveEventFlow.collect(ChatUpdateAction(fragment, 4)) }
    launch { vm.syncEventFlow.collect(ChatUpdateAction(fragment, 5)) }
    launch { vm.statusEventFlow.collect(ChatUpdateAction(fragment, 6)) }
    launch { vm.streamEventFlow.collect(ChatUpdateAction(fragment, 7)) }
    launch { vm.toolEventFlow.collect(ChatUpdateAction(fragment, 8)) }
    launch { vm.usageEventFlow.collect(ChatUpdateAction(fragment, 9)) }
    launch { vm.titleEventFlow.collect(ChatUpdateAction(fragment, 10)) }
    launch { vm.errorEventFlow.collect(ChatUpdateAction(fragment, 11)) }
}
