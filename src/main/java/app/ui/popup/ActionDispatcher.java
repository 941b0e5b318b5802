/*
 * Runs one of several deferred UI actions as a Kotlin Function0, picked by an integer kind and
 * applied to a target object given at construction. The kind chooses both the branch and the class
 * the target is cast to, so a mismatched pair fails with ClassCastException only when invoke runs.
 * One branch finishes preparing a music preview popup: it swaps its loading indicator for a
 * duration label, fills that label, and starts or stops its progress ticking to match the player
 * state. Other branches seed an editor with content passed in its launch intent, or inflate a view
 * for a screen and return it. The rest return Unit.
 */
package app.ui.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.legacy.PlayerManager;

import com.bridevan.zentarex.databinding.ActivityMdEditorBinding;
import com.bridevan.zentarex.databinding.LayoutPopupMusicPreviewBinding;
import com.bridevan.zentarex.ui.editor.MdEditorActivity;
import com.bridevan.zentarex.ui.email.SpamActivity;
import com.bridevan.zentarex.ui.mine.MinePostsListFragment;

import kotlin.jvm.functions.Function0;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import http2.ErrorCode;
import http2.Http2Session;
*/
import kotlin.Unit;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import support.ArrayWrappers;
*/
import zentarex.util.SideSheetHelper;

import java.io.IOException;

public final class ActionDispatcher implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and any other value takes the
     * fragment branch.
     */
    public final int kind;
    /**
     * Cast inside invoke to the class its kind expects: MusicPreviewPopup, MdEditorActivity,
     * SpamActivity, or MinePostsListFragment for any other kind.
     */
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Starts true and is cleared when there is no session, no ExoPlayer, or the player is not
        // playing.
        boolean playing = true;
        Object instance = this.target;
        switch (this.kind) {
            case 0:
                MusicPreviewPopup musicPreviewPopup = (MusicPreviewPopup) instance;
                // The isPrepared flag makes this branch act once; later calls on an already
                // prepared popup return Unit without touching the views.
                if (!musicPreviewPopup.isPrepared) {
                    musicPreviewPopup.isPrepared = true;
                    LayoutPopupMusicPreviewBinding layoutPopupMusicPreviewBinding = musicPreviewPopup.binding;
                    ProgressBar loadingMusicPreviewPopup = layoutPopupMusicPreviewBinding.loadingMusicPreviewPopup;
                    SideSheetHelper.hide(loadingMusicPreviewPopup);
                    LayoutPopupMusicPreviewBinding layoutPopupMusicPreviewBinding2 = musicPreviewPopup.binding;
                    AppCompatTextView durationTvMusicPreviewPopup = layoutPopupMusicPreviewBinding2.durationTvMusicPreviewPopup;
                    SideSheetHelper.makeVisible(durationTvMusicPreviewPopup);
                    LayoutPopupMusicPreviewBinding layoutPopupMusicPreviewBinding3 = musicPreviewPopup.binding;
                    TextView textView = layoutPopupMusicPreviewBinding3.durationTvMusicPreviewPopup;
                    PlayerManager mediaController = musicPreviewPopup.mediaSession;
                    ExoPlayer exoPlayer = mediaController != null ? mediaController.s() : null;
                    // -9223372036854775807 is media3's TIME_UNSET, which getDuration returns while
                    // the duration is unknown.
                    long mediaDuration = exoPlayer != null ? exoPlayer.getDuration() : -9223372036854775807L;
                    // Unknown or negative durations show as zero; otherwise the milliseconds are
                    // floored to whole seconds, so 125900 ms becomes 125 before formatting.
                    if (mediaDuration == -9223372036854775807L || mediaDuration < 0) {
                        mediaDuration = 0;
                    }
                    textView.setText(MusicPreviewPopup.formatDuration(mediaDuration / 1000));
                    musicPreviewPopup.updateDuration();
                    PlayerManager mediaController2 = musicPreviewPopup.mediaSession;
                    if (mediaController2 != null) {
                        ExoPlayer exoPlayer2 = mediaController2.s();
                        if (exoPlayer2 == null || !exoPlayer2.isPlaying()) {
                            playing = false;
                        }
                    } else {
                        playing = false;
                    }
                    // The play state is pushed to the popup before the ticker is touched, so the
                    // UI matches the player even when nothing is playing.
                    musicPreviewPopup.setPlaying(playing);
                    if (playing) {
                        // stopProgressTimer runs on both paths; when playing, it comes before
                        // isTicking is set and progressUpdater is posted to the handler.
                        musicPreviewPopup.stopProgressTimer();
                        musicPreviewPopup.isTicking = true;
                        musicPreviewPopup.handler.post(musicPreviewPopup.progressUpdater);
                    } else {
                        musicPreviewPopup.stopProgressTimer();
                    }
                }
                return unit;
            case 1:
                int mode = MdEditorActivity.defaultMode;
                MdEditorActivity editorActivity = (MdEditorActivity) instance;
                // A missing extra is treated like an empty string, and only non-empty content
                // reaches the editor, so existing editor content stays when nothing was passed.
                String initial = editorActivity.getIntent().getStringExtra("initial_content");
                if (initial == null) {
                    initial = "";
                }
                if (initial.length() > 0) {
                    ((ActivityMdEditorBinding) editorActivity.getBinding()).tiptapEditorView.setContent(initial);
                }
                return unit;
            case 2:
                int flag = SpamActivity.initialFlag;
                SpamActivity spamActivity = (SpamActivity) instance;
                // The new FrameLayout is only a parent for resolving layout params; with
                // attachToRoot false, the inflated view is returned unattached for the caller to
                // place.
                View viewInflate = spamActivity.getLayoutInflater().inflate(2131558606, new FrameLayout(spamActivity), false);
                AppCompatTextView appCompatTextView = (AppCompatTextView) viewInflate.findViewById(2131363550);
                // findViewById returns null if the inflated layout lacks the id, so each hide call
                // is guarded.
                if (appCompatTextView != null) {
                    SideSheetHelper.hide(appCompatTextView);
                }
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) viewInflate.findViewById(2131362244);
                if (appCompatTextView2 != null) {
                    SideSheetHelper.hide(appCompatTextView2);
                }
                return viewInflate;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 3:
                return ArrayWrappers.wrap((Object[]) instance);
            case 4:
                Http2Session session = (Http2Session) instance;
                try {
                    // A failed write fails the whole session, using PROTOCOL_ERROR for both error
                    // codes.
                    session.writer.ping(2, 0, false);
                    return unit;
                } catch (IOException e) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    session.fail(errorCode, errorCode, e);
                    return unit;
                }
*/
            default:
                // Any kind other than 0, 1 or 2 lands here; requireContext throws
                // IllegalStateException if the fragment is not attached to a context.
                MinePostsListFragment minePostsListFragment = (MinePostsListFragment) instance;
                return minePostsListFragment.getLayoutInflater().inflate(2131558666, new FrameLayout(minePostsListFragment.requireContext()), false);
        }
    }
}
