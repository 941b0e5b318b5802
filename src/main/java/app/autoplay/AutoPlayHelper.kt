package app.autoplay

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feed.DiscoverFeedAdapter
import app.feed.DiscoverVideoViewHolder
import app.feed2.VideoFeedViewModel
import com.bridevan.zentarex.common.bean.ContentFeedData

/** Starts playback of the card a feed list shows, as after a first layout or a refresh. */
object AutoPlayHelper {

    /**
     * Plays the first visible card when it is a video (1) or audio (2) card whose row is laid out,
     * in the row's player view (none for audio); onAttached gets the position once playback is
     * ready. Other cards, an empty list or another layout manager start nothing.
     */
    @JvmStatic
    fun attachVisibleItem(
        recyclerView: RecyclerView,
        player: VideoFeedViewModel,
        adapter: DiscoverFeedAdapter,
        onAttached: Function1<Any?, Any?>
    ) {
        val position = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        if (position < 0) return
        val item = adapter.items.getOrNull(position) as? ContentFeedData ?: return
        if (item.cardType != 1 && item.cardType != 2) return
        val holder = recyclerView.findViewHolderForAdapterPosition(position) ?: return
        val playerView = (holder as? DiscoverVideoViewHolder)?.playerView
        player.playItem(position, playerView) { onAttached(position) }
    }
}
