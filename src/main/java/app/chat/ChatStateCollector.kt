/*
 * Suspends while collecting the view model's cardEventFlow, passing each value to ChatUpdateAction
 * with code 1.
 */
package app.chat

import com.bridevan.zentarex.ui.chat.ChatFragment

internal class ChatStateCollector(private val fragment: ChatFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.cardEventFlow.collect(ChatUpdateAction(fragment, 1))
    }

}
