/*
 * Zero-argument function that, each time it is invoked, returns one of the activity's view-model
 * objects, chosen by the kind fixed at construction, so one class covers three separate lookups.
 */
package app.ime;

import com.bridevan.zentarex.ui.ime.IMEGuideActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImeActivityValueProvider extends Lambda implements Function0 {
    public final int kind;

    public ImeActivityValueProvider(IMEGuideActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    public final IMEGuideActivity activity;

    @Override
    public final Object invoke() {
        // Kind 0 yields the factory and 1 the store; any other value, not just 2, falls through to
        // the creation extras.
        switch (kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
