/*
 * Handles clicks in an image recognition dialog. Kind 0 dismisses the dialog, 1 runs its gallery
 * callback, and any other kind runs its camera callback; the callbacks are fetched from the dialog
 * at click time.
 */
package app.agent.callbacks;

import android.view.View;

import com.bridevan.zentarex.ui.agent.ImageRecognitionDialog;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageRecognitionDialog dialog;

    public DialogClickListener(ImageRecognitionDialog imageRecognitionDialog, int i) {
        kind = i;
        dialog = imageRecognitionDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                dialog.getGalleryCallback().invoke();
                return;
            default:
                dialog.getCameraCallback().invoke();
                return;
        }
    }
}
