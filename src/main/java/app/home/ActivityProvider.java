/*
 * Supplies one of three view-model hooks of the given activity when invoked: its default provider
 * factory, its ViewModelStore or its default creation extras. The integer variant set at
 * construction picks which, so one class serves for several no-argument lambdas.
 */
package app.home;

import com.bridevan.zentarex.ui.home.HomeInputActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda implements Function0 {
    public final int variant;
    public final HomeInputActivity this$0;

    public ActivityProvider(HomeInputActivity homeInputActivity, int i) {
        super(0);
        this.variant = i;
        this.this$0 = homeInputActivity;
    }

    @Override
    public final Object invoke() {
        // The variant modulo three chooses the getter: 0, 3 and 6 return the factory, 1, 4 and 7
        // the store, and 2, 5 and every other value fall to the creation extras.
        switch (this.variant) {
            case 0:
                return this.this$0.getDefaultViewModelProviderFactory();
            case 1:
                return this.this$0.getViewModelStore();
            case 2:
                return this.this$0.getDefaultViewModelCreationExtras();
            case 3:
                return this.this$0.getDefaultViewModelProviderFactory();
            case 4:
                return this.this$0.getViewModelStore();
            case 5:
                return this.this$0.getDefaultViewModelCreationExtras();
            case 6:
                return this.this$0.getDefaultViewModelProviderFactory();
            case 7:
                return this.this$0.getViewModelStore();
            default:
                return this.this$0.getDefaultViewModelCreationExtras();
        }
    }
}
