/*
 * Hands the video detail RecyclerView, the activity's player view model and its discoverAdapter to
 * AutoPlayHelper.attachVisibleItem, together with a VideoDetailCallback2 to run for the chosen
 * position. Kind 0 passes callback kind 6 and always runs. Any other kind passes callback kind 8
 * and first returns if the activity is finishing or destroyed. VideoDetailCallback2 kind 4 posts a
 * kind-0 instance and removes the one held in the activity's progressRunnable before it loads a
 * new first page.
 */
package app.detail.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ActivityVideoDetailBinding;
import com.bridevan.zentarex.ui.trending.VideoDetailActivity;

import app.autoplay.AutoPlayHelper;
import app.feed.DiscoverFeedAdapter;
import app.feed2.VideoFeedViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDetailRunnable implements Runnable {
    /**
     * 0 selects the unguarded attach with callback kind 6, and every other value selects the
     * guarded one with kind 8.
     */
    public final int kind;
    public final VideoDetailActivity activity;

    public VideoDetailRunnable(VideoDetailActivity videoDetailActivity, int kind) {
        this.kind = kind;
        this.activity = videoDetailActivity;
    }

    @Override
    public final void run() {
        DiscoverFeedAdapter discoverFeedAdapter;
        VideoDetailActivity videoDetailActivity = this.activity;
        switch (this.kind) {
            case 0:
                ActivityVideoDetailBinding activityVideoDetailBinding = (ActivityVideoDetailBinding) videoDetailActivity.getBinding();
                int defaultValue = VideoDetailActivity.DEFAULT_VALUE;
                RecyclerView contentRlvVideoDetailAct = activityVideoDetailBinding.contentRlvVideoDetailAct;
                Intrinsics.checkNotNullExpressionValue(contentRlvVideoDetailAct, "contentRlvVideoDetailAct");
                VideoFeedViewModel playerViewModel = videoDetailActivity.getPlayerViewModel();
                DiscoverFeedAdapter discoverFeedAdapter2 = videoDetailActivity.discoverAdapter;
                if (discoverFeedAdapter2 != null) {
                    // Callback kind 6 attaches the holder and starts the timer without adding the
                    // player listener.
                    AutoPlayHelper.attachVisibleItem(contentRlvVideoDetailAct, playerViewModel, discoverFeedAdapter2, new VideoDetailCallback2(videoDetailActivity, 6));
                    return;
                } else {
                    // Reached when discoverAdapter was never assigned.
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                    throw null;
                }
            default:
                // The instance may run from a posted queue after the screen closes, so it returns
                // before touching views or the adapter of a finishing or destroyed activity.
                if (videoDetailActivity.isFinishing() || videoDetailActivity.isDestroyed()) {
                    return;
                }
                ActivityVideoDetailBinding activityVideoDetailBinding2 = (ActivityVideoDetailBinding) videoDetailActivity.getBinding();
                RecyclerView contentRlvVideoDetailAct2 = activityVideoDetailBinding2.contentRlvVideoDetailAct;
                Intrinsics.checkNotNullExpressionValue(contentRlvVideoDetailAct2, "contentRlvVideoDetailAct");
                VideoFeedViewModel playerViewModel2 = videoDetailActivity.getPlayerViewModel();
                discoverFeedAdapter = videoDetailActivity.discoverAdapter;
                if (discoverFeedAdapter != null) {
                    // Callback kind 8 takes VideoDetailCallback2's default branch, which behaves
                    // like kind 6.
                    AutoPlayHelper.attachVisibleItem(contentRlvVideoDetailAct2, playerViewModel2, discoverFeedAdapter, new VideoDetailCallback2(videoDetailActivity, 8));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                    throw null;
                }
        }
    }
}
