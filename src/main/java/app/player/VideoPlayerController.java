/*
 * Builds an ExoPlayer whose media sources load through OkHttpDataSourceFactory using the shared
 * OkHttp client, and exposes playback state, loading and playing as LiveData. The
 * PlayerStateListener registered in the constructor is what writes those values. hideControls only
 * removes hideRunnable from the main-thread handler, so it cancels a pending hide without running
 * it.
 */
package app.player;

import app.account.UiActionLambda;

import analytics.core.DispatchTask;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.bridevan.zentarex.network.OkhttpClient;

import androidx.media3.exoplayer.ExoPlayer.Builder;
import androidx.media3.exoplayer.ExoPlayer;

import app.user.LoginNavigator;

public final class VideoPlayerController {
    public ExoPlayer player;
    public boolean controlsShown;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long hideDelayMs = 300;
    /**
     * Starts at -1.
     */
    public long hideRequestTime = -1;
    public final DispatchTask hideRunnable = new DispatchTask(23, this);
    public final MutableLiveData playbackState;
    /**
     * Each Live field is the same object as its mutable partner, so observers of either see the
     * same updates.
     */
    public final MutableLiveData playbackStateLive;
    public final MutableLiveData isLoading;
    public final MutableLiveData isLoadingLive;
    public final MutableLiveData isPlaying = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData isPlayingLive;

    public VideoPlayerController(Context context) {
        // Starts at 1, which is Player.STATE_IDLE, until the player reports a state.
        MutableLiveData playbackStateData = new MutableLiveData(1);
        this.playbackState = playbackStateData;
        this.playbackStateLive = playbackStateData;
        MutableLiveData loadingData = new MutableLiveData(Boolean.FALSE);
        this.isLoading = loadingData;
        this.isLoadingLive = loadingData;
        this.isPlayingLive = this.isPlaying;
        OkHttpDataSourceFactory source = new OkHttpDataSourceFactory(OkhttpClient.INSTANCE.getOkHttpClient(), new UiActionLambda(16, this));
        Builder builder = new Builder(context);

        // Every media item the player loads goes through the OkHttp-based source built above.
        DefaultMediaSourceFactory factory = new DefaultMediaSourceFactory(source);
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
        r1.b_2.j(!builder.v);
*/
        builder.setMediaSourceFactory(factory);

        // An ExoPlayer.Builder can build only once, so this is the controller's single player.
        this.player = builder.build();
        // Registered last, so the listener sees only changes made after construction.
        this.player.addListener(new PlayerStateListener(this));
    }

    public final void hideControls() {
        this.handler.removeCallbacks(this.hideRunnable);
    }
}
