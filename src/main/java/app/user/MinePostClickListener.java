/*
 * Acts as both the pull-to-refresh listener and the item click listener for the posts list
 * fragment. A refresh asks the fragment to reload its posts. A tap looks up the tapped post, opens
 * it through AppNavigator with source code 6, and then reports the click.
 */
package app.user;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.ui.mine.MinePostsListFragment;

import app.hooks.CommonUtils;
import app.speech.AppNavigator;

public final class MinePostClickListener implements SwipeRefreshLayout.OnRefreshListener, com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener {
    public final MinePostsListFragment fragment;

    public MinePostClickListener(MinePostsListFragment minePostsListFragment) {
        this.fragment = minePostsListFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        this.fragment.loadPosts();
    }

    @Override
    public void onClick(com.chad.library.adapter4.BaseQuickAdapter baseAdapter, View view, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseAdapter, "<unused var>");
        MinePostsListFragment minePostsListFragment = this.fragment;
        // Items are read from the fragment's mLocalAdapter, not from the adapter passed into
        // onClick. A missing mLocalAdapter throws instead of silently doing nothing.
        com.chad.library.adapter4.BaseQuickAdapter baseAdapter2 = minePostsListFragment.mLocalAdapter;
        if (baseAdapter2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mLocalAdapter");
            throw null;
        }
        // getOrNull returns null for a position outside the list. A stale position therefore opens
        // nothing, but the click at the last step is still reported.
        ContentFeedData contentFeedData = (ContentFeedData) kotlin.collections.CollectionsKt.getOrNull(baseAdapter2.getItems(), i);
        if (contentFeedData != null) {
            AppNavigator.openContentFeed(minePostsListFragment.requireContext(), contentFeedData, 6);
        }
        CommonUtils.reportClickEvent(view);
    }
}
