/*
 * Scroll listener that, when a RecyclerView feed comes to rest, takes the first visible item as
 * the one to act on. It stops the position the view model reports as current if that differs, and
 * for items of card type 1 or 2 asks the view model to play the new position. The LongRef and
 * IntRef are mutable holders handed in by the creator, so the debounce time and the chosen
 * position are shared with it. The callback is wrapped with the position in an
 * IndexCallbackInvoker and handed to play.
 */
package app.detail.listeners;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.AudioViewHolder;
import app.feed.DiscoverFeedAdapter;
import app.feed.DiscoverVideoViewHolder;
import app.feed2.VideoFeedViewModel;
import app.feed2.VideoPlayState;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.state.SharedDataHolder;
import app.state.StateWrapper;
*/
import com.bridevan.zentarex.common.bean.ContentFeedData;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FeedAutoPlayScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Time in milliseconds of the last idle event that was handled, kept in a Ref so its owner
     * sees the same value.
     */
    public final kotlin.jvm.internal.Ref.LongRef scrollTimer;
    public final DiscoverFeedAdapter adapter;
    public final VideoFeedViewModel playController;
    /**
     * Receives the position of the last top item whose card type was 0, 1 or 2.
     */
    public final kotlin.jvm.internal.Ref.IntRef positionHolder;
    public final Function1 callback;

    public FeedAutoPlayScrollListener(kotlin.jvm.internal.Ref.LongRef scrollTimer, DiscoverFeedAdapter adapter, VideoFeedViewModel playController, kotlin.jvm.internal.Ref.IntRef positionHolder, Function1 callback) {
        this.scrollTimer = scrollTimer;
        this.adapter = adapter;
        this.playController = playController;
        this.positionHolder = positionHolder;
        this.callback = callback;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only state 0, RecyclerView.SCROLL_STATE_IDLE, is handled; dragging and settling states
        // return at once.
        if (newState != 0) return;

        // Ignore idle events that follow the previous one within 200 ms
        long currentTime = System.currentTimeMillis();
        long lastClickTime = this.scrollTimer.element;
        // Example: last handled at 10000 and idle again at 10150 gives 150 < 200, so it is
        // skipped; an idle at 10250 proceeds and 10250 is stored.
        if (currentTime - lastClickTime < 200L) return;

        this.scrollTimer.element = currentTime;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Layout managers other than LinearLayoutManager give no first visible position, so the
        // method stops there.
        LinearLayoutManager linearLayout = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayout == null) return;

        int centerPosition = linearLayout.findFirstVisibleItemPosition();
        // A result of -1 means no item is visible, and nothing is stopped or played.
        if (centerPosition < 0) return;

        DiscoverFeedAdapter adapter = this.adapter;
        // getOrNull gives null when the position is past the adapter's list; feedType is then
        // null, so only the stop step below can run.
        ContentFeedData centerItem = (ContentFeedData) CollectionsKt.getOrNull(adapter.getItems(), centerPosition);
        VideoFeedViewModel playController = this.playController;
        VideoPlayState videoPlayState = (VideoPlayState) playController.getStateHolder().getValue();
        int prePositionIndex = videoPlayState.currentPosition;

        // Example: current 3 and top item 5 stop playback and mark row 3 not playing before row 5
        // is considered. A negative current skips this, and so does a current that equals the top
        // item.
        if (prePositionIndex >= 0 && prePositionIndex != centerPosition) {
            playController.stop();
            adapter.updatePlaying(recyclerView, prePositionIndex, false);
        }

        Integer feedType = centerItem != null ? centerItem.getCardType() : null;
        kotlin.jvm.internal.Ref.IntRef positionHolder = this.positionHolder;

        // Card types 1 and 2 follow the same path: record the position, find the row's holder and
        // call play.
        if (feedType != null && feedType.intValue() == 1) {
            positionHolder.element = centerPosition;

            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(centerPosition);
            PlayerView playerView = null;
            // If the row has no bound view holder yet, play is not called, though the position has
            // already been recorded.
            if (holder != null) {
                if (holder instanceof DiscoverVideoViewHolder) {
                    playerView = ((DiscoverVideoViewHolder) holder).playerView;
                } else if (holder instanceof AudioViewHolder) {
                    // no playerView for audio
                }
                // Rows that are not DiscoverVideoViewHolder, audio rows included, pass a null
                // PlayerView.
                playController.play(centerPosition, playerView, new IndexCallbackInvoker(this.callback, centerPosition, 1));
            }
        } else if (feedType != null && feedType.intValue() == 2) {
            positionHolder.element = centerPosition;
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(centerPosition);
            PlayerView playerView = null;
            if (holder != null) {
                if (holder instanceof DiscoverVideoViewHolder) {
                    playerView = ((DiscoverVideoViewHolder) holder).playerView;
                } else if (holder instanceof AudioViewHolder) {
                    // no playerView for audio
                }
                playController.play(centerPosition, playerView, new IndexCallbackInvoker(this.callback, centerPosition, 1));
            }
        } else if (feedType != null && feedType.intValue() == 0) {
            // Type 0 only records the position; nothing is played.
            positionHolder.element = centerPosition;
        }
    }
}
