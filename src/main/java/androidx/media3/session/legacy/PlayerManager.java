package androidx.media3.session.legacy;

import android.content.Context;

import androidx.annotation.Nullable;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.PlayerView;


import com.bridevan.zentarex.media.ZentaRexVideoPlayer;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The app's player manager: holds one
 * ZentaRexVideoPlayer, created on first use, and plays a URL on it with optional request headers.
 * Its members: s() player, t() video player, z() play a URL,
 * D() play, y() pause, B() release; h0 receives playback errors.
 */
public final class PlayerManager {
    /** The owner's context; the lazy video player is built from it. */
    public final Context Y;
    /** Called with the playback error; may be null. */
    @Nullable public Function1 h0;
    private ZentaRexVideoPlayer video;
    private boolean released;

    public PlayerManager(Context context) {
        this.Y = context;
    }

    /** The video player, created on first call. */
    public final ZentaRexVideoPlayer t() {
        if (this.video == null) {
            this.video = new ZentaRexVideoPlayer(this.Y, null);
        }
        return this.video;
    }

    /** The ExoPlayer, or null once released. */
    @Nullable
    public final ExoPlayer s() {
        return this.released ? null : t().getPlayer();
    }

    /**
     * Plays url, shown on view when one is given; onReady runs once the first frame (or audio) is
     * ready. Non-empty headers are sent with every request of the media.
     */
    public final void z(String url, @Nullable PlayerView view, @Nullable Map<String, String> headers, @Nullable Function0 onReady) {
        this.released = false;
        ZentaRexVideoPlayer player = t();
        player.setOnVideoReadyListener(onReady);
        // Playback errors go to h0, read when the error arrives, so a later h0 still gets them.
        // PlayerEventListener hands on a plain Exception (rewrapped), so the lambda takes any object.
        player.setOnErrorListener((kotlin.jvm.functions.Function1<Object, Unit>) error -> {
            Function1 onError = this.h0;
            if (onError != null) {
                onError.invoke(error);
            }
            return Unit.INSTANCE;
        });
        if (headers == null || headers.isEmpty()) {
            player.loadVideo(url, view);
            return;
        }
        if (url == null || url.isEmpty()) {
            return;
        }
        ExoPlayer exoPlayer = player.getPlayer();
        if (player.playerView != view) {
            if (view != null) {
                view.setPlayer(exoPlayer);
            }
            if (player.playerView != null) {
                player.playerView.setPlayer(null);
            }
        }
        player.playerView = view;
        exoPlayer.stop();
        exoPlayer.clearMediaItems();
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory().setDefaultRequestProperties(headers);
        if (headers.containsKey("User-Agent")) {
            http.setUserAgent(headers.get("User-Agent"));
        }
        DefaultMediaSourceFactory sources = new DefaultMediaSourceFactory(new DefaultDataSource.Factory(this.Y, http));
        exoPlayer.setMediaSource(sources.createMediaSource(MediaItem.fromUri(url)));
        exoPlayer.prepare();
        exoPlayer.play();
    }

    /** Plays (resumes) the current media. */
    public final void D() {
        t().play();
    }

    /** Pauses playback. */
    public final void y() {
        t().pause();
    }

    /** Stops playback and rewinds. */
    public final void stop() {
        t().stop();
    }

    /** Current position in ms, 0 without a player. */
    public final long getCurrentTime() {
        ExoPlayer player = s();
        return player != null ? player.getCurrentPosition() : 0L;
    }

    /** Duration in ms, 0 while unknown. */
    public final long getDuration() {
        ExoPlayer player = s();
        if (player == null || player.getDuration() == C.TIME_UNSET) {
            return 0L;
        }
        return player.getDuration();
    }

    /** Releases the player; a later z() builds a new one. */
    public final void B() {
        if (this.video != null) {
            this.video.release();
            this.video = null;
        }
        this.released = true;
    }
}
