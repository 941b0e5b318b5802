package app.player;

import com.bridevan.zentarex.media.ZentaRexVideoPlayer;

import kotlin.jvm.functions.Function0;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Delayed recheck posted after state 3: attempt 0 runs through the view, any other through a
 * main-looper handler.
 */
public final class ReadyCheckRunnable implements Runnable {
    public final int attempt;
    public final ZentaRexVideoPlayer player;

    public ReadyCheckRunnable(ZentaRexVideoPlayer player, int attempt) {
        this.attempt = attempt;
        this.player = player;
    }

    @Override
    public final void run() {
        // Both variants perform the same readiness check.
        switch (this.attempt) {
            case 0: {
                Object exoPlayer = ZentaRexVideoPlayer.exoPlayerOf(this.player);
                // The state may change during the delay; if it is no longer 3 nothing happens and
                // no retry is scheduled.
                if (((ExoPlayer) exoPlayer).getPlaybackState() == 3) {
                    Object player = ZentaRexVideoPlayer.exoPlayerOf(this.player);
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                    ((v_2) player).k3();
*/
                    // k3() is called before k1 is read, in the same order PlayerEventListener
                    // uses.
                    if (((ExoPlayer) player).getVideoSize().width > 0) {
                        Function0 action = this.player.getOnVideoReadyListener();
                        // Without a listener the check has no effect.
                        if (action != null) {
                            action.invoke();
                        }
                    }
                }
                return;
            }
            default: {
                Object exoPlayer2 = ZentaRexVideoPlayer.exoPlayerOf(this.player);
                if (((ExoPlayer) exoPlayer2).getPlaybackState() == 3) {
                    Object player2 = ZentaRexVideoPlayer.exoPlayerOf(this.player);
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                    ((v_2) player2).k3();
*/
                    if (((ExoPlayer) player2).getVideoSize().width > 0) {
                        Function0 action2 = this.player.getOnVideoReadyListener();
                        if (action2 != null) {
                            action2.invoke();
                        }
                    }
                }
                return;
            }
        }
    }
}
