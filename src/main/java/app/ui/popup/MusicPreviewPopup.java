/*
 * Shows a centered popup that previews one track: its cover image, its title and, when an audio
 * address is given, a player with play and pause icons and a countdown of the time left. initView
 * binds the layout first. For a non-blank address it builds a PlayerManager, attaches
 * playerListener to that manager's ExoPlayer and hands it the trimmed address. For a blank address
 * no session is made and all player controls stay hidden. setPlaying and updateDuration are public
 * hooks that redraw the controls from binding and mediaSession, and onDestroy stops the timer,
 * detaches the listener and drops the session. Any method that touches the views needs initView to
 * have run, since binding is unset until then.
 */
package app.ui.popup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.legacy.PlayerManager;

import com.google.android.material.button.MaterialButton;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.databinding.LayoutPopupMusicPreviewBinding;

import app.account.ActionHandler;
import com.lxj.xpopup.core.CenterPopupView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import image.BuildFlags;
import kotlin.text.StringsKt;
import zentarex.util.SideSheetHelper;

import java.util.Arrays;
import java.util.Locale;

public final class MusicPreviewPopup extends CenterPopupView {
    public String title;
    public String coverImageUrl;
    /**
     * Holds the address already trimmed by the constructor; initView treats a blank value as no
     * audio and then skips the player entirely.
     */
    public String audioUrl;
    public String prompt;
    public final Function1 onActionCallback;
    public final Function0 onDismissListener;
    public boolean showViewMore;
    public LayoutPopupMusicPreviewBinding binding;
    /**
     * Null until initView finds a non-blank audio address, and null again after onDestroy;
     * updateDuration and onDestroy both check it, so they do nothing when no player exists.
     */
    public PlayerManager mediaSession;
    /**
     * Bound to the main looper, so anything posted to it, such as progressUpdater, runs on the UI
     * thread, where touching the views is allowed.
     */
    public final Handler handler;
    public final androidx.core.widget.PreviewTickRunnable progressUpdater;
    /**
     * Set to false by stopProgressTimer at the same moment the pending progressUpdater post is
     * removed.
     */
    public boolean isTicking;

    public boolean isPrepared;

    /**
     * Added to the session's ExoPlayer in initView and removed in onDestroy; both calls need this
     * one instance, because removeListener matches the object that was added.
     */
    public final PreviewVisibilityListener playerListener;

    /**
     * Swaps the two icons so that only one of them is visible: true hides play and shows pause,
     * false does the reverse. Each branch re-reads binding and throws if initView has not run yet.
     */
    public final void setPlaying(boolean playing) {
        if (playing) {
            LayoutPopupMusicPreviewBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            AppCompatImageView icon = currentBinding.playImgMusicPreviewPopup;
            Intrinsics.checkNotNullExpressionValue(icon, "playImgMusicPreviewPopup");
            SideSheetHelper.hide(icon);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            icon = currentBinding.pauseImgMusicPreviewPopup;
            Intrinsics.checkNotNullExpressionValue(icon, "pauseImgMusicPreviewPopup");
            SideSheetHelper.makeVisible(icon);
        } else {
            LayoutPopupMusicPreviewBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            AppCompatImageView icon = currentBinding.playImgMusicPreviewPopup;
            Intrinsics.checkNotNullExpressionValue(icon, "playImgMusicPreviewPopup");
            SideSheetHelper.makeVisible(icon);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            icon = currentBinding.pauseImgMusicPreviewPopup;
            Intrinsics.checkNotNullExpressionValue(icon, "pauseImgMusicPreviewPopup");
            SideSheetHelper.hide(icon);
        }

    }

