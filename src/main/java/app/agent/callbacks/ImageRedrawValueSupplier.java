package app.agent.callbacks;

import com.bridevan.zentarex.ui.agent.ImageRedrawActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The index picks the view-model input returned. Indices 0 and 3 give the factory and 1 and 4 give the
 * store. Index 2 and any other value give the creation extras.
 */
public final class ImageRedrawValueSupplier extends Lambda implements Function0 {
    public final int index;
    public final ImageRedrawActivity activity;

    public ImageRedrawValueSupplier(ImageRedrawActivity imageRedrawActivity, int i) {
        super(0);
        this.index = i;
        this.activity = imageRedrawActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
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
