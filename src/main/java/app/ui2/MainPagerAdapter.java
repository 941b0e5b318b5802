/*
 * Supplies the main pager's three pages and caches them on the activity. Page 0 returns the
 * activity's homeFragment. Page 1 lazily creates a TrendingFragment wired to a type-4
 * MainEventHandler. Every other position lazily creates a MineFragment.
 */
package app.ui2;

import androidx.fragment.app.Fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bridevan.zentarex.ui.main.MainActivity;
import com.bridevan.zentarex.ui.mine.MineFragment;
import com.bridevan.zentarex.ui.trending.TrendingFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public final MainActivity activity;

    /**
     * The arguments have separate roles: the second supplies the fragment manager and lifecycle,
     * and the first holds the cached fragments.
     */
    public MainPagerAdapter(MainActivity activity, MainActivity mainActivity2) {
        super(mainActivity2.getSupportFragmentManager(), mainActivity2.getLifecycle());
        this.activity = activity;
    }

    @Override
    public final Fragment createFragment(int i) {
        MainActivity mainActivity = this.activity;
        // Any position other than 0 or 1 returns the mine page.
        if (i != 0) {
            if (i != 1) {
                MainActivity mainActivity2 = mainActivity;
                if (mainActivity2.mineFragment == null) {
                    mainActivity2.mineFragment = new MineFragment();
                }
                MineFragment mineFragment = mainActivity2.mineFragment;
                if (mineFragment != null) {
                    return mineFragment;
                }
                throw new IllegalArgumentException("mineFragment should not be null");
            }
            MainActivity mainActivity3 = mainActivity;
            if (mainActivity3.trendingFragment == null) {
                TrendingFragment trendingFragment = new TrendingFragment();
                // The listener is attached only when the fragment is created here. A
                // trendingFragment already set on the activity keeps whatever listener it has.
                trendingFragment.pageSelectListener = new MainEventHandler(mainActivity3, 4);
                mainActivity3.trendingFragment = trendingFragment;
            }
            TrendingFragment trendingFragment2 = mainActivity3.trendingFragment;
            if (trendingFragment2 != null) {
                return trendingFragment2;
            }
            throw new IllegalArgumentException("trendingFragment should not be null");
        }
        // homeFragment is returned as it stands, with no lazy creation, so it must already be set.
        return mainActivity.homeFragment;
    }

    @Override
    public final int getItemCount() {
        // Matches the three positions createFragment handles.
        return 3;
    }
}
