/*
 * Serves TrendingFragment in two ways. It titles the tabs that a TabLayoutMediator creates, and
 * when insets arrive it moves the action bar view below the system bars.
 */
package app.detail.listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.bridevan.zentarex.common.base.BaseFragment;
import com.bridevan.zentarex.databinding.FragmentTrendingBinding;
import com.bridevan.zentarex.ui.trending.TrendingFragment;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;

public final class TrendingInsetHandler implements OnApplyWindowInsetsListener, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final TrendingFragment fragment;

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        Fragment host = fragment;
        // Positions 0, 1 and 2 each get their own string resource; any other position keeps the
        // tab's existing text.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) return;
                tab.setText(host.getString(2131886542));
                return;
            }
            tab.setText(host.getString(2131886227));
            return;
        }
        tab.setText(host.getString(2131886345));
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        Insets barInfo = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(barInfo, "getInsets(...)");
        BaseFragment host = fragment;
        ViewGroup.LayoutParams layoutParams = ((FragmentTrendingBinding) host.getBinding()).actionBarViewTrendingFrag.getLayoutParams();
        // Only margin-capable layout params can take a top margin; with any other type the view is
        // left untouched.
        ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (params != null) {
            // The margin equals the system-bar top inset, so with a 63-pixel status bar the action
            // bar starts 63 pixels down. Setting the params again makes the view request a new
            // layout.
            params.topMargin = barInfo.top;
            ((FragmentTrendingBinding) host.getBinding()).actionBarViewTrendingFrag.setLayoutParams(params);
            return insets;
        }
        // Returned unconsumed, so other views still receive the insets.
        return insets;
    }

    public TrendingInsetHandler(TrendingFragment trendingFragment) {
        this.fragment = trendingFragment;
    }
}
