package androidx.core.widget;

import app.ui.popup.MusicEffectPreviewPopup;
import app.ui.popup.MusicPreviewPopup;
import app.ui.popup.VideoEffectPreviewPopup;

/**
 * The app's repeating preview ticks, one Runnable told apart by kind. While its popup keeps
 * the tick flag set, each run refreshes the time label and posts the
 * next run on the popup's main-thread handler: kind 11 the single music effect preview, 12 the
 * music preview, 13 the video effect preview. Clearing the flag and removing the callbacks stops
 * it.
 */
public final class PreviewTickRunnable implements Runnable {
    /** Time between two label refreshes; the labels show whole seconds. */
    private static final long TICK_MS = 1000L;

    public final int kind;
    public final Object target;

    public PreviewTickRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 11: {
                MusicEffectPreviewPopup popup = (MusicEffectPreviewPopup) this.target;
                if (popup.progressTracking) {
                    popup.updateRemainingTime();
                    popup.handler.postDelayed(this, TICK_MS);
                }
                return;
            }
            case 12: {
                MusicPreviewPopup popup = (MusicPreviewPopup) this.target;
                if (popup.isTicking) {
                    popup.updateDuration();
                    popup.handler.postDelayed(this, TICK_MS);
                }
                return;
            }
            case 13: {
                VideoEffectPreviewPopup popup = (VideoEffectPreviewPopup) this.target;
                if (popup.pendingSnap) {
                    popup.updateDurationLabel();
                    popup.handler.postDelayed(this, TICK_MS);
                }
                return;
            }
            default:
                return;
        }
    }
}
