/*
 * Callback that, once the home-ready flag is set, finds the first HomeFragment among the
 * activity's fragments and asks it to load pending data, then returns Unit.
 */
package app.speech;

import androidx.fragment.app.FragmentActivity;

import com.bridevan.zentarex.ui.home.HomeFragment;

import java.util.ArrayList;

public final class HomeRefreshTask implements kotlin.jvm.functions.Function0 {

    public final int variant;
    public final FragmentActivity activity;

    public HomeRefreshTask(FragmentActivity fragmentActivity, int i) {
        this.variant = i;
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every variant refreshes the home fragment the same way.
        if (app.core.AppFlags.homeReady) {
            // getFragments lists only the fragments this manager holds directly, so a HomeFragment
            // nested in another fragment's child manager is not found.
            Iterable fragments = this.activity.getSupportFragmentManager().getFragments();
            ArrayList arrayList = new ArrayList();
            for (Object next : fragments) {
                if (next instanceof HomeFragment) {
                    arrayList.add(next);
                }
            }
            // With no HomeFragment attached, nothing happens.
            HomeFragment homeFragment = (HomeFragment) kotlin.collections.CollectionsKt.firstOrNull(arrayList);
            if (homeFragment != null) {
                homeFragment.loadPendingData();
            }
        }
        return unit;
    }
}
