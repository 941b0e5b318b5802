/*
 * Supplies view model wiring from a lazily resolved owner. Type 0 yields the owner's view model
 * store, and any other type yields its creation extras. The lazy is read on every invoke, so the
 * owner is created on the first call and reused afterwards.
 */
package app.user;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class MinePostsExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // 0 returns the owner's view model store, any other value its creation extras.
    public final int type;
    public final Object ownerLazy;

    public MinePostsExtrasProvider(kotlin.Lazy ownerLazy, int i) {
        super(0);
        this.type = i;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = this.ownerLazy;
        switch (i) {
            case 0:
                return ((ViewModelStoreOwner) ((kotlin.Lazy) obj).getValue()).getViewModelStore();
            default:
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((kotlin.Lazy) obj).getValue();
                // Owners that do not provide a default factory get CreationExtras.Empty instead of
                // an error.
                HasDefaultViewModelProviderFactory factoryOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
    }
}
