/*
 * Function0 that returns one of AllAgentActivity's view-model sources, chosen by mode: 0 and 3
 * give the default ViewModelProvider factory, 1 and 4 the ViewModelStore, and 2 or any other
 * value, negatives included, the default CreationExtras. Each call reads the activity afresh, and
 * nothing is cached.
 */
package app.agent.callbacks;

import com.bridevan.zentarex.ui.agent.AllAgentActivity;

public final class AllAgentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final AllAgentActivity activity;

    public AllAgentProvider(AllAgentActivity allAgentActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = allAgentActivity;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            case 2:
                return activity.getDefaultViewModelCreationExtras();
            case 3:
                return activity.getDefaultViewModelProviderFactory();
            case 4:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
