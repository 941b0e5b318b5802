/*
 * Returns one of three view-model objects from the wrapped search activity, chosen by mode. Modes
 * 0 and 3 give the default factory, and modes 1 and 4 give the store. Any other mode, including 2,
 * gives the default creation extras. Each invoke reads the value from the activity again and
 * caches nothing.
 */
package app.search.handlers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.bridevan.zentarex.ui.search.SearchActivity;

/**
 * Returns one of the search activity's values, chosen by {@code mode}.
 */
public final class ActivityValueProvider extends Lambda implements Function0 {
    public final SearchActivity activity;
    public final int mode;

    public ActivityValueProvider(SearchActivity activity, int mode) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override // Function0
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
