package action

import com.bridevan.zentarex.widget.SocialActionBarView
import com.bridevan.zentarex.widget.ToggleActionView
import toggle.ToggleCallback

/**
 * Toggle listener of one SocialActionBarView button; index 0 like, 1 collection, 2 share,
 * 3 extra. The click goes to the bar's action listener.
 */
class ChatHistoryViewHolder(private val bar: SocialActionBarView, private val index: Int) : ToggleCallback {
    override fun invoke(view: ToggleActionView, selected: Boolean) {
        val listener = bar.actionListenerOrNull() ?: return
        when (index) {
            0 -> listener.onLikeClicked(selected)
            1 -> listener.onCollectClicked(selected)
            2 -> listener.onShareClicked()
            else -> listener.onExtraClicked()
        }
    }
}