    // Shows the remaining playback time in seconds.
    public final void updateDuration() {
        // Returns without changing the label when there is no session or no player, as happens
        // with blank audio or after onDestroy.
        PlayerManager session = this.mediaSession;
        if (session != null) {
            ExoPlayer player = session.s();
            if (player != null) {
                long dur = player.getDuration();
                long durationSeconds;
                // -9223372036854775807 marks an unknown duration
                if (dur != -9223372036854775807L && dur >= 0L) {
                    // Whole seconds, rounded down; an unknown or negative duration counts as zero.
                    durationSeconds = dur / 1000L;
                } else {
                    durationSeconds = 0L;
                }

                long curr = player.getCurrentPosition();
                long position;
                if (curr >= 0L) {
                    position = curr;
                } else {
                    position = 0L;
                }

                // Each part is truncated on its own: a duration of 185000 ms and a position of
                // 62500 ms give 185 - 62 = 123 s, which is shown as 02:03.
                long remainingSeconds = durationSeconds - position / 1000L;
                long shownSeconds;
                // A position past the known duration, or any playback while the duration is
                // unknown, gives a negative value, so it is clamped and the label shows 00:00.
                if (remainingSeconds >= 0L) {
                    shownSeconds = remainingSeconds;
                } else {
                    shownSeconds = 0L;
                }

                LayoutPopupMusicPreviewBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    currentBinding.durationTvMusicPreviewPopup.setText(formatDuration(shownSeconds));
                }
            }
        }

    }

    /**
     * Can be called repeatedly or when nothing was posted; removeCallbacks drops only pending
     * posts of progressUpdater, not a tick that is already running.
     */
    public final void stopProgressTimer() {
        this.isTicking = false;
        this.handler.removeCallbacks(this.progressUpdater);
    }

    @Override
    public final void onDestroy() {
        // Stopping the timer first means no queued progressUpdater tick runs after the session is
        // cleared below.
        this.stopProgressTimer();
        PlayerManager session = this.mediaSession;
        if (session != null) {
            ExoPlayer player = session.s();
            if (player != null) {
                // The listener is detached while the player can still be reached through the
                // session, before B() is called on that session.
                PreviewVisibilityListener listener = this.playerListener;
                player.removeListener(listener);
            }
        }

        session = this.mediaSession;
        if (session != null) {
            session.B();
        }

        // Clearing the field makes later updateDuration calls, and any repeated onDestroy, skip
        // every player step.
        this.mediaSession = null;
    }

    /**
     * Turns a count of seconds into zero-padded minutes and seconds and clamps negatives to 0;
     * Locale.US keeps the digits ASCII whatever the device language. Minutes are not wrapped into
     * hours, so 3725 gives 62:05 and 6000 gives 100:00.
     */
    public static String formatDuration(long seconds) {
        long validSeconds;
        if (seconds < 0L) {
            validSeconds = 0L;
        } else {
            validSeconds = seconds;
        }

        return String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{validSeconds / (long)60, validSeconds % (long)60}, 2));
    }

    /**
     * Only the four strings are null-checked. The audio address is trimmed before it is stored, so
     * surrounding whitespace is not passed on in initView. The empty-string and true defaults set
     * first are all replaced by the arguments at the end.
     */
    public MusicPreviewPopup(Context context, String title, String coverImageUrl, String audioUrl, String prompt, Function1 onActionCallback, Function0 onDismissListener, boolean showViewMore) {
        super(context);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(coverImageUrl, "coverImageUrl");
        Intrinsics.checkNotNullParameter(audioUrl, "audioUrl");
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        this.title = "";
        this.coverImageUrl = "";
        this.audioUrl = "";
        this.prompt = "";
        this.showViewMore = true;
        this.handler = new Handler(Looper.getMainLooper());
        this.progressUpdater = new androidx.core.widget.PreviewTickRunnable(12, this);
        this.playerListener = new PreviewVisibilityListener(this, 1);
        String trimmedAudioUrl = StringsKt.trim(audioUrl).toString();
        this.title = title;
        this.coverImageUrl = coverImageUrl;
        this.audioUrl = trimmedAudioUrl;
        this.prompt = prompt;
        this.onActionCallback = onActionCallback;
        this.onDismissListener = onDismissListener;
        this.showViewMore = showViewMore;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_music_preview;
    }

    @Override
    public int getMaxWidth() {
        // Allows the popup to be as wide as the screen.
        return com.lxj.xpopup.util.XPopupUtils.getScreenWidth(this.getContext());
    }

    @Override
    public final void initView() {
        // binding is set before anything else, because every later step here, as well as
        // setPlaying and updateDuration, reads it.
        LayoutPopupMusicPreviewBinding newBinding = LayoutPopupMusicPreviewBinding.bind(this.getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(newBinding, "bind(...)");
        this.binding = newBinding;
        String coverUrl = this.coverImageUrl;
        // A blank cover address skips loading and leaves whatever image the layout supplies.
        if (!StringsKt.isBlank(coverUrl)) {
            Context context = this.getContext();
            LayoutPopupMusicPreviewBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            BuildFlags.loadImage(context, coverUrl, currentBinding.previewImgMusicPreviewPopup);
        }

        LayoutPopupMusicPreviewBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.titleTvMusicPreviewPopup.setText(this.title);
        String audio = this.audioUrl;
        // With audio, the loading spinner is shown while both icons and the countdown are hidden;
        // nothing in this method shows them again.
        if (!StringsKt.isBlank(audio)) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ProgressBar loading = currentBinding.loadingMusicPreviewPopup;
            Intrinsics.checkNotNullExpressionValue(loading, "loadingMusicPreviewPopup");
            SideSheetHelper.makeVisible(loading);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            AppCompatImageView playIcon = currentBinding.playImgMusicPreviewPopup;
            Intrinsics.checkNotNullExpressionValue(playIcon, "playImgMusicPreviewPopup");
            SideSheetHelper.hide(playIcon);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            AppCompatImageView pauseIcon = currentBinding.pauseImgMusicPreviewPopup;
            Intrinsics.checkNotNullExpressionValue(pauseIcon, "pauseImgMusicPreviewPopup");
            SideSheetHelper.hide(pauseIcon);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            AppCompatTextView durationText = currentBinding.durationTvMusicPreviewPopup;
            Intrinsics.checkNotNullExpressionValue(durationText, "durationTvMusicPreviewPopup");
            SideSheetHelper.hide(durationText);
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The session is built from the popup's context, and playerListener is attached to its
            // player before z() is given the address and callbacks.
            PlayerManager session = new PlayerManager(context);
            ExoPlayer player = session.s();
            if (player != null) {
                PreviewVisibilityListener listener = this.playerListener;
                player.addListener(listener);
            }

            session.h0 = new ActionHandler(26, this);
            session.z(audio, null, null, new ActionDispatcher(0, this));
            // Stored only after setup, so until this point updateDuration still sees null.
            this.mediaSession = session;
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The play and pause icons get click handlers only on this branch, that is, only when
            // a player exists.
            currentBinding.playImgMusicPreviewPopup.setOnClickListener(new ClickAction(this, 0));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            currentBinding.pauseImgMusicPreviewPopup.setOnClickListener(new ClickAction(this, 1));
        } else {
            // Without audio the spinner, both icons and the countdown are all hidden and no
            // session is created, so mediaSession stays null.
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ProgressBar loading = currentBinding.loadingMusicPreviewPopup;
            Intrinsics.checkNotNullExpressionValue(loading, "loadingMusicPreviewPopup");
            SideSheetHelper.hide(loading);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            AppCompatImageView playIcon = currentBinding.playImgMusicPreviewPopup;
            Intrinsics.checkNotNullExpressionValue(playIcon, "playImgMusicPreviewPopup");
            SideSheetHelper.hide(playIcon);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            AppCompatImageView pauseIcon = currentBinding.pauseImgMusicPreviewPopup;
            Intrinsics.checkNotNullExpressionValue(pauseIcon, "pauseImgMusicPreviewPopup");
            SideSheetHelper.hide(pauseIcon);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            AppCompatTextView durationText = currentBinding.durationTvMusicPreviewPopup;
            Intrinsics.checkNotNullExpressionValue(durationText, "durationTvMusicPreviewPopup");
            SideSheetHelper.hide(durationText);
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The recreate, view-more and close buttons are wired in both cases; each ClickAction
        // receives this popup and its own index.
        currentBinding.recreateBtnMusicPreviewPopup.setOnClickListener(new ClickAction(this, 2));
        // showViewMore controls only visibility; the click listener below is attached either way.
        if (this.showViewMore) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            MaterialButton viewMoreButton = currentBinding.viewMoreBtnMusicPreviewPopup;
            Intrinsics.checkNotNullExpressionValue(viewMoreButton, "viewMoreBtnMusicPreviewPopup");
            SideSheetHelper.makeVisible(viewMoreButton);
        } else {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            MaterialButton viewMoreButton = currentBinding.viewMoreBtnMusicPreviewPopup;
            Intrinsics.checkNotNullExpressionValue(viewMoreButton, "viewMoreBtnMusicPreviewPopup");
            SideSheetHelper.hide(viewMoreButton);
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.viewMoreBtnMusicPreviewPopup.setOnClickListener(new ClickAction(this, 3));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.closeBtnMusicPreviewPopup.setOnClickListener(new ClickAction(this, 4));
    }
}
