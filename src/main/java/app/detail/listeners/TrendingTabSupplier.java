/*
 * Supplies, from the fragment's host activity, the ViewModelStore for kind 0, the default
 * CreationExtras for kind 1 and the default ViewModelProvider.Factory for any other kind. These
 * are the three inputs for obtaining an activity-scoped ViewModel. requireActivity throws
 * IllegalStateException when the fragment is not attached.
 */
package app.detail.listeners;

import com.bridevan.zentarex.ui.trending.TrendingFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument supplier over the fragment's activity. Kind 0 returns g(), kind 1 returns d(), and
 * every other kind returns c().
 */
public final class TrendingTabSupplier extends Lambda implements Function0 {

    public final int kind;
    public final TrendingFragment fragment;

    public TrendingTabSupplier(TrendingFragment trendingFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = trendingFragment;
    }

    @Override // K9.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
