package app.user;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class MinePostsExtrasProvider extends L9.k_2 implements K9.a_2 {
    // 0 returns the owner's view model store, any other value its creation extras.
    public final int type;
    public final Object ownerLazy;

    public MinePostsExtrasProvider(w9.f_2 ownerLazy, int i) {
        super(0);
        this.type = i;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object a() {
        int i = this.type;
        Object obj = this.ownerLazy;
        switch (i) {
            case 0:
                // Each call reads ownerLazy again rather than caching the store.
                return ((ViewModelStoreOwner) ((w9.f_2) obj).getValue()).getViewModelStore();
            default:
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((w9.f_2) obj).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                // An owner without a default factory gets i1.a_2.b instead of its own creation
                // extras.
                return i1.a_2.b;
        }
    }
}
