/*
 * Supplies one piece of the activity's view-model setup on demand, chosen by index. Index 0 gives
 * the default provider factory, 1 the view-model store, and any other index the default creation
 * extras.
 */
package app.agent.callbacks;

import com.bridevan.zentarex.ui.agent.WeatherAgentActivity;

public final class WeatherAgentSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int index;
    public final WeatherAgentActivity activity;

    public WeatherAgentSupplier(WeatherAgentActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
