package callback;

import android.view.View;

import app.ui.popup.VideoEffectPreviewPopup;

/**
 * Layout change listener of a screen's list; kind 4 is the video effect preview carousel, whose
 * side padding and item width follow the list's width, so they are worked out again whenever
 * that width changes.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft) {
            ((VideoEffectPreviewPopup) this.target).updateItemPadding();
        }
    }
}
