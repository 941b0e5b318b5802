/*
 * Supplies one of three view-model lookups from the author activity as a no-argument Kotlin
 * function, chosen by type: 0 gives the default factory, 1 gives the view-model store, and every
 * other value gives the default creation extras.
 */
package app.detail.listeners;

import com.bridevan.zentarex.ui.trending.AuthorActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AuthorPropertyGetter extends Lambda implements Function0 {
    public final int type;
    public final AuthorActivity activity;

    public AuthorPropertyGetter(AuthorActivity authorActivity, int type) {
        super(0);
        this.type = type;
        this.activity = authorActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
