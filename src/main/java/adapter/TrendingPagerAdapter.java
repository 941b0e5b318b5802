/*
 * Supplies ViewPager2 pages from a prebuilt list of fragments. The host is chosen at construction.
 * When a TrendingFragment is given, its child fragment manager and lifecycle are used; otherwise
 * the activity's support fragment manager and lifecycle are used. The constructor taking a
 * BaseActivity always takes the activity route by passing a null fragment. The page count and each
 * page's fragment come straight from fragmentList.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bridevan.zentarex.common.base.BaseActivity;
import com.bridevan.zentarex.ui.trending.TrendingFragment;

import java.util.ArrayList;

public final class TrendingPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final TrendingFragment fragment;
    public final FragmentActivity activity;
    /**
     * This is a raw list. Each element is cast to Fragment in createFragment, so a non-Fragment
     * entry fails with ClassCastException only when its page is created.
     */
    public final ArrayList fragmentList;

    public TrendingPagerAdapter(BaseActivity baseActivity, ArrayList fragmentList) {
        this((TrendingFragment) null, (FragmentActivity) baseActivity, fragmentList);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
    }

    public TrendingPagerAdapter(TrendingFragment trendingFragment, FragmentActivity fragmentActivity, ArrayList fragmentList) {
        super(
                ((trendingFragment == null || trendingFragment.getChildFragmentManager() == null) ? fragmentActivity.getSupportFragmentManager() : trendingFragment.getChildFragmentManager()),
                ((trendingFragment == null || trendingFragment.getLifecycle() == null) ? fragmentActivity.getLifecycle() : trendingFragment.getLifecycle()));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
        this.fragment = trendingFragment;
        this.activity = fragmentActivity;
        this.fragmentList = fragmentList;
    }

    @Override
    public final int getItemCount() {
        if (this.fragmentList.isEmpty()) {
            return 0;
        }
        return this.fragmentList.size();
    }

    @Override // a3.e_2
    public final Fragment createFragment(int position) {
        // position is expected in 0 to size minus 1, as bounded by getItemCount. ArrayList.get
        // throws IndexOutOfBoundsException outside that range.
        Object obj = this.fragmentList.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Fragment) obj;
    }
}
