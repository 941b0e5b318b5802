/*
 * Zero-argument function that returns a view-model object from VideoDetailActivity picked by type:
 * 0 and 3 the default provider factory, 1 and 4 the view-model store, and 2 or any value above 4
 * the default creation extras.
 */
package app.detail.listeners;

import com.bridevan.zentarex.ui.trending.VideoDetailActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoDetailProvider extends Lambda implements Function0 {
    public final int type;
    public final VideoDetailActivity activity;

    public VideoDetailProvider(VideoDetailActivity videoDetailActivity, int i) {
        // super(0) marks the lambda as taking no arguments, as Function0 expects.
        super(0);
        this.type = i;
        this.activity = videoDetailActivity;
    }

    @Override
    public final Object invoke() {

        switch (this.type) {

            case 0: return this.activity.getDefaultViewModelProviderFactory();
            case 1: return this.activity.getViewModelStore();
            case 2: return this.activity.getDefaultViewModelCreationExtras();
            // Types 3 to 5 return the same objects as 0 to 2, so two sets of three suppliers can
            // be built for this activity.
            case 3: return this.activity.getDefaultViewModelProviderFactory();
            case 4: return this.activity.getViewModelStore();
            default: return this.activity.getDefaultViewModelCreationExtras();

        }

    }
}
