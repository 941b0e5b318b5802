/*
 * Zero-argument supplier that hands out pieces of the activity's view-model setup. Kind 0 returns
 * the default view-model factory, kind 1 the view-model store, and any other kind the default
 * creation extras.
 */
package app.home;

import com.bridevan.zentarex.ui.home.ConnectorsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConnectorsSupplier extends Lambda implements Function0 {
    public final int kind;
    public final ConnectorsActivity activity;

    public ConnectorsSupplier(ConnectorsActivity activity, int kind) {
        // The 0 passed to Lambda is the function's arity, matching the no-argument invoke.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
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
