/*
 * Serves VideoDetailActivity both as its pull-to-refresh listener, which only asks the activity to
 * refresh, and as the item click listener of its feed adapter, which toggles playback of the
 * tapped video. A tap acts only on a type-1 card at the position the player view model reports as
 * current: a playing video is paused, the reward indicator hidden, the row marked not playing and
 * the activity timer cancelled, and a paused one gets the reverse of each step.
 */
package app.detail.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener;
import app.feed.DiscoverFeedAdapter;
import app.feed2.VideoPlayState;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.state.SharedDataHolder;
import app.state.StateWrapper;
*/
import app.work.RewardRoundManager;
import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.databinding.ActivityVideoDetailBinding;
import com.bridevan.zentarex.ui.trending.VideoDetailActivity;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDetailRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {

    public final VideoDetailActivity activity;

    public VideoDetailRefreshListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.refreshContent();
    }

    @Override
    public void onClick(BaseQuickAdapter clickedAdapter, View view, int position) {
        // The clicked adapter is only checked for null; items are read from the activity's
        // discoverAdapter instead.
        Intrinsics.checkNotNullParameter(clickedAdapter, "<unused var>");
        VideoDetailActivity act = this.activity;
        BaseQuickAdapter base = act.discoverAdapter;
        // discoverAdapter is late-initialized; if it was never set the click throws rather than
        // being treated as a tap on nothing.
        if (base == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
            throw null;
        }
        // A position past the list gives null, and like any card type other than 1, the tap is
        // ignored.
        ContentFeedData item = (ContentFeedData) CollectionsKt.getOrNull(base.getItems(), position);
        if (item != null && item.getCardType() == 1) {
            VideoPlayState state = (VideoPlayState) act.getPlayerViewModel().getStateHolder().getValue();
            // Example: current 2 and tapped 4 return here, so a tap on any row other than the
            // current one neither starts nor stops playback.
            if (state.currentPosition != position) {
                return;
            }
            if (state.isPlaying) {
                act.getPlayerViewModel().pause();
                RewardRoundManager.setVisible(false);
                // The adapter is read and checked again; this read is typed as
                // DiscoverFeedAdapter, which updatePlaying needs.
                DiscoverFeedAdapter adapter = act.discoverAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                    throw null;
                }
                RecyclerView recyclerView = ((ActivityVideoDetailBinding) act.getBinding()).contentRlvVideoDetailAct;
                adapter.updatePlaying(recyclerView, position, false);
                act.cancelTimer();
                return;
            }
            // Reaching here means the current video is not playing, so it resumes, the reward
            // indicator shows, the row is marked playing and the timer starts.
            act.getPlayerViewModel().resume();
            RewardRoundManager.setVisible(true);
            DiscoverFeedAdapter adapter2 = act.discoverAdapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                throw null;
            }
            RecyclerView recyclerView2 = ((ActivityVideoDetailBinding) act.getBinding()).contentRlvVideoDetailAct;
            adapter2.updatePlaying(recyclerView2, position, true);
            act.startTimer();
        }
    }
}
