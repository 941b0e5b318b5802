/*
 * Supplies one of a ShareActivity's three view-model inputs when invoked: kind 0 returns its
 * default factory, 1 its ViewModelStore, and any other value its default creation extras.
 */
package app.detail.listeners;

import com.bridevan.zentarex.ui.trending.ShareActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareActivityAccessor extends Lambda implements Function0 {
    public final int kind;
    public final ShareActivity activity;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }

    public ShareActivityAccessor(ShareActivity shareActivity, int i) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.kind = i;
        this.activity = shareActivity;
    }
}
