package app.player;

import androidx.media3.common.Player.Listener;

public final class PlayerStateListener implements Listener {
    public final VideoPlayerController controller;

    public PlayerStateListener(VideoPlayerController controller) {
        this.controller = controller;
    }

    /**
     * Every state is published; on state 4 playing is cleared and the controls flag reset before
     * any pending hide is cancelled.
     */
    @Override
    public final void B(int state) {
        this.controller.playbackState.k(Integer.valueOf(state));
        if (state == 4) {
            this.controller.isPlaying.k(Boolean.FALSE);
            this.controller.controlsShown = false;
            this.controller.hideControls();
        }
    }

    /**
     * Pausing cancels a pending hide; starting playback leaves it scheduled.
     */
    @Override
    public final void U(boolean playing) {
        this.controller.isPlaying.k(Boolean.valueOf(playing));
        if (playing) {
            return;
        }
        this.controller.hideControls();
    }

    @Override
    public final void q(boolean loading) {
        this.controller.isLoading.k(Boolean.valueOf(loading));
    }
}
