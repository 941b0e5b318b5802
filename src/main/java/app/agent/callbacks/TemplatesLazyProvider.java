/*
 * Lets view-model wiring fetch the image-templates activity's factory, store or creation extras
 * lazily. Each instance is fixed to one index, and every invoke calls the matching activity getter
 * again, so nothing is cached here.
 */
package app.agent.callbacks;

import com.bridevan.zentarex.ui.agent.ImageTemplatesActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Index 0 supplies the view-model factory, 1 the store, and any other index the creation extras.
 */
public final class TemplatesLazyProvider extends Lambda implements Function0 {
    public final ImageTemplatesActivity activity;
    public final int index;

    public TemplatesLazyProvider(ImageTemplatesActivity imageTemplatesActivity, int i) {
        // super(0) records arity zero, matching the no-argument invoke of Function0.
        super(0);
        this.index = i;
        this.activity = imageTemplatesActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
