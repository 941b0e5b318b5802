/*
 * Handles results for the posts list fragment. Type 0 takes the outcome of a page load. It stops
 * the refresh spinner, then fills or extends the adapter, sets the trailing load-more state and
 * advances the page counter. The first page replaces the list, later pages append, and any failure
 * ends paging. Any other type takes an Integer position and redraws only that row. The code shares
 * mLocalAdapter, mQuickAdapterHelper, pageInfo, pageToken and pageInfoState with the fragment.
 * Those adapters must be set up before any result arrives.
 */
package app.user;

import app.app.ResultValues;

import app.hooks.CommonUtils;
import livedata.LiveDataPoster;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.common.bean.ContentFeedPageData;
import com.bridevan.zentarex.databinding.FragmentMinePostsListBinding;
import com.bridevan.zentarex.ui.mine.MinePostsListFragment;

import java.util.Collection;

public final class MinePostsResultHandler implements kotlin.jvm.functions.Function1 {
    // 0 handles a loaded page of posts, any other value an item position to redraw.
    public final int type;
    public final MinePostsListFragment fragment;

    public MinePostsResultHandler(MinePostsListFragment minePostsListFragment, int i) {
        this.type = i;
        this.fragment = minePostsListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        MinePostsListFragment minePostsListFragment = this.fragment;
        switch (i) {
            case 0:
                // The spinner and any ongoing fling are stopped before the result is inspected, so
                // this happens for success and failure alike.
                Object result = obj;
                ((FragmentMinePostsListBinding) minePostsListFragment.getBinding()).swipeRefreshMinePostsListFrag.setRefreshing(false);
                ((FragmentMinePostsListBinding) minePostsListFragment.getBinding()).contentRlvMinePostsListFrag.stopScroll();
                kotlin.jvm.internal.Intrinsics.checkNotNull(result);
                // The unwrapped value is either page data or a kotlin.Result.Failure. The block
                // below runs only for data, and the failure handling further down is decided by
                // exceptionOf.
                Object value = ResultValues.unbox(result);
                kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                if (!(value instanceof kotlin.Result.Failure)) {
                    ContentFeedPageData data = (ContentFeedPageData) value;
                    String recommId = data.getRecommId();
                    // pageToken is overwritten only by a non-blank recommId. A blank or missing id
                    // keeps the previous token.
                    if (recommId != null && !kotlin.text.StringsKt.isBlank(recommId)) {
                        minePostsListFragment.pageToken = data.getRecommId();
                    }
                    Collection pageList = data.getPageList();
                    // A null page list is treated as empty, so the size checks below never see
                    // null.
                    if (pageList == null) {
                        pageList = emptyList;
                    }
                    // An empty first page clears the list and shows the state view. An empty later
                    // page goes to the else branch instead. It appends nothing, and because 0 is
                    // less than the page size, it ends paging without advancing.
                    if ((pageList == null || pageList.isEmpty()) && minePostsListFragment.getPageInfo().isFirstPage()) {
                        com.chad.library.adapter4.BaseQuickAdapter baseAdapter = minePostsListFragment.mLocalAdapter;
                        if (baseAdapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mLocalAdapter");
                            throw null;
                        }
                        baseAdapter.submitList(emptyList);
                        com.chad.library.adapter4.BaseQuickAdapter baseAdapter2 = minePostsListFragment.mLocalAdapter;
                        if (baseAdapter2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mLocalAdapter");
                            throw null;
                        }
                        // The state view comes from pageInfoState. If that value is null,
                        // checkNotNullExpressionValue throws.
                        Object value2 = minePostsListFragment.pageInfoState.getValue();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
                        baseAdapter2.setStateView((View) value2);
                        com.chad.library.adapter4.QuickAdapterHelper quickAdapterHelper = minePostsListFragment.mQuickAdapterHelper;
                        if (quickAdapterHelper == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mQuickAdapterHelper");
                            throw null;
                        }
                        // NotLoading(true) tells the trailing footer that no more pages follow.
                        com.chad.library.adapter4.loadState.LoadState.NotLoading loadMoreState = new com.chad.library.adapter4.loadState.LoadState.NotLoading(true);
                        // The helper may have no trailing load-state adapter. In that case,
                        // setting the state is skipped.
                        com.chad.library.adapter4.loadState.LoadStateAdapter loadMoreAdapterImpl = (com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter) quickAdapterHelper.getTrailingLoadStateAdapter();
                        if (loadMoreAdapterImpl != null) {
                            loadMoreAdapterImpl.setLoadState(loadMoreState);
                        }
                    } else {
                        if (minePostsListFragment.getPageInfo().isFirstPage()) {
                            com.chad.library.adapter4.BaseQuickAdapter baseAdapter3 = minePostsListFragment.mLocalAdapter;
                            if (baseAdapter3 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mLocalAdapter");
                                throw null;
                            }
                            // On the first page, the whole list is replaced, so a refresh drops
                            // previously loaded posts. The page list is non-null here because a
                            // null list on the first page takes the empty branch.
                            baseAdapter3.submitList(data.getPageList());
                        } else {
                            com.chad.library.adapter4.BaseQuickAdapter baseAdapter4 = minePostsListFragment.mLocalAdapter;
                            if (baseAdapter4 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mLocalAdapter");
                                throw null;
                            }
                            // Later pages are appended after the items already shown.
                            baseAdapter4.addAll(pageList);
                        }
                        // A full page means more posts may follow.
                        boolean z = pageList.size() >= minePostsListFragment.getPageInfo().getPageSize();
                        com.chad.library.adapter4.QuickAdapterHelper quickAdapterHelper2 = minePostsListFragment.mQuickAdapterHelper;
                        if (quickAdapterHelper2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mQuickAdapterHelper");
                            throw null;
                        }
                        // Example with a page size of 20. A page of 20 posts makes z true, so
                        // NotLoading(false) keeps the footer loading and the page counter
                        // advances. A page of 15 makes z false, so NotLoading(true) ends paging
                        // and the counter stays put.
                        com.chad.library.adapter4.loadState.LoadState.NotLoading loadMoreState2 = new com.chad.library.adapter4.loadState.LoadState.NotLoading(!z);
                        com.chad.library.adapter4.loadState.LoadStateAdapter loadMoreAdapterImpl2 = (com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter) quickAdapterHelper2.getTrailingLoadStateAdapter();
                        if (loadMoreAdapterImpl2 != null) {
                            loadMoreAdapterImpl2.setLoadState(loadMoreState2);
                        }
                        RecyclerView contentRlvMinePostsListFrag = ((FragmentMinePostsListBinding) minePostsListFragment.getBinding()).contentRlvMinePostsListFrag;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentRlvMinePostsListFrag, "contentRlvMinePostsListFrag");
                        // Visible items are reported after the adapter holds the new page. This
                        // runs only on the non-empty-or-later-page path.
                        CommonUtils.reportVisibleRecommendations(contentRlvMinePostsListFrag, minePostsListFragment.requireContext());
                        // The counter moves only after a full page, so the next load requests the
                        // following page only when more may exist.
                        if (z) {
                            minePostsListFragment.getPageInfo().nextPage();
                        }
                    }
                }
                // A null exception means success, and handling ends here.
                if (ResultValues.exceptionOf(value) == null) {
                    break;
                } else {
                    // A failure on the first page clears the list and shows the state view. A
                    // failure on a later page keeps the posts already shown.
                    if (minePostsListFragment.getPageInfo().isFirstPage()) {
                        com.chad.library.adapter4.BaseQuickAdapter baseAdapter5 = minePostsListFragment.mLocalAdapter;
                        if (baseAdapter5 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mLocalAdapter");
                            throw null;
                        }
                        baseAdapter5.submitList(emptyList);
                        com.chad.library.adapter4.BaseQuickAdapter baseAdapter6 = minePostsListFragment.mLocalAdapter;
                        if (baseAdapter6 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mLocalAdapter");
                            throw null;
                        }
                        Object value3 = minePostsListFragment.pageInfoState.getValue();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value3, "getValue(...)");
                        baseAdapter6.setStateView((View) value3);
                    }
                    com.chad.library.adapter4.QuickAdapterHelper quickAdapterHelper3 = minePostsListFragment.mQuickAdapterHelper;
                    if (quickAdapterHelper3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mQuickAdapterHelper");
                        throw null;
                    }
                    // Every failure, on the first page or a later one, marks load-more as
                    // finished.
                    com.chad.library.adapter4.loadState.LoadState.NotLoading loadMoreState3 = new com.chad.library.adapter4.loadState.LoadState.NotLoading(true);
                    com.chad.library.adapter4.loadState.LoadStateAdapter loadMoreAdapterImpl3 = (com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter) quickAdapterHelper3.getTrailingLoadStateAdapter();
                    if (loadMoreAdapterImpl3 != null) {
                        loadMoreAdapterImpl3.setLoadState(loadMoreState3);
                    }
                    break;
                }
            // Case 0 always leaves through one of its break statements, so it never falls through
            // here. This branch requires obj to be an Integer, and anything else throws
            // ClassCastException.
            default:
                int position = ((Integer) obj).intValue();
                RecyclerView.Adapter adapter = minePostsListFragment.mLocalAdapter;
                if (adapter != null) {
                    // Redraws just one row, at the given position, instead of rebinding the whole
                    // list.
                    adapter.notifyItemChanged(position);
                    break;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mLocalAdapter");
                    throw null;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
