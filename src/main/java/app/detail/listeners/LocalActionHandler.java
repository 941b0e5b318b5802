/*
 * Connects LocalFragment's list screen to user input: pull-to-refresh reloads the list, an item
 * click opens the tapped content feed, and system-bar insets pad a view. Every callback reads
 * state from the one fragment passed in, so the fragment must be attached and, for clicks, have
 * its localAdapter set.
 */
package app.detail.listeners;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.ui.trending.LocalFragment;

import zentarex.util.SideSheetHelper;
import app.hooks.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.speech.AppNavigator;
import com.chad.library.adapter4.BaseQuickAdapter;
import kotlin.collections.CollectionsKt;

public final class LocalActionHandler implements OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener, com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener {
    public final LocalFragment fragment;

    @Override // SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Delegates fully to the fragment; this handler keeps no state of its own.
        this.fragment.loadList();
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "<unused var>");
        LocalFragment localFragment = this.fragment;
        BaseQuickAdapter localAdapter = localFragment.localAdapter;
        // A null adapter throws UninitializedPropertyAccessException, so clicks must not arrive
        // before the fragment assigns it.
        if (localAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLocalAdapter");
            throw null;
        }
        // getOrNull yields null for a stale position, so a click during a list change opens
        // nothing; the click event is still reported below.
        ContentFeedData contentFeedData = (ContentFeedData) CollectionsKt.getOrNull(localAdapter.getItems(), position);
        if (contentFeedData != null) {
            // Passes 3, where FollowingActionHandler passes 2 to the same call.
            AppNavigator.openContentFeed(localFragment.requireContext(), contentFeedData, 3);
        }
        CommonUtils.reportClickEvent(view);
    }

    public LocalActionHandler(LocalFragment localFragment) {
        this.fragment = localFragment;
    }

    @Override // OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        Insets barInfo = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(barInfo, "getInsets(...)");
        Fragment host = this.fragment;
        int topPadding = SideSheetHelper.dpToPx(44.0F, host.requireContext());
        int bottomPadding = SideSheetHelper.dpToPx(41.0F, host.requireContext());
        // Top and bottom padding are the offsets from dpToPx for 44 and 41 plus the system-bar
        // insets, and left and right are reset to 0. The insets are returned unconsumed.
        v.setPadding(0, topPadding + barInfo.top, 0, bottomPadding + barInfo.bottom);
        return insets;
    }
}
