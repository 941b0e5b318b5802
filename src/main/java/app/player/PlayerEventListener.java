package app.player;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bridevan.zentarex.media.ZentaRexVideoPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player.Listener;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Forwards player callbacks to the ZentaRexVideoPlayer's listeners; each listener may be null and is
 * then skipped.
 */
public final class PlayerEventListener implements Listener {
    public final ZentaRexVideoPlayer player;

    public PlayerEventListener(ZentaRexVideoPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        Function1 playbackStateChangedListener = this.player.getOnPlaybackStateChangedListener();
        if (playbackStateChangedListener != null) {
            playbackStateChangedListener.invoke(Integer.valueOf(state));
        }
        // On state 3 with k1.a above zero, the ready call is deferred 50 ms and rechecked;
        // otherwise it fires at once.
        if (state == 3) {
            Object exoPlayer = ZentaRexVideoPlayer.exoPlayerOf(this.player);
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            ((v_2) exoPlayer).k3();
*/
            boolean hasVideoRendered = ((ExoPlayer) exoPlayer).getVideoSize().width > 0;
            // With no playerView the player view itself is used to post.
            View view = this.player.playerView;
            if (view == null) {
                view = this.player;
            }
            if (hasVideoRendered) {
                // A detached view cannot post, so the main looper is used instead.
                if (view.isAttachedToWindow()) {
                    view.postDelayed(new ReadyCheckRunnable(this.player, 0), 50L);
                    return;
                }
                new Handler(Looper.getMainLooper()).postDelayed(new ReadyCheckRunnable(this.player, 1), 50L);
                return;
            }

            Function0 action = this.player.getOnVideoReadyListener();
            if (action != null) {
                action.invoke();
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Function1 errorListener = this.player.getOnErrorListener();
        if (errorListener != null) {
            // Rewrapped as a plain Exception keeping message and cause, so listeners never see the
            // G_2 type.
            errorListener.invoke(new Exception(error.getMessage(), error.getCause()));
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        // This path also fires the ready listener, so readiness can be signalled more than once.
        Function0 action = this.player.getOnVideoReadyListener();
        if (action != null) {
            action.invoke();
        }
    }
}
