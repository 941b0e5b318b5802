/*
 * Returns one of the activity's view-model lookup parts on each invoke, picked by the mode fixed
 * at construction. Mode 0 gives the default provider factory, mode 1 the view-model store, and any
 * other value the default creation extras.
 */
package app.agent.callbacks;

import com.bridevan.zentarex.ui.agent.ImageExpandActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's view-model lookups, one per mode
public final class ImageExpandActivityProvider extends Lambda implements Function0 {
    public final int mode;
    public final ImageExpandActivity activity;

    public ImageExpandActivityProvider(ImageExpandActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
