/*
 * Zero-argument function that returns a view-model object from AudioDetailActivity picked by type:
 * 0 the default provider factory, 1 the view-model store, and any other value the default creation
 * extras.
 */
package app.detail.listeners;

import com.bridevan.zentarex.ui.trending.AudioDetailActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AudioDetailProvider extends Lambda implements Function0 {
    public final int type;
    public final AudioDetailActivity activity;

    public AudioDetailProvider(AudioDetailActivity audioDetailActivity, int i) {
        // super(0) sets the lambda's arity to zero, as Function0 requires.
        super(0);
        this.type = i;
        this.activity = audioDetailActivity;
    }

    @Override
    public final Object invoke() {

        switch (this.type) {

            case 0: return this.activity.getDefaultViewModelProviderFactory();
            case 1: return this.activity.getViewModelStore();
            default: return this.activity.getDefaultViewModelCreationExtras();

        }

    }
}
