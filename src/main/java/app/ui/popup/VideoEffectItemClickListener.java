/*
 * Item-child click handler for the video effect preview popup, with caseIndex picking the action.
 * Case 0 closes the popup. The other two cases call one of two player methods, but only when the
 * tapped position is the popup's current index, so taps on items off centre are ignored.
 */
package app.ui.popup;

import android.view.View;

import androidx.media3.session.legacy.PlayerManager;

/**
 * Item click handlers of the video effect preview pop-up window
 */
public final class VideoEffectItemClickListener implements com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener {
    /**
     * 0 dismisses the popup, 1 calls D on the player, and any other value calls y.
     */
    public final int caseIndex;
    public final VideoEffectPreviewPopup presenter;

    public VideoEffectItemClickListener(VideoEffectPreviewPopup videoEffectPreviewPopup, int i) {
        this.caseIndex = i;
        this.presenter = videoEffectPreviewPopup;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter4.BaseQuickAdapter baseAdapter, View view, int i) {
        VideoEffectPreviewPopup popup = this.presenter;
        switch (this.caseIndex) {
            case 0:
                // checkNotNullParameter throws if the adapter argument is null, even though the
                // branch does not use it.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseAdapter, "<unused var>");
                popup.dismiss();
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseAdapter, "<unused var>");
                // Both player branches also do nothing when the popup has no player yet.
                if (i == popup.currentIndex) {
                    PlayerManager playerHelper = popup.playerHelper;
                    if (playerHelper != null) {
                        playerHelper.D();
                    }
                }
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseAdapter, "<unused var>");
                if (i == popup.currentIndex) {
                    PlayerManager playerHelper2 = popup.playerHelper;
                    if (playerHelper2 != null) {
                        playerHelper2.y();
                    }
                }
                break;
        }
    }
}
