/*
 * Runnables posted for the video effect preview popup, with caseIndex picking the task. Case 0
 * fills the adapter from the popup's effect list, scrolls to the current index, queues a snap
 * task, sets the title and then posts case 1. Case 1 applies the carousel effect and starts the
 * current video. Because case 1 is posted to the same RecyclerView after the snap task, it runs
 * after the snap.
 */
package app.ui.popup;

import android.widget.TextView;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import androidx.media3.session.n0_2;
*/
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.common.bean.VideoEffectData;
import com.bridevan.zentarex.databinding.LayoutPopupVideoEffectPreviewBinding;

import java.util.ArrayList;

/**
 * Tasks of the video effect preview pop-up window
 */
public final class VideoEffectScrollTask implements Runnable {
    /**
     * 0 runs the full setup and any other value runs the effect-and-play step.
     */
    public final int caseIndex;
    public final VideoEffectPreviewPopup presenter;

    public VideoEffectScrollTask(VideoEffectPreviewPopup videoEffectPreviewPopup, int i) {
        this.caseIndex = i;
        this.presenter = videoEffectPreviewPopup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                VideoEffectPreviewPopup popup = this.presenter;
                // Padding is refreshed before the list is submitted and again before scrolling.
                popup.updateItemPadding();
                com.chad.library.adapter4.BaseQuickAdapter baseAdapter = popup.effectAdapter;
                if (baseAdapter == null) {
                    // The adapter and binding act as late-initialised properties; reading either
                    // before it is set throws instead of failing silently.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                ArrayList list = popup.effectList;
                // toList hands the adapter a separate snapshot, so later changes to effectList do
                // not reach the adapter until the next submit.
                baseAdapter.submitList(kotlin.collections.CollectionsKt.toList(list));
                LayoutPopupVideoEffectPreviewBinding binding = popup.previewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = binding.videoRlvVideoEffectPreviewPopup;
                int i = popup.currentIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "videoRlvVideoEffectPreviewPopup");
                androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = null;
                if (layoutManager instanceof androidx.recyclerview.widget.LinearLayoutManager) {
                    linearLayoutManager = (androidx.recyclerview.widget.LinearLayoutManager) layoutManager;
                }
                // Scrolling and snapping happen only with a LinearLayoutManager; other layout
                // managers skip straight to the title.
                if (linearLayoutManager != null) {
                    popup.updateItemPadding();
                    linearLayoutManager.scrollToPosition(i);
                    // The snap task is posted, so it runs on a later turn of the main thread,
                    // after the scroll request above.
                    recyclerView.post(new CarouselSnapTask(linearLayoutManager, i, recyclerView, popup));
                }
                LayoutPopupVideoEffectPreviewBinding layoutPopupVideoEffectPreviewBinding = popup.previewBinding;
                if (layoutPopupVideoEffectPreviewBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = layoutPopupVideoEffectPreviewBinding.titleTvVideoEffectPreviewPopup;
                // A current index outside the list gives a null item, and the title is then set to
                // an empty string.
                VideoEffectData videoEffectData = (VideoEffectData) kotlin.collections.CollectionsKt.getOrNull(list, popup.currentIndex);
                String title = videoEffectData != null ? videoEffectData.getTitle() : null;
                if (title == null) {
                    title = "";
                }
                textView.setText(title);
                LayoutPopupVideoEffectPreviewBinding postBinding = popup.previewBinding;
                if (postBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Posting case 1 queues it behind the snap task on the same view's queue.
                postBinding.videoRlvVideoEffectPreviewPopup.post(new VideoEffectScrollTask(popup, 1));
                return;
            default:
                VideoEffectPreviewPopup popup2 = this.presenter;
                LayoutPopupVideoEffectPreviewBinding binding2 = popup2.previewBinding;
                if (binding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView2 = binding2.videoRlvVideoEffectPreviewPopup;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView2, "videoRlvVideoEffectPreviewPopup");
                // The effect is applied to the RecyclerView before playback starts for the current
                // item.
                VideoEffectPreviewPopup.applyCarouselEffect(recyclerView2);
                popup2.playCurrentVideo();
                return;
        }
    }
}
