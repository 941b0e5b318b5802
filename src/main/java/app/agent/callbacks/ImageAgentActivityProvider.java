/*
 * Returns one of the activity's three view-model lookup parts on each call to invoke, picked by
 * the mode fixed at construction. Modes 0 and 3 give the default provider factory, and modes 1 and
 * 4 give the view-model store. Mode 2, and any other value, gives the default creation extras.
 */
package app.agent.callbacks;

import com.bridevan.zentarex.ui.agent.ImageAgentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's view-model lookups, one per mode
public final class ImageAgentActivityProvider extends Lambda implements Function0 {
    public final int mode;
    public final ImageAgentActivity activity;

    public ImageAgentActivityProvider(ImageAgentActivity activity, int mode) {
        // The zero passed to Lambda is the arity, which matches the no-argument invoke below.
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
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
