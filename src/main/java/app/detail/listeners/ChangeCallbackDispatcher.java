/*
 * Listens to media3 Player events for one of two screens: kind 0 casts target to DiscoverFragment,
 * and any other kind casts it to VideoDetailActivity. After an automatic move to the next item, it
 * reads currentPosition from that screen's view model play state and reports it when it is not
 * negative. When playback ends, it sets RewardRoundManager.pendingVideoStart. Reward handling and
 * visibility calls are the same for both kinds and act on static state shared by every instance.
 */
package app.detail.listeners;

import com.bridevan.zentarex.ui.trending.DiscoverFragment;
import com.bridevan.zentarex.ui.trending.VideoDetailActivity;

import app.core.AppFlags;
import app.feed2.VideoPlayState;
import app.work.RewardRoundManager;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChangeCallbackDispatcher implements androidx.media3.common.Player.Listener {
    /**
     * Only 0 selects the fragment; any other value selects the activity, so target must match or
     * the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ChangeCallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPositionDiscontinuity(androidx.media3.common.Player.PositionInfo oldPosition, androidx.media3.common.Player.PositionInfo newPosition, int i) {
        switch (this.kind) {
            case 0:
                // Reason 0 is Player.DISCONTINUITY_REASON_AUTO_TRANSITION; seeks and other reasons
                // report nothing.
                if (i == 0) {
                    DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                    int fragmentPosition = discoverFragment.getAudioViewModel().getPlayState().getValue().currentPosition;
                    // A negative position, for example -1, skips the report.
                    if (fragmentPosition >= 0) {
                        discoverFragment.reportPlayProgress(fragmentPosition);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (i == 0) {
                    VideoDetailActivity videoDetailActivity = (VideoDetailActivity) this.target;
                    int activityPosition = videoDetailActivity.getVideoViewModel().getPlayState().getValue().currentPosition;
                    if (activityPosition >= 0) {
                        videoDetailActivity.reportPlayProgress(activityPosition);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        switch (this.kind) {
            case 0:
                // State 4 is Player.STATE_ENDED. The flag is set even when rewards are off; only
                // the animation depends on AppFlags.rewardsEnabled.
                if (i == 4) {
                    RewardRoundManager.pendingVideoStart = true;
                    if (AppFlags.rewardsEnabled) {
                        RewardRoundManager.startProgressAnimation();
                    }
                }
                return;
            default:
                if (i == 4) {
                    RewardRoundManager.pendingVideoStart = true;
                    if (AppFlags.rewardsEnabled) {
                        RewardRoundManager.startProgressAnimation();
                    }
                }
                return;
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        switch (this.kind) {
            case 0:
                RewardRoundManager.setVisible(z);
                return;
            default:
                RewardRoundManager.setVisible(z);
                return;
        }
    }
}
