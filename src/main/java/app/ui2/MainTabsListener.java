/*
 * Configures the main tab bar's custom tab views and pads the main layout for system window
 * insets. onConfigureTab inflates a tab layout for each position, records its binding on the
 * activity by position, and sets the icon and label that match the pager page. onApplyWindowInsets
 * pads the tab bar and the chat history container. It then posts a type-1 MainActivityTask so the
 * activity recomputes its bottom inset.
 */
package app.ui2;

import android.view.View;

import androidx.core.graphics.Insets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

import zentarex.util.SideSheetHelper;

import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy;
import com.google.android.material.tabs.TabLayout.Tab;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.databinding.ActivityMainBinding;
import com.bridevan.zentarex.databinding.TabMainLayoutBinding;
import com.bridevan.zentarex.ui.main.MainActivity;

public final class MainTabsListener implements OnApplyWindowInsetsListener, TabConfigurationStrategy {
    public final MainActivity activity;

    public MainTabsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onConfigureTab(Tab tab, int position) {
        int i = MainActivity.INITIAL_TAB_INDEX;
        MainActivity context = this.activity;

        // Inflate custom layout
        TabMainLayoutBinding customView = TabMainLayoutBinding.inflate(
                context.getLayoutInflater(),
                ((ActivityMainBinding) context.getBinding()).tabLayoutMainAct,
                false
        );
        // The inflate call passes attachToRoot false, so the TabLayout only supplies layout
        // params; the view is attached later through setCustomView.
        Intrinsics.checkNotNullExpressionValue(customView, "inflate(...)");

        // Store binding if needed
        context.getTabBindings().put(position, customView);

        // Set tab content based on position
        switch (position) {
            // Positions 0 to 2 match the pager's three pages. Any other position keeps the
            // layout's default icon and label.
            case 0:
                customView.iconImgMainTab.setBackgroundResource(R.drawable.tab_home_selector);
                customView.nameTvMainTab.setText(context.getString(R.string.main_tab_name_discover));
                break;
            case 1:
                customView.iconImgMainTab.setBackgroundResource(R.drawable.tab_trending_selector);
                customView.nameTvMainTab.setText(context.getString(R.string.main_tab_name_trending));
                break;
            case 2:
                customView.iconImgMainTab.setBackgroundResource(R.drawable.tab_mine_selector);
                customView.nameTvMainTab.setText(context.getString(R.string.main_tab_name_mine));
                break;
            default:
                break;
        }

        // Assign custom view to tab and render
        tab.setCustomView(customView.getRoot());
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
        tab.updateView();
*/
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int i = MainActivity.INITIAL_TAB_INDEX;
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        // One fixed type mask is requested. The result is used for the tab bar padding and for all
        // four sides of the chat history padding.
        Insets systemInsets = insets.getInsets(519);
        Intrinsics.checkNotNullExpressionValue(systemInsets, "getInsets(...)");
        MainActivity mainActivity = this.activity;
        int bottom = systemInsets.bottom;
        // Small bottom insets are used as they are; larger ones are reduced by 6dp
        if (bottom < 100) {
            ((ActivityMainBinding) mainActivity.getBinding()).tabLayoutMainAct.setPadding(0, 0, 0, bottom);
        } else {
            // Example: for a 120px inset, if 6dp converts to 18px, the tab bar gets 102px of
            // bottom padding. An 80px inset is used as is.
            int reduction = SideSheetHelper.dpToPx(6.0f, mainActivity);
            ((ActivityMainBinding) mainActivity.getBinding()).tabLayoutMainAct.setPadding(0, 0, 0, bottom - reduction);
        }

        ((ActivityMainBinding) mainActivity.getBinding()).chatHistoryFcvMainAct.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, bottom);
        ((ActivityMainBinding) mainActivity.getBinding()).tabLayoutMainAct.post(new MainActivityTask(
                mainActivity, 1
        ));
        // Insets are returned unconsumed, so child views still receive them. The posted task runs
        // after this call, once the padding has been set.
        return insets;
    }
}
