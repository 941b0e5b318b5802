/*
 * Wraps a FeedAutoPlayScrollListener for a discover feed hosted by either a DiscoverFragment or a
 * VideoDetailActivity, chosen by type. When scrolling settles, the listener compares the first
 * visible position with the position held in the host's play state. If the two differ, it reports
 * progress for the old position and clears the host's autoplay flag, and in both branches it tells
 * RewardRoundManager which item is now first. The scroll state is then forwarded to the delegate,
 * so the delegate sees each event only after this bookkeeping.
 */
package app.detail.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.ui.trending.DiscoverFragment;
import com.bridevan.zentarex.ui.trending.VideoDetailActivity;

import app.feed2.VideoPlayState;
import app.work.RewardRoundManager;
import com.chad.library.adapter4.BaseQuickAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DiscoverScrollListener extends RecyclerView.OnScrollListener {
    // 0: the target is a DiscoverFragment, otherwise a VideoDetailActivity
    public final int type;
    public final FeedAutoPlayScrollListener delegate;
    public final Object target;

    public DiscoverScrollListener(Object target, FeedAutoPlayScrollListener feedAutoPlayScrollListener, int type) {
        this.type = type;
        this.target = target;
        this.delegate = feedAutoPlayScrollListener;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.type) {
            case 0:
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                FeedAutoPlayScrollListener feedAutoPlayScrollListener = this.delegate;
                // newState 0 is RecyclerView.SCROLL_STATE_IDLE. Dragging and settling states skip
                // the bookkeeping and go straight to the delegate.
                if (newState == 0) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                    // If there is no LinearLayoutManager, or no visible item
                    // (findFirstVisibleItemPosition gives -1), the method returns before the
                    // delegate runs, so the delegate never receives that idle event.
                    if (manager == null) {
                        return;
                    }
                    int firstVisible = manager.findFirstVisibleItemPosition();
                    if (firstVisible < 0) {
                        return;
                    }
                    int currentPosition = ((VideoPlayState) discoverFragment.getAudioViewModel().getPlayState().getValue()).currentPosition;
                    // Playing 3 with first visible 5 reports progress for 3 and clears
                    // autoPlayEnabled. Playing -1 (nothing playing) with first visible 0 skips the
                    // report but still clears the flag. Playing 5 with first visible 5 changes
                    // nothing.
                    if (currentPosition >= 0 && currentPosition != firstVisible) {
                        discoverFragment.reportPlayProgress(currentPosition);
                    }
                    if (currentPosition != firstVisible) {
                        discoverFragment.autoPlayEnabled = false;
                    }
                    BaseQuickAdapter discoverAdapter = discoverFragment.discoverAdapter;
                    if (discoverAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                        throw null;
                    }
                    // A first visible position beyond the item list passes null to
                    // onContentChanged.
                    RewardRoundManager.onContentChanged((ContentFeedData) CollectionsKt.getOrNull(discoverAdapter.getItems(), firstVisible));
                }
                feedAutoPlayScrollListener.onScrollStateChanged(recyclerView, newState);
                return;
            default:
                VideoDetailActivity videoDetailActivity = (VideoDetailActivity) this.target;
                FeedAutoPlayScrollListener feedAutoPlayScrollListener2 = this.delegate;
                if (newState == 0) {
                    RecyclerView.LayoutManager layoutManager2 = recyclerView.getLayoutManager();
                    LinearLayoutManager manager2 = layoutManager2 instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager2 : null;
                    if (manager2 == null) {
                        return;
                    }
                    int firstVisible2 = manager2.findFirstVisibleItemPosition();
                    if (firstVisible2 < 0) {
                        return;
                    }
                    // Follows the same steps as the fragment branch, but the play state comes from
                    // the player view model's state holder. RewardRoundManager is also told of the
                    // new first item before any progress is reported.
                    BaseQuickAdapter discoverAdapter2 = videoDetailActivity.discoverAdapter;
                    if (discoverAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                        throw null;
                    }
                    RewardRoundManager.onContentChanged((ContentFeedData) CollectionsKt.getOrNull(discoverAdapter2.getItems(), firstVisible2));
                    int currentPosition2 = ((VideoPlayState) videoDetailActivity.getPlayerViewModel().getStateHolder().getValue()).currentPosition;
                    if (currentPosition2 >= 0 && currentPosition2 != firstVisible2) {
                        videoDetailActivity.reportPlayProgress(currentPosition2);
                    }
                    if (currentPosition2 != firstVisible2) {
                        videoDetailActivity.autoPlayEnabled = false;
                    }
                }
                feedAutoPlayScrollListener2.onScrollStateChanged(recyclerView, newState);
                return;
        }
    }
}
