package scrolling

import androidx.recyclerview.widget.RecyclerView
import com.bridevan.zentarex.ui.chat.ChatFragment

/**
 * Posted by ChatFragment.scrollToBottomOfList: scrolls the list to its last item once the new items
 * are laid out. Kind 1 is the only kind the chat screen posts.
 */
class ScrollRunnable(
    private val kind: Int,
    private val fragment: ChatFragment,
    private val recyclerView: RecyclerView,
    private val smooth: Boolean,
) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        // With 0 items, itemCount - 1 is -1, which is coerced to 0.
        val last = ((recyclerView.adapter?.itemCount ?: 0) - 1).coerceAtLeast(0)
        if (smooth) recyclerView.smoothScrollToPosition(last) else recyclerView.scrollToPosition(last)
    }
}
