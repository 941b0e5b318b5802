/*
 * Scrub listener for a Media3 time bar shared by three screens: type 0 casts the activity to
 * AudioDetailActivity, 1 to AudioPlayerActivity, and any other type to ChatVideoPreviewActivity,
 * so a mismatched type throws ClassCastException. Scrub start raises that screen's seeking flag,
 * each move updates the elapsed-time label on the two audio screens, and scrub stop clears the
 * flag and, unless the scrub was canceled, seeks to the released position.
 */
package app.detail.listeners;

import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.TimeBar;

import com.bridevan.zentarex.common.base.BaseActivity;
import com.bridevan.zentarex.databinding.ActivityAudioDetailBinding;
import com.bridevan.zentarex.databinding.ActivityAudioPlayerBinding;
import com.bridevan.zentarex.ui.chat.AudioPlayerActivity;
import com.bridevan.zentarex.ui.chat.ChatVideoPreviewActivity;
import com.bridevan.zentarex.ui.trending.AudioDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TimeBarScrubListener implements TimeBar.OnScrubListener {
    public final int type;
    public final BaseActivity activity;

    public TimeBarScrubListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    private final void ignoreScrub(DefaultTimeBar defaultTimeBar, long position) {}

    @Override
    public final void onScrubStart(TimeBar defaultTimeBar, long position) {
        switch (this.type) {
            case 0:
                ((AudioDetailActivity) this.activity).setUserSeeking(true);
                return;
            case 1:
                ((AudioPlayerActivity) this.activity).setScrubbing(true);
                return;
            default:
                ((ChatVideoPreviewActivity) this.activity).isScrubbing = true;
                return;
        }
    }

    @Override
    public final void onScrubStop(TimeBar defaultTimeBar, long position, boolean canceled) {
        switch (this.type) {
            case 0: {
                AudioDetailActivity audioDetail = (AudioDetailActivity) this.activity;
                audioDetail.setUserSeeking(false);
                // A canceled scrub only clears the flag; the label keeps whatever the last move
                // wrote, and the player stays where it was.
                if (!canceled) {
                    androidx.media3.session.legacy.PlayerManager playerManager = audioDetail.playerManager;
                    if (playerManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerManager");
                        throw null;
                    }
                    // After seeking, the label is set to the same position so it matches the
                    // player even if no move event came before the release.
                    playerManager.t().seekTo(position);
                    ((ActivityAudioDetailBinding) audioDetail.getBinding()).startTimeTvAudioDetailAct
                            .setText(AudioDetailActivity.formatTime(position));
                }
                return;
            }
            case 1: {
                AudioPlayerActivity audioPlayer = (AudioPlayerActivity) this.activity;
                audioPlayer.setScrubbing(false);
                if (!canceled) {
                    androidx.media3.session.MediaController controller = audioPlayer.getViewModel().getMediaController();
                    // With no media controller the seek is skipped, but the label below still
                    // updates.
                    if (controller != null) {
                        // Negative positions are clamped to 0: a release at -120 seeks to 0, while
                        // the label still receives the raw -120.
                        controller.seekTo(position >= 0L ? position : 0L);
                    }
                    ((ActivityAudioPlayerBinding) audioPlayer.getBinding()).startTimeTvAudioPlayerAct
                            .setText(AudioPlayerActivity.formatTime(audioPlayer, position));
                }
                return;
            }
            default: {
                ChatVideoPreviewActivity videoPreview = (ChatVideoPreviewActivity) this.activity;
                videoPreview.isScrubbing = false;
                if (!canceled) {
                    androidx.media3.session.legacy.PlayerManager playerManager = videoPreview.playerManager;
                    if (playerManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerManager");
                        throw null;
                    }
                    // The video preview only seeks; it has no time label, and move events do
                    // nothing for it.
                    playerManager.t().seekTo(position);
                }
                return;
            }
        }
    }

    @Override
    public final void onScrubMove(TimeBar defaultTimeBar, long position) {
        BaseActivity activity = this.activity;
        switch (this.type) {
            case 0:
                ((ActivityAudioDetailBinding) ((AudioDetailActivity) activity).getBinding()).startTimeTvAudioDetailAct
                        .setText(AudioDetailActivity.formatTime(position));
                return;
            case 1: {
                AudioPlayerActivity audioPlayer = (AudioPlayerActivity) activity;
                ((ActivityAudioPlayerBinding) audioPlayer.getBinding()).startTimeTvAudioPlayerAct
                        .setText(AudioPlayerActivity.formatTime(audioPlayer, position));
                return;
            }
            default:
                // Type 2 and above have no label to update during a move.
                return;
        }
    }
}
