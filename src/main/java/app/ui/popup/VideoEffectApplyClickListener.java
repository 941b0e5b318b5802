package app.ui.popup;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Apply button of VideoEffectPreviewPopup: hands the effect at currentIndex to the popup's select
 * listener and closes the popup. An empty list only closes it.
 */
public final class VideoEffectApplyClickListener implements View.OnClickListener {
    public final VideoEffectPreviewPopup popup;

    public VideoEffectApplyClickListener(VideoEffectPreviewPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        Object effect = kotlin.collections.CollectionsKt.getOrNull(this.popup.effectList, this.popup.currentIndex);
        Function1 listener = this.popup.selectListener;
        if (effect != null && listener != null) {
            listener.invoke(effect);
        }
        this.popup.dismiss();
    }
}
