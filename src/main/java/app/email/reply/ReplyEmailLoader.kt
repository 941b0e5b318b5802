/*
 * Feeds the draft view model's state flow into a kind 3 UiUpdateCollector bound to the reply
 * fragment.
 */
package app.email.reply

import app.speech.UiUpdateCollector
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment

class ReplyEmailLoader(
    private val fragment: ReplyEmailBottomSheetFragment,
) {
    suspend fun load() {
        fragment.draftViewModel.stateAdapter.collect(UiUpdateCollector(3, fragment))
    }
}
