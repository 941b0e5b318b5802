/*
 * Supplies the ViewModelProvider.Factory for the posts list's view model. It resolves the lazy
 * owner on every call. The fragment's default factory is used in two cases: when the owner does
 * not implement HasDefaultViewModelProviderFactory, and when that owner returns a null factory.
 * Both type branches run identical code, so the type value never changes which factory is
 * returned.
 */
package app.user;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bridevan.zentarex.ui.mine.MinePostsListFragment;

public final class MinePostsStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final MinePostsListFragment fragment;
    public final Object ownerLazy;

    /**
     * ownerLazy is stored as is and not resolved here. Resolving it is deferred until invoke.
     */
    public MinePostsStoreProvider(MinePostsListFragment minePostsListFragment, kotlin.Lazy ownerLazy, int i) {
        super(0);
        this.type = i;
        this.fragment = minePostsListFragment;
        this.ownerLazy = ownerLazy;
    }

    // Uses the owner's own factory when it has one, else the fragment's default factory.
    @Override
    public final Object invoke() {
        int i = this.type;
        MinePostsListFragment minePostsListFragment = this.fragment;
        Object obj = this.ownerLazy;
        switch (i) {
            case 0:
                // Reading the lazy may create the owner on the first call. Later calls get the
                // same instance.
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((kotlin.Lazy) obj).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                if (factoryOwner == null) {
                    return minePostsListFragment.getDefaultViewModelProviderFactory();
                }
                ViewModelProvider.Factory factory2 = factoryOwner.getDefaultViewModelProviderFactory();
                if (factory2 != null) {
                    return factory2;
                }
                return minePostsListFragment.getDefaultViewModelProviderFactory();
            // The default branch mirrors case 0 step by step, including both fallbacks to the
            // fragment's factory.
            default:
                ViewModelStoreOwner value2 = (ViewModelStoreOwner) ((kotlin.Lazy) obj).getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = value2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value2 : null;
                if (factoryOwner2 == null) {
                    return minePostsListFragment.getDefaultViewModelProviderFactory();
                }
                ViewModelProvider.Factory factory5 = factoryOwner2.getDefaultViewModelProviderFactory();
                if (factory5 != null) {
                    return factory5;
                }
                return minePostsListFragment.getDefaultViewModelProviderFactory();
        }
    }
}
