/*
 * Handles clicks on the image expand screen by mode. Mode 0 closes the activity. Any other mode
 * shows a loading dialog and starts uploading imagePath through the agent view model. The dialog
 * is kept in the activity's loadingDialog field, which ImageExpandResultHandler's upload branch
 * dismisses on both success and failure.
 */
package app.agent.callbacks;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.bridevan.zentarex.ui.agent.ImageExpandActivity;
import com.bridevan.zentarex.widget.LoadingDialog;

import app.chat3.AgentViewModel;

public final class ImageExpandClickListener implements View.OnClickListener {
    public final int mode;
    public final ImageExpandActivity activity;

    public ImageExpandClickListener(ImageExpandActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageExpandActivity imageExpandActivity = this.activity;
        switch (this.mode) {
            case 0:
                int defaultValue = ImageExpandActivity.DEFAULT_INT;
                imageExpandActivity.finish();
                return;
            default:
                // Show the loading dialog, creating it on first use, then upload the image
                DialogFragment dialogFragment = imageExpandActivity.loadingDialog;
                if (dialogFragment == null) {
                    LoadingDialog loadingDialog = new LoadingDialog("Uploading", false);
                    imageExpandActivity.loadingDialog = loadingDialog;
                    loadingDialog.show(imageExpandActivity.getSupportFragmentManager(), "");
                } else {
                    dialogFragment.show(imageExpandActivity.getSupportFragmentManager(), "");
                }
                ((AgentViewModel) imageExpandActivity.getViewModel()).uploadFile(0, imageExpandActivity.imagePath);
                return;
        }
    }
}
