/*
 * Supplies one of an activity's view-model objects as a zero-argument function: mode 0 gives the
 * default factory, mode 1 the ViewModelStore, and any other value the default creation extras.
 */
package app.result;

import com.bridevan.zentarex.common.base.BaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda implements Function0 {

    public final int mode;
    public final BaseActivity activity;

    public ActivityProvider(BaseActivity baseActivity, int i2) {
        // Arity 0 matches Function0.
        super(0);
        this.mode = i2;
        this.activity = baseActivity;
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
