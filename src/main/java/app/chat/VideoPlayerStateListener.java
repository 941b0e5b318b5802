/*
 * Player listener that keeps the controls, start button, loading view and progress job of
 * ChatVideoPreviewActivity in step with the ExoPlayer. The activity's isPlaying flag marks that
 * playback has been shown once. The first STATE_READY or the first rendered frame sets the flag
 * and shows the controls, and later events skip that step. The start button is hidden while the
 * player is playing, both on STATE_READY and from onIsPlayingChanged.
 */
package app.chat;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import analytics.core.DelegatingPlayer;
*/
import com.bridevan.zentarex.ui.chat.ChatVideoPreviewActivity;

/**
 * 视频播放器状态监听器
 */
public final class VideoPlayerStateListener implements Player.Listener {
    
    public final ChatVideoPreviewActivity activity;
    public final ExoPlayer player;
    
    /**
     * 构造函数
     */
    public VideoPlayerStateListener(ChatVideoPreviewActivity activity, ExoPlayer exoPlayer) {
            this.activity = activity;
            this.player = exoPlayer;
        }
    
    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        ChatVideoPreviewActivity activity = this.activity;
            if (playbackState == Player.STATE_READY) {
                if (!activity.isPlaying) {
                    activity.isPlaying = true;
                    activity.showControls();
                }
                ChatVideoPreviewActivity.setStartButtonHidden(activity, player.isPlaying());
                activity.startProgressJob();
            } else if (playbackState == Player.STATE_BUFFERING) {
                // On buffering the loading view is made visible only before the first ready state
                // or first frame, so later rebuffering leaves it as is; this class never hides it.
                if (!activity.isPlaying) {
                    activity.getBinding().loadingChatVideoPreviewAct.setVisibility(0);
                }
            } else if (playbackState == Player.STATE_ENDED) {
                // When playback ends, the start button is shown and progress updates are
                // cancelled.
                ChatVideoPreviewActivity.setStartButtonHidden(activity, false);
                activity.cancelProgressJob();
            }
        }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
            ChatVideoPreviewActivity.setStartButtonHidden(activity, isPlaying);
        }

    @Override
    public final void onRenderedFirstFrame() {
            ChatVideoPreviewActivity activity = this.activity;
            if (!activity.isPlaying) {
                activity.isPlaying = true;
                activity.showControls();
            }
            return ;
        }
}
