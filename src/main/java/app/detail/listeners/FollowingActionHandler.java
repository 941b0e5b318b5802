/*
 * Routes user actions on the following screen back into FollowingFragment. A pull-to-refresh
 * reloads the followed list, an item click opens either a followed content feed or a recommended
 * author, and system-bar insets pad a view. One class serves both click roles, chosen by kind,
 * which is fixed in the constructor: 1 reads the fragment's followingAdapter and any other value
 * reads recommendAdapter. Every callback reads its adapter and context from the same fragment, so
 * the fragment must be attached and its adapters assigned.
 */
package app.detail.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.common.bean.FollowInfoData;
import com.bridevan.zentarex.ui.trending.AuthorActivity;
import com.bridevan.zentarex.ui.trending.FollowingFragment;

import zentarex.util.SideSheetHelper;
import app.hooks.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.speech.AppNavigator;
import com.chad.library.adapter4.BaseQuickAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class FollowingActionHandler implements SwipeRefreshLayout.OnRefreshListener, com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener, OnApplyWindowInsetsListener {
    /**
     * Chooses the onClick branch and is fixed at construction. Only 1 is matched, so 0, 2 or any
     * other value takes the recommendation path.
     */
    public final int kind;
    public final FollowingFragment fragment;

    @Override // SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Refresh always reloads the followed list, whatever kind is. FollowingPageCallback falls
        // back to loadRecommendList when that load returns an empty first page.
        this.fragment.loadFollowingList();
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                FollowingFragment followingFragment = this.fragment;
                BaseQuickAdapter feedAdapter = followingFragment.followingAdapter;
                if (feedAdapter != null) {
                    // getOrNull returns null for a position outside the current items, so a click
                    // that races a list change opens nothing instead of throwing.
                    ContentFeedData contentFeedData = (ContentFeedData) CollectionsKt.getOrNull(feedAdapter.getItems(), position);
                    if (contentFeedData != null) {
                        AppNavigator.openContentFeed(followingFragment.requireContext(), contentFeedData, 2);
                    }
                    // Reported whenever the adapter exists, even when no item was found at that
                    // position.
                    CommonUtils.reportClickEvent(view);
                    return;
                }
                // Reached only if followingAdapter was never assigned. It throws
                // UninitializedPropertyAccessException, so the handler must not receive clicks
                // before the fragment sets up its adapter.
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                FollowingFragment followingFragment2 = this.fragment;
                BaseQuickAdapter recommendAdapter = followingFragment2.recommendAdapter;
                if (recommendAdapter != null) {
                    FollowInfoData followInfoData = (FollowInfoData) CollectionsKt.getOrNull(recommendAdapter.getItems(), position);
                    if (followInfoData != null) {
                        // Builds a minimal ContentFeedData that carries only author fields and
                        // hands it to AuthorActivity as a parcelable under intent_local_data.
                        Intent intent = new Intent(followingFragment2.requireContext(), AuthorActivity.class);
                        Bundle bundle = new Bundle();
/* Left out of the build: the Kotlin default-arguments constructor (synthetic), which Java source cannot call (see README), cannot compile against the served libraries.
                        ContentFeedData contentFeedData2 = new ContentFeedData(0, null, null, null, null, null, null, null, null,
                                null, null, 0, 0, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, 0, 0, 0, 0, false, false, 0.0, 0.0, null, null, null, null, null, null,
                                null, null, false, null, null, null, 0, 0, false, false, 0, null, -1, 1048575, null);
*/
                        ContentFeedData contentFeedData2 = new ContentFeedData();
                        // The author id is a string. A numeric id such as "42" becomes id 42, and
                        // a non-numeric one falls back to 0; the raw string is still kept as
                        // authorId on the next lines.
                        Integer id_string = StringsKt.toIntOrNull(followInfoData.getId());
                        contentFeedData2.setId(id_string != null ? id_string.intValue() : 0);
                        contentFeedData2.setAuthorId(followInfoData.getId());
                        contentFeedData2.setAuthorName(followInfoData.getNickname());
                        contentFeedData2.setAuthorAvatarUrl(followInfoData.getAvatarUrl());
                        contentFeedData2.setFollowingAuthor(followInfoData.isFollowing());
                        bundle.putParcelable("intent_local_data", contentFeedData2);
                        intent.putExtras(bundle);
                        // Started from the host activity, not the fragment; requireActivity throws
                        // if the fragment is detached.
                        followingFragment2.requireActivity().startActivity(intent);
                    }
                    // Unlike the followed-content branch, this branch reports no click event.
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recommendAdapter");
                throw null;
        }
    }

    @Override // OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        Insets barInfo = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(barInfo, "getInsets(...)");
        Fragment host = this.fragment;
        // Adds fixed offsets from SideSheetHelper.dpToPx for 44 and 41 to the system-bar insets.
        // For example, with a 24-pixel status bar and a 132-pixel first offset, the top padding is
        // 156. Left and right padding are reset to 0.
        int topPadding = SideSheetHelper.dpToPx(44.0F, host.requireContext());
        int bottomPadding = SideSheetHelper.dpToPx(41.0F, host.requireContext());
        v.setPadding(0, topPadding + barInfo.top, 0, bottomPadding + barInfo.bottom);
        // Returns the insets unconsumed, so child views still receive them.
        return insets;
    }

    /**
     * The fragment is held for the handler's whole lifetime, and kind picks the click branch.
     */
    public FollowingActionHandler(FollowingFragment followingFragment, int i) {
        this.kind = i;
        this.fragment = followingFragment;
    }
}
