/*
 * Two-stage runnable for the image redraw activity. Kind 0 posts a kind 1 copy of itself onto the
 * binding's image container, and kind 1 fits the overlay to the image.
 */
package app.agent.callbacks;

import com.bridevan.zentarex.databinding.ActivityImageRedrawBinding;
import com.bridevan.zentarex.ui.agent.ImageRedrawActivity;

public final class ImageRedrawRunnable implements Runnable {
    public final int kind;
    public final ImageRedrawActivity activity;

    public ImageRedrawRunnable(ImageRedrawActivity imageRedrawActivity, int i) {
        kind = i;
        activity = imageRedrawActivity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                int i = ImageRedrawActivity.DEFAULT_CODE;
                // Posting to the container view moves the fit to a later turn of the UI thread
                // queue, after work already queued there. Calling fitOverlayToImage directly from
                // kind 0 would skip that wait.
                ImageRedrawActivity imageRedrawActivity = activity;
                ((ActivityImageRedrawBinding) imageRedrawActivity.getBinding()).imageContainerImageRedrawAct.post(new ImageRedrawRunnable(imageRedrawActivity, 1));
                return;
            default:
                ImageRedrawActivity.fitOverlayToImage(activity);
                return;
        }
    }
}
