package app.user;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.ui.mine.MinePostsListFragment;

import app.hooks.CommonUtils;
import app.speech.AppNavigator;

public final class MinePostClickListener implements SwipeRefreshLayout.OnRefreshListener, I3.g_2 {
    public final MinePostsListFragment fragment;

    public MinePostClickListener(MinePostsListFragment minePostsListFragment) {
        this.fragment = minePostsListFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        this.fragment.loadPosts();
    }

    @Override
    public void i(I3.i_2 baseAdapter, View view, int i) {
        L9.i_2.e(baseAdapter, "<unused var>");
        MinePostsListFragment minePostsListFragment = this.fragment;
        // The item is read from the fragment's adapter, not the one passed in.
        I3.i_2 baseAdapter2 = minePostsListFragment.mLocalAdapter;
        // A click before mLocalAdapter is assigned ends in throw null, a NullPointerException.
        if (baseAdapter2 == null) {
            L9.i_2.k("mLocalAdapter");
            throw null;
        }
        ContentFeedData contentFeedData = (ContentFeedData) x9.m_2.g0(i, baseAdapter2.d);
        // When no item comes back for this position, navigation is skipped but the click is still
        // reported.
        if (contentFeedData != null) {
            AppNavigator.openContentFeed(minePostsListFragment.W(), contentFeedData, 6);
        }
        CommonUtils.reportClickEvent(view);
    }
}
