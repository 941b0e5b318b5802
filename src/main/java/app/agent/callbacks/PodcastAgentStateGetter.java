/*
 * Returns, on each call, one of the activity's view-model inputs chosen by switchId: the default
 * factory (0), the ViewModelStore (1) or the default creation extras (any other id). These are the
 * three inputs androidx view-model creation takes.
 */
package app.agent.callbacks;

import com.bridevan.zentarex.ui.agent.PodcastAgentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's view model producers; switchId selects which one.
public final class PodcastAgentStateGetter extends Lambda implements Function0 {

    public final int switchId;

    public final PodcastAgentActivity activity;

    public PodcastAgentStateGetter(PodcastAgentActivity activity, int value) {
        // super(0) declares a Kotlin lambda of zero arguments.
        super(0);
        switchId = value;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
