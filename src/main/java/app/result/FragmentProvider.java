package app.result;

import com.bridevan.zentarex.common.base.BaseFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The mode order here differs from ActivityProvider: 0 gives g(), 1 gives d(), and any other value
 * gives c(). All three are read through requireActivity().
 */
public final class FragmentProvider extends Lambda implements Function0 {

    public final int mode;
    public final BaseFragment fragment;

    public FragmentProvider(BaseFragment baseFragment, int i2) {
        super(0);
        this.mode = i2;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke() {
        BaseFragment baseFragment = this.fragment;
        switch (this.mode) {
            case 0:
                return baseFragment.requireActivity().getViewModelStore();
            case 1:
                return baseFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return baseFragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
