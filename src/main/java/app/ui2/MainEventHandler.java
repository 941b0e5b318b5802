/*
 * One Function1 whose type picks among five MainActivity callbacks. Types 0 and 1 react to drawer
 * events: 0 opens the chat drawer, or sends the user to login, and 1 closes it. Type 2 spreads a
 * new UserInfoBean to the navigator, preferences and screen tracker. Type 3 toggles the tab bar.
 * Type 4, the default, maps a trending sub-page position to a status bar style. onSelectPage and
 * onPageSelected box an int and feed it into the same invoke.
 */
package app.ui2;

import android.content.Intent;

import app.core.PreferencesStore;

import app.core.WebUrls;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.speech.JsonUtils;

import kotlin.text.StringsKt;

import app.tracking.ScreenTracker;

import app.user.LoginNavigator;

import com.bridevan.zentarex.common.bean.StatusBarType;
import com.bridevan.zentarex.common.bean.UserInfoBean;
import com.bridevan.zentarex.common.event.LiveDataEvent;
import com.bridevan.zentarex.databinding.ActivityMainBinding;
import com.bridevan.zentarex.ui.chat.ChatHistoryFragment;
import com.bridevan.zentarex.ui.main.MainActivity;
import com.bridevan.zentarex.ui.mine.account.LoginActivity;

public final class MainEventHandler implements Function1 {
    public final int type;
    public final MainActivity activity;

    public MainEventHandler(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    /** The trending page's listener (type 4): the pager moved to this page. */
    public final void onSelectPage(int position) {
        // Boxes the position as an Integer. Only the default branch expects one; other types would
        // fail their casts.
        invoke(position);
    }

    /**
     * Same routing as onSelectPage.
     */
    public final void onPageSelected(int position) {
        invoke(position);
    }

    @Override
    public final Object invoke(Object obj) {
        StatusBarType statusBarType;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.type) {
            case 0:
                LiveDataEvent event = (LiveDataEvent) obj;
                int i2 = MainActivity.INITIAL_TAB_INDEX;
                // Only an event whose getContentIfNotHandled returns non-null acts. The Integer
                // value is used for nothing beyond that check.
                Integer num = (Integer) event.getContentIfNotHandled();
                if (num != null) {
                    // When WebUrls.loaded is set, the chat history is refreshed and the drawer
                    // opened; otherwise the login screen is started instead.
                    if (WebUrls.loaded) {
                        ChatHistoryFragment chatHistoryFragment = mainActivity.chatHistoryFragment;
                        // chatHistoryFragment must be assigned before this event arrives, or
                        // Kotlin's uninitialized-property exception is thrown.
                        if (chatHistoryFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chatHistoryFragment");
                            throw null;
                        }
                        chatHistoryFragment.loadMissingPages();
                        if (!((ActivityMainBinding) mainActivity.getBinding()).drawerLayoutMainAct.isOpen()) {
                            ((ActivityMainBinding) mainActivity.getBinding()).drawerLayoutMainAct.open();
                        }
                    } else {
                        mainActivity.startActivity(new Intent(mainActivity, LoginActivity.class));
                    }
                }
                return unit;
            case 1:
                LiveDataEvent event2 = (LiveDataEvent) obj;
                int i3 = MainActivity.INITIAL_TAB_INDEX;
                // The drawer closes only when the event has content and the drawer is currently
                // open.
                if ((Integer) event2.getContentIfNotHandled() != null
                        && ((ActivityMainBinding) mainActivity.getBinding()).drawerLayoutMainAct.isOpen()) {
                    ((ActivityMainBinding) mainActivity.getBinding()).drawerLayoutMainAct.close();
                }
                return unit;
            case 2:
                UserInfoBean userInfoBean = (UserInfoBean) obj;
                int i4 = MainActivity.INITIAL_TAB_INDEX;
                // The navigator is updated every time. Preferences are written only when the JSON
                // is non-null and not blank.
                LoginNavigator.from(mainActivity).updateUser(userInfoBean);
                String strToJson = JsonUtils.toJson(userInfoBean);
                if (strToJson != null && !StringsKt.isBlank(strToJson)) {
                    PreferencesStore.getInstance(mainActivity).saveUserInfo(strToJson);
                }
                ScreenTracker screenTracker = ScreenTracker.getInstance(mainActivity);
                String userId = userInfoBean.userId;

                screenTracker.getClass();

                // A null userId is stored as an empty string, so previousScreen is not left null
                // by this branch.
                screenTracker.previousScreen = userId == null ? "" : userId;

                return unit;
            case 3:
                LiveDataEvent event4 = (LiveDataEvent) obj;
                int i5 = MainActivity.INITIAL_TAB_INDEX;
                // A null Boolean leaves the tab bar as it is.
                Boolean bool = (Boolean) event4.getContentIfNotHandled();
                if (bool != null) {
                    mainActivity.setTabBarVisible(bool);
                }
                return unit;
            default:
                int intValue = ((Integer) obj).intValue();
                int i6 = MainActivity.INITIAL_TAB_INDEX;
                // The style changes only while the main pager shows page 1. The mapping is 0 →
                // FOLLOWING, 1 → DISCOVER, 2 → LOCAL and any other value → FOLLOWING. For example,
                // 2 passes DISCOVER, is set to LOCAL and stops there.
                if (((ActivityMainBinding) mainActivity.getBinding()).viewPager2MainAct.getCurrentItem() == 1) {
                    if (intValue != 0) {
                        statusBarType = StatusBarType.DISCOVER;
                        if (intValue != 1) {
                            statusBarType = StatusBarType.LOCAL;
                            if (intValue != 2) {
                                statusBarType = StatusBarType.FOLLOWING;
                            }
                        }

                    } else {
                        statusBarType = StatusBarType.FOLLOWING;
                    }
                    mainActivity.applyStatusBarStyle(statusBarType);
                }

                return unit;
        }
    }
}
