/*
 * Lazily hands back, by kind, the host activity's ViewModelStore (0), default CreationExtras (1)
 * or default factory (2), or the fragment itself for any other kind. Kinds 0 to 2 use
 * requireActivity, which throws IllegalStateException when the fragment is not attached to an
 * activity.
 */
package app.detail.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.bridevan.zentarex.ui.trending.DiscoverFragment;

public final class FragmentStoreSupplier extends Lambda implements Function0 {
    public final int kind;
    public final DiscoverFragment fragment;

    public FragmentStoreSupplier(DiscoverFragment discoverFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = discoverFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
