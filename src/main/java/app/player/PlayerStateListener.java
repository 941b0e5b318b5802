/*
 * Copies player callbacks into the controller's LiveData fields with postValue, so updates are
 * delivered on the main thread whichever thread calls in. Ending or pausing playback also cancels
 * the controller's pending hide task.
 */
package app.player;

import androidx.media3.common.Player.Listener;

public final class PlayerStateListener implements Listener {
    public final VideoPlayerController controller;

    public PlayerStateListener(VideoPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        this.controller.playbackState.postValue(Integer.valueOf(state));
        // State 4 is Player.STATE_ENDED: playing is forced false and the controls flag cleared
        // before the hide task is removed.
        if (state == 4) {
            this.controller.isPlaying.postValue(Boolean.FALSE);
            this.controller.controlsShown = false;
            this.controller.hideControls();
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {
        this.controller.isPlaying.postValue(Boolean.valueOf(playing));
        if (playing) {
            return;
        }
        // Only a change to not playing cancels the pending hide.
        this.controller.hideControls();
    }

    @Override
    public final void onIsLoadingChanged(boolean loading) {
        this.controller.isLoading.postValue(Boolean.valueOf(loading));
    }
}
