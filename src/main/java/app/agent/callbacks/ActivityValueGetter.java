/*
 * Supplies one of three view-model values from an image recognition activity when invoked as a
 * no-argument function. The kind fixed at construction picks which getter runs.
 */
package app.agent.callbacks;

import com.bridevan.zentarex.ui.agent.ImageRecognitionActivity;

public final class ActivityValueGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ImageRecognitionActivity activity;

    public ActivityValueGetter(ImageRecognitionActivity imageRecognitionActivity, int i) {
        super(0);
        kind = i;
        activity = imageRecognitionActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the default factory and 1 the store. Every other value, not only 2, falls
        // through to the creation extras.
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
