/*
 * Runs one of five actions on the image recognition activity, chosen by the mode fixed at
 * construction. Mode 0 returns a File named temp_file in the app's files directory, and every
 * other mode returns Unit. Mode 1 finishes the activity. Modes 2 and 3 ask the activity's
 * mediaChooserHelper to pick an image or launch the camera, passing callbacks bound to the
 * activity. Any other mode cancels the view model's running job.
 */
package app.agent.callbacks;

import com.bridevan.zentarex.ui.agent.ImageRecognitionActivity;

import app.speech.MediaChooserHelper;
import app.chat3.AgentViewModel;
import app.dispatch.TypedHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import java.io.File;

public final class ImageRecognitionActionHandler implements Function0 {
    public final int mode;
    public final ImageRecognitionActivity activity;

    public ImageRecognitionActionHandler(ImageRecognitionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ImageRecognitionActivity imageRecognitionActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int defaultValue = ImageRecognitionActivity.DEFAULT_INT;
                return new File(imageRecognitionActivity.getFilesDir(), "temp_file");
            }
            case 1: {
                int defaultValue = ImageRecognitionActivity.DEFAULT_INT;
                imageRecognitionActivity.finish();
                return unit;
            }
            case 2:
                // mediaChooserHelper must be set before mode 2 or 3 runs. If it is still null, an
                // UninitializedPropertyAccessException naming it is thrown and nothing is
                // launched.
                MediaChooserHelper mediaChooserHelper = imageRecognitionActivity.mediaChooserHelper;
                if (mediaChooserHelper != null) {
                    mediaChooserHelper.selectImage(new DrawOp(0, imageRecognitionActivity));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mediaChooserHelper");
                throw null;
            case 3:
                MediaChooserHelper mediaChooserHelper2 = imageRecognitionActivity.mediaChooserHelper;
                if (mediaChooserHelper2 != null) {
                    mediaChooserHelper2.launchCamera(new TypedHolder(29, imageRecognitionActivity));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mediaChooserHelper");
                throw null;
            default: {
                // Cancel the running job, if any
                int defaultValue = ImageRecognitionActivity.DEFAULT_INT;
                AgentViewModel viewModel = imageRecognitionActivity.getViewModel();
                Job job = viewModel.job;
                if (job != null) {
                    // Cancelling with a null cause uses the default cancellation exception. The
                    // field is cleared afterwards, so a repeated call finds no job and does
                    // nothing.
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                viewModel.job = null;
                return unit;
            }
        }
    }
}
