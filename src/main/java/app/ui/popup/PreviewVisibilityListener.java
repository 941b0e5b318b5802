/*
 * A player listener that keeps a preview popup's controls in step with playback, with the popup
 * kind chosen by the type given at construction: 0 for MusicEffectPreviewPopup, 1 for
 * MusicPreviewPopup, anything else for VideoEffectPreviewPopup. The popup is held as a
 * CenterPopupView and cast in each branch, so the type and the popup's class must match. In every
 * branch nothing happens until the popup is prepared. After that, playing=true stops updates and
 * then posts the popup's update runnable on its handler, and playing=false only stops them.
 */
package app.ui.popup;

import app.chat2.VideoEffectPreviewViewHolder;
import androidx.media3.common.Player;
import com.lxj.xpopup.core.CenterPopupView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.LayoutPopupVideoEffectPreviewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewVisibilityListener implements Player.Listener {
    public final int type;
    public final CenterPopupView popup;

    public PreviewVisibilityListener(CenterPopupView basePopup2, int i) {
        this.type = i;
        this.popup = basePopup2;
    }

    @Override // app.player.PlaybackListener
    public final void onIsPlayingChanged(boolean z) {
        switch (this.type) {
            case 0:
                MusicEffectPreviewPopup musicEffectPreviewPopup = (MusicEffectPreviewPopup) this.popup;
                // Events that arrive before preparation are ignored, so neither the play state nor
                // the progress updates are touched.
                if (musicEffectPreviewPopup.prepared) {
                    musicEffectPreviewPopup.setPlaying(z);
                    if (z) {
                        // Updates are stopped first, then progressTracking is set and
                        // progressRunnable is posted, so each start begins from a stopped state.
                        musicEffectPreviewPopup.stopProgressUpdates();
                        musicEffectPreviewPopup.progressTracking = true;
                        musicEffectPreviewPopup.handler.post(musicEffectPreviewPopup.progressRunnable);
                    } else {
                        musicEffectPreviewPopup.stopProgressUpdates();
                    }
                }
                return;
            case 1:
                MusicPreviewPopup musicPreviewPopup = (MusicPreviewPopup) this.popup;
                // Same sequence as the branch above, using MusicPreviewPopup's isPrepared,
                // stopProgressTimer, isTicking and progressUpdater.
                if (musicPreviewPopup.isPrepared) {
                    musicPreviewPopup.setPlaying(z);
                    if (z) {
                        musicPreviewPopup.stopProgressTimer();
                        musicPreviewPopup.isTicking = true;
                        musicPreviewPopup.handler.post(musicPreviewPopup.progressUpdater);
                    } else {
                        musicPreviewPopup.stopProgressTimer();
                    }
                }
                return;
            default:
                VideoEffectPreviewPopup videoEffectPreviewPopup = (VideoEffectPreviewPopup) this.popup;
                if (videoEffectPreviewPopup.isPrepared) {
                    LayoutPopupVideoEffectPreviewBinding layoutPopupVideoEffectPreviewBinding = videoEffectPreviewPopup.previewBinding;
                    VideoEffectPreviewViewHolder videoEffectPreviewViewHolder = null;
                    if (layoutPopupVideoEffectPreviewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        layoutPopupVideoEffectPreviewBinding = null;
                    }
                    RecyclerView videoRlvVideoEffectPreviewPopup = layoutPopupVideoEffectPreviewBinding.videoRlvVideoEffectPreviewPopup;
                    Intrinsics.checkNotNullExpressionValue(videoRlvVideoEffectPreviewPopup, "videoRlvVideoEffectPreviewPopup");
                    // Only the row at currentIndex is updated. If that row is not laid out, or its
                    // holder is not a VideoEffectPreviewViewHolder, nothing changes, including the
                    // snap posting.
                    RecyclerView.ViewHolder viewHolder = videoRlvVideoEffectPreviewPopup.findViewHolderForAdapterPosition(videoEffectPreviewPopup.currentIndex);
                    if (viewHolder instanceof VideoEffectPreviewViewHolder) {
                        videoEffectPreviewViewHolder = (VideoEffectPreviewViewHolder) viewHolder;
                    }
                    if (videoEffectPreviewViewHolder != null) {
                        // That row's play icon follows the playing flag.
                        VideoEffectPreviewPopup.setPlayIconState(videoEffectPreviewViewHolder, z);
                        if (z) {
                            // Same stop-then-post order as the music branches, using
                            // cancelPendingSnap, pendingSnap and snapRunnable.
                            videoEffectPreviewPopup.cancelPendingSnap();
                            videoEffectPreviewPopup.pendingSnap = true;
                            videoEffectPreviewPopup.handler.post(videoEffectPreviewPopup.snapRunnable);
                        } else {
                            videoEffectPreviewPopup.cancelPendingSnap();
                        }
                    }
                }
                return;
        }
    }
}
