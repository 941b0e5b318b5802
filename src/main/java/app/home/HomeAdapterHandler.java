/*
 * Bridges two-argument callbacks from the home screen back into HomeFragment. The int kind, fixed
 * at construction, chooses which behaviour runs. Kind 0 takes an item position and a Boolean,
 * looks up the feed item at that position in the fragment's content adapter, and hands it to the
 * fragment's follow handler. It also passes a HomeDataHandler2 of kind 6, which redraws a row
 * afterwards. Any other kind takes an action string and a fallback list, then either starts
 * LoginActivity or passes both to AppNavigator.openFirstAction. Both branches return Unit.
 */
package app.home;

import android.content.Context;

import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.ui.home.HomeFragment;
import com.bridevan.zentarex.ui.mine.account.LoginActivity;

import java.util.List;

import com.chad.library.adapter4.BaseQuickAdapter;
import kotlin.collections.CollectionsKt;
import app.core.WebUrls;
import app.feed3.FollowActionHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import navigation.ActivityNavigator;
import app.speech.AppNavigator;

/** Two-argument callbacks of the home fragment; {@code kind} selects which one runs. */
public final class HomeAdapterHandler implements Function2 {
    /**
     * Set once in the constructor: 0 selects the follow callback, and every other value selects
     * the action callback.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeAdapterHandler(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The first argument is the adapter position. The Boolean second argument is only
                // checked for null here (getClass throws on null), and its value is not read.
                int position = ((Integer) first).intValue();
                ((Boolean) second).getClass();
                HomeFragment homeFragment = this.fragment;
                BaseQuickAdapter baseAdapter = homeFragment.contentAdapter;
                // contentAdapter is a late-initialised property, so reading it before the fragment
                // sets it throws instead of yielding null.
                if (baseAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contentAdapter");
                    throw null;
                }
                // getOrNull yields null for a position outside the current list, such as position
                // 5 on a 3-item list, so a stale position does nothing.
                ContentFeedData contentFeedData = (ContentFeedData) CollectionsKt.getOrNull(baseAdapter.getItems(), position);
                if (contentFeedData != null) {
                    FollowActionHandler followActionHandler = homeFragment.actionHandler;
                    if (followActionHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                        throw null;
                    }
                    // HomeDataHandler2 kind 6 calls notifyItemChanged on the content adapter with
                    // whatever Integer it is later given.
                    FollowActionHandler.handle(followActionHandler, position, contentFeedData, 0, new HomeDataHandler2(homeFragment, 6));
                }
                return unit;
            default:
                String action = (String) first;
                List fallbacks = (List) second;
                Intrinsics.checkNotNullParameter(action, "action");
                Intrinsics.checkNotNullParameter(fallbacks, "fallbacks");
                Context context = this.fragment.requireContext();
                // When WebUrls.loaded is false the user is sent to LoginActivity instead of
                // running the action. HomeDataHandler2 kind 5 applies the same gate.
                if (!WebUrls.loaded) {
                    ActivityNavigator.start(context, LoginActivity.class);
                } else {
                    AppNavigator.openFirstAction(context, action, fallbacks);
                }
                return unit;
        }
    }
}
