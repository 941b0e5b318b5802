/*
 * Zero-argument supplier that hands back one of the activity's three ViewModel-related objects,
 * chosen by type: the default provider factory, the ViewModelStore or the default creation extras.
 */
package app.ui2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.bridevan.zentarex.ui.main.MainActivity;

public final class TabFragmentProvider extends Lambda implements Function0 {
    public final int type;
    public final MainActivity activity;

    public TabFragmentProvider(MainActivity mainActivity, int i) {
        // super(0) declares an arity of zero, which matches the no-argument invoke.
        super(0);
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // The choice cycles every three values: 0, 3 and 6 return the factory, and 1, 4 and 7
        // return the store. Every other value, including 2, 5 and anything above 7, returns the
        // creation extras.
        switch (this.type) {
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
            case 5:
                return this.activity.getDefaultViewModelCreationExtras();
            case 6:
                return this.activity.getDefaultViewModelProviderFactory();
            case 7:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
