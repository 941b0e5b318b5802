/*
 * Reacts to TabLayout tab events for five uses chosen by kind: a trending fragment (0), an image
 * expand screen's aspect-ratio tabs (1), a ViewPager (2), a ViewPager2 (3) and, for any other
 * kind, the main activity. Selecting a tab moves the matching pager, or for kind 1 applies the
 * chosen ratio to the crop overlay. Reselecting a tab asks the page fragment, if it implements
 * TabReselectListener, to react. Kinds 2 and 3 ignore reselect and unselect events.
 */
package app.detail.listeners;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.bridevan.zentarex.databinding.ActivityImageExpandBinding;
import com.bridevan.zentarex.databinding.ActivityMainBinding;
import com.bridevan.zentarex.ui.agent.ImageExpandActivity;
import com.bridevan.zentarex.ui.main.MainActivity;
import com.bridevan.zentarex.ui.trending.TrendingFragment;

import app.util.Logger2;
import common.TabReselectListener;
import config.BuildFlags;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {

    public final int kind;
    public final Object target;

    public TabSelectionListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        androidx.fragment.app.Fragment tagFragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(tab, "tab");
                // The trending fragment supplies the page for the reselected tab's position. A
                // null result, or a fragment that does not implement TabReselectListener, is
                // ignored.
                androidx.fragment.app.Fragment pageFragment = ((TrendingFragment) this.target).getPageFragment(tab.getPosition());
                TabReselectListener reselectListener = pageFragment instanceof TabReselectListener ? (TabReselectListener) pageFragment : null;
                if (reselectListener != null) {
                    reselectListener.onTabReselected();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
            case 2:
            case 3:
                return;
            default:
                Intrinsics.checkNotNullParameter(tab, "tab");
                // Looks the page up by the tag "f" plus the position, e.g. "f2" for the third tab.
                // That is the form ViewPager2's FragmentStateAdapter uses when item ids equal
                // positions.
                tagFragment = ((MainActivity) this.target).getSupportFragmentManager().findFragmentByTag("f" + tab.getPosition());
                TabReselectListener tabListener = tagFragment instanceof TabReselectListener ? (TabReselectListener) tagFragment : null;
                if (tabListener != null) {
                    tabListener.onTabReselected();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                ImageExpandActivity imageExpandActivity = (ImageExpandActivity) this.target;
                List<String> list = imageExpandActivity.items;
                // The ratio comes from the tab layout's current selection, not from tab. A
                // position outside items, such as -1, yields null, so the block is skipped and the
                // overlay stays unchanged.
                String str = (String) CollectionsKt.getOrNull(list, ((ActivityImageExpandBinding) imageExpandActivity.getBinding()).ratioTabLayoutImageExpandAct.getSelectedTabPosition());
                if (str != null && !StringsKt.isBlank(str)) {
                    imageExpandActivity.setSelectedRatioText(str);
                    // The ratio defaults to 1.0. "16:9" gives 16/9, about 1.778, while "3:0" and
                    // "4:3:2" leave 1.0. So does a non-numeric part such as "a:b", because its
                    // NumberFormatException is swallowed.
                    float f = 1.0f;
                    try {
                        List parts = StringsKt.split(StringsKt.trim(str).toString(), new String[]{":"}, false, 0);
                        if (parts.size() == 2) {
                            float parseFloat = Float.parseFloat(StringsKt.trim((String) parts.get(0)).toString());
                            float parseFloat2 = Float.parseFloat(StringsKt.trim((String) parts.get(1)).toString());
                            if (parseFloat != 0.0f && parseFloat2 != 0.0f) {
                                f = parseFloat / parseFloat2;
                            }
                        }
                    } catch (Exception unused) {
                    }
                    String message = "currentAspectRatio:" + imageExpandActivity.getSelectedRatioText() + " floatAspectRatio:" + f;
                    Intrinsics.checkNotNullParameter(message, "message");
                    // The log message is built on every selection but written only when
                    // BuildFlags.debug is set.
                    if (BuildFlags.debug) {
                        Logger2.INSTANCE.debug(null, message, new Object[0]);
                    }
                    ((ActivityImageExpandBinding) imageExpandActivity.getBinding()).cropOverlayImageExpandAct.setAspectRatio(f);
                }
                return;
            case 2:
                ((ViewPager) this.target).setCurrentItem(tab.getPosition());
                return;
            // The ViewPager2 moves with smooth scrolling, while kind 2 uses the single-argument
            // setCurrentItem.
            case 3:
                ((ViewPager2) this.target).setCurrentItem(tab.getPosition(), true);
                return;
            default:
                int i = tab.getPosition();
                int i2 = MainActivity.INITIAL_TAB_INDEX;
                // The main pager jumps to the tab's page without animation, and then the status
                // bar is styled for that tab index.
                MainActivity mainActivity = (MainActivity) this.target;
                ((ActivityMainBinding) mainActivity.getBinding()).viewPager2MainAct.setCurrentItem(i, false);
                mainActivity.applyStatusBarForTab(i);
                return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
            case 2:
            case 3:
                return;
            default:
                // On unselect, tab styles are refreshed from the current status bar type, not from
                // the tab that lost selection.
                Intrinsics.checkNotNullParameter(tab, "tab");
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.updateTabStyles(mainActivity.getCurrentStatusBarType());
                return;
        }
    }

    private final void ignoreReselected(TabLayout.Tab tab) {
    }

    private final void ignoreUnselected(TabLayout.Tab tab) {
    }

    private final void ignoreSelected(TabLayout.Tab tab) {
    }

    private final void ignoreTab(TabLayout.Tab tab) {
    }

    private final void ignoreTabChange(TabLayout.Tab tab) {
    }
}
