/*
 * Suspends while collecting the view model's chatEventFlow, passing each value to ChatUpdateAction
 * with code 2.
 */
package app.chat

import com.bridevan.zentarex.ui.chat.ChatFragment

internal class ChatEventCollector(private val fragment: ChatFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.chatEventFlow.collect(ChatUpdateAction(fragment, 2))
    }

}
