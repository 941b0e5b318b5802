/*
 * Shows a centered XPopup dialog previewing one music effect: its cover image and title and, when
 * it has a video URL, a PlayerManager with play and pause icons and a remaining-time label.
 * onCreatePopup binds the views first, then builds the controller and registers playerListener on
 * its ExoPlayer. MusicEffectPopupClickListener instances tagged 0 to 3 go on the play and pause
 * icons and on the use-template and close buttons. stopProgressUpdates clears progressTracking and
 * removes pending progressRunnable posts from the handler. onDetach undoes the setup in reverse:
 * updates stop, the listener is removed, B() is called and the controller is cleared.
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

import app.account.ActionHandler;
import app.account.UiActionLambda;
import com.lxj.xpopup.core.CenterPopupView;
import com.bridevan.zentarex.common.bean.MusicEffectData;
import com.bridevan.zentarex.databinding.LayoutPopupMusicEffectSinglePreviewBinding;
import kotlin.jvm.functions.Function1;
import image.BuildFlags;
import kotlin.text.StringsKt;
import zentarex.util.SideSheetHelper;

import java.util.Arrays;
import java.util.Locale;

public final class MusicEffectPreviewPopup extends CenterPopupView {
    /**
     * Null until onCreatePopup runs; setPlaying and updateRemainingTime dereference it, so they
     * must not be called before the popup is created.
     */
    public LayoutPopupMusicEffectSinglePreviewBinding binding;
    /**
     * Set only when the effect has a non-blank video URL and cleared in onDetach, so every use is
     * null-checked.
     */
    public PlayerManager controller;
    public final MusicEffectData effect;
    public final Function1 listener;
    public boolean prepared;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread builds
     * the popup.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean progressTracking;
    public final androidx.core.widget.PreviewTickRunnable progressRunnable = new androidx.core.widget.PreviewTickRunnable(11, this);
    /**
     * Held in a field so the same instance added to the ExoPlayer in onCreatePopup can be removed
     * in onDetach.
     */
    public final PreviewVisibilityListener playerListener = new PreviewVisibilityListener(this, 0);

    public MusicEffectPreviewPopup(Context context, MusicEffectData effect, Function1 listener) {
        super(context);
        this.effect = effect;
        this.listener = listener;
    }

    // Formats a number of seconds as mm:ss.
    public static String formatDuration(long seconds) {
        // Negative input clamps to zero, and minutes are not wrapped into hours, so 125 gives
        // 02:05 and 3725 gives 62:05.
        if (seconds < 0L) {
            seconds = 0L;
        }
        Object[] args = new Object[2];
        long minutes = seconds / 60L;
        long restSeconds = seconds % 60L;
        // Locale.US keeps the digits ASCII whatever the device locale.
        Locale locale = Locale.US;
        args[0] = minutes;
        args[1] = restSeconds;
        return String.format(locale, "%02d:%02d", Arrays.copyOf(args, 2));
    }

    public final void setPlaying(boolean playing) {
        LayoutPopupMusicEffectSinglePreviewBinding binding = this.binding;
        AppCompatImageView playImage = binding.playImgMusicEffectSinglePreview;
        AppCompatImageView pauseImage = binding.pauseImgMusicEffectSinglePreview;
        // Playing calls hide on the play icon and makeVisible on the pause icon; not playing does
        // the reverse, so the two are always set in opposite states.
        if (playing) {
            SideSheetHelper.hide(playImage);
            SideSheetHelper.makeVisible(pauseImage);
        } else {
            SideSheetHelper.makeVisible(playImage);
            SideSheetHelper.hide(pauseImage);
        }
    }

    @Override
    public int getImplLayoutId() {
        return 2131558689;
    }

    @Override
    public int getMaxWidth() {
        // The maximum width is the full screen width as reported by XPopupUtils.
        return com.lxj.xpopup.util.XPopupUtils.getScreenWidth(getContext());
    }

    @Override
    public final void onCreatePopup() {
        // Binding comes first because every later step, as well as setPlaying and
        // updateRemainingTime, reads this.binding.
        LayoutPopupMusicEffectSinglePreviewBinding layoutPopupMusicEffectSinglePreviewBindingBind = LayoutPopupMusicEffectSinglePreviewBinding.bind(getPopupImplView());
        this.binding = layoutPopupMusicEffectSinglePreviewBindingBind;
        MusicEffectData musicEffectData = this.effect;
        // A blank cover URL skips image loading and leaves the preview image as the layout defines
        // it.
        if (!StringsKt.isBlank(musicEffectData.getCoverImageUrl())) {
            Context context = getContext();
            String coverImageUrl = musicEffectData.getCoverImageUrl();
            LayoutPopupMusicEffectSinglePreviewBinding layoutPopupMusicEffectSinglePreviewBinding = this.binding;
            BuildFlags.loadImage(context, coverImageUrl, layoutPopupMusicEffectSinglePreviewBinding.previewImgMusicEffectSinglePreview);
        }
        LayoutPopupMusicEffectSinglePreviewBinding layoutPopupMusicEffectSinglePreviewBinding2 = this.binding;
        layoutPopupMusicEffectSinglePreviewBinding2.titleTvMusicEffectSinglePreview.setText(musicEffectData.getTitle());
        // The URL is trimmed before the blank check, and the trimmed value is what gets passed to
        // z(), so surrounding whitespace never reaches the controller.
        String strObj = StringsKt.trim(musicEffectData.getVideoUrl()).toString();
        if (!StringsKt.isBlank(strObj)) {
            LayoutPopupMusicEffectSinglePreviewBinding layoutPopupMusicEffectSinglePreviewBinding3 = this.binding;
            ProgressBar loadingMusicEffectSinglePreview = layoutPopupMusicEffectSinglePreviewBinding3.loadingMusicEffectSinglePreview;
            // Initial state while media loads: the progress bar is shown, and play, pause and
            // duration are hidden until other code changes them.
            SideSheetHelper.makeVisible(loadingMusicEffectSinglePreview);
            LayoutPopupMusicEffectSinglePreviewBinding layoutPopupMusicEffectSinglePreviewBinding4 = this.binding;
            AppCompatImageView playImgMusicEffectSinglePreview = layoutPopupMusicEffectSinglePreviewBinding4.playImgMusicEffectSinglePreview;
            SideSheetHelper.hide(playImgMusicEffectSinglePreview);
            LayoutPopupMusicEffectSinglePreviewBinding layoutPopupMusicEffectSinglePreviewBinding5 = this.binding;
            AppCompatImageView pauseImgMusicEffectSinglePreview = layoutPopupMusicEffectSinglePreviewBinding5.pauseImgMusicEffectSinglePreview;
            SideSheetHelper.hide(pauseImgMusicEffectSinglePreview);
            LayoutPopupMusicEffectSinglePreviewBinding layoutPopupMusicEffectSinglePreviewBinding6 = this.binding;
            AppCompatTextView durationTvMusicEffectSinglePreview = layoutPopupMusicEffectSinglePreviewBinding6.durationTvMusicEffectSinglePreview;
            SideSheetHelper.hide(durationTvMusicEffectSinglePreview);
            Context context2 = getContext();
            PlayerManager mediaController = new PlayerManager(context2);
            ExoPlayer player = mediaController.s();
            // The listener is registered before z() receives the URL, and only if an ExoPlayer is
            // available at that point.
            if (player != null) {
                player.addListener(this.playerListener);
            }
            mediaController.h0 = new ActionHandler(25, this);
            mediaController.z(strObj, null, null, new UiActionLambda(29, this));
            // The controller is stored only after h0 and the URL call are set up.
            this.controller = mediaController;
            LayoutPopupMusicEffectSinglePreviewBinding layoutPopupMusicEffectSinglePreviewBinding7 = this.binding;
            // Play and pause click handlers exist only in this branch; with no URL those icons
            // stay hidden and unwired.
            layoutPopupMusicEffectSinglePreviewBinding7.playImgMusicEffectSinglePreview.setOnClickListener(new MusicEffectPopupClickListener(this, 0));
            LayoutPopupMusicEffectSinglePreviewBinding layoutPopupMusicEffectSinglePreviewBinding8 = this.binding;
            layoutPopupMusicEffectSinglePreviewBinding8.pauseImgMusicEffectSinglePreview.setOnClickListener(new MusicEffectPopupClickListener(this, 1));
        } else {
            // With no playable URL, the loading bar, both icons and the duration label are all
            // hidden, leaving the cover, the title and the two buttons.
            LayoutPopupMusicEffectSinglePreviewBinding layoutPopupMusicEffectSinglePreviewBinding9 = this.binding;
            ProgressBar loadingMusicEffectSinglePreview2 = layoutPopupMusicEffectSinglePreviewBinding9.loadingMusicEffectSinglePreview;
            SideSheetHelper.hide(loadingMusicEffectSinglePreview2);
            LayoutPopupMusicEffectSinglePreviewBinding layoutPopupMusicEffectSinglePreviewBinding10 = this.binding;
            AppCompatImageView playImgMusicEffectSinglePreview2 = layoutPopupMusicEffectSinglePreviewBinding10.playImgMusicEffectSinglePreview;
            SideSheetHelper.hide(playImgMusicEffectSinglePreview2);
            LayoutPopupMusicEffectSinglePreviewBinding layoutPopupMusicEffectSinglePreviewBinding11 = this.binding;
            AppCompatImageView pauseImgMusicEffectSinglePreview2 = layoutPopupMusicEffectSinglePreviewBinding11.pauseImgMusicEffectSinglePreview;
            SideSheetHelper.hide(pauseImgMusicEffectSinglePreview2);
            LayoutPopupMusicEffectSinglePreviewBinding layoutPopupMusicEffectSinglePreviewBinding12 = this.binding;
            AppCompatTextView durationTvMusicEffectSinglePreview2 = layoutPopupMusicEffectSinglePreviewBinding12.durationTvMusicEffectSinglePreview;
            SideSheetHelper.hide(durationTvMusicEffectSinglePreview2);
        }
        LayoutPopupMusicEffectSinglePreviewBinding layoutPopupMusicEffectSinglePreviewBinding13 = this.binding;
        // The use-template and close buttons are wired in both branches.
        layoutPopupMusicEffectSinglePreviewBinding13.useTemplateBtnMusicEffectSinglePreview.setOnClickListener(new MusicEffectPopupClickListener(this, 2));
        LayoutPopupMusicEffectSinglePreviewBinding layoutPopupMusicEffectSinglePreviewBinding14 = this.binding;
        layoutPopupMusicEffectSinglePreviewBinding14.closeBtnMusicEffectSinglePreview.setOnClickListener(new MusicEffectPopupClickListener(this, 3));
    }

    @Override
    public final void onDetach() {
        // Updates stop first, so a pending progressRunnable cannot fire after the controller is
        // gone.
        stopProgressUpdates();
        PlayerManager mediaController = this.controller;
        if (mediaController != null) {
            ExoPlayer player = mediaController.s();
            if (player != null) {
                player.removeListener(this.playerListener);
            }
        }
        // The listener comes off the ExoPlayer before B() is called, and the field is nulled
        // afterwards, so a repeat onDetach finds no controller and only clears the ticker.
        PlayerManager mediaController2 = this.controller;
        if (mediaController2 != null) {
            mediaController2.B();
        }
        this.controller = null;
    }

    public final void stopProgressUpdates() {
        this.progressTracking = false;
        this.handler.removeCallbacks(this.progressRunnable);
    }

    // Shows the time left until the end of the preview.
    public final void updateRemainingTime() {
        PlayerManager mediaController = this.controller;
        // With no controller or no ExoPlayer, the label is left unchanged.
        if (mediaController != null) {
            ExoPlayer player = mediaController.s();
            if (player != null) {
                long duration = player.getDuration();
                long remaining = 0L;
                // Duration and position are floored to seconds separately, with TIME_UNSET or a
                // negative value counting as 0. For example, a duration of 30500 ms and a position
                // of 12800 ms give 30 - 12 = 18, shown as 00:18.
                long durationSeconds = duration != -9223372036854775807L && duration >= 0L ? duration / 1000L : 0L;
                long position = player.getCurrentPosition();
                long left = durationSeconds - (position < 0L ? 0L : position) / 1000L;
                // A position past the end, or any position of a second or more while the duration
                // is unknown, gives a negative difference, which is shown as 0.
                if (left >= 0L) {
                    remaining = left;
                }
                LayoutPopupMusicEffectSinglePreviewBinding binding = this.binding;
                binding.durationTvMusicEffectSinglePreview.setText(formatDuration(remaining));
                return;
            }
        }
    }
}
