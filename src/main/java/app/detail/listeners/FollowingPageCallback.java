/*
 * Applies the results of the following screen's paged loads, and one item redraw, as Kotlin
 * Function1 callbacks that write into FollowingFragment. Kind 0 receives a page of recommended
 * authors, kind 1 an adapter position to redraw, and any other value a page of followed content.
 * Both page paths stop the refresh spinner and unbox the Result. They then replace the list on the
 * first page or append on later ones, set the trailing footer's load state, and advance the page
 * cursor when a full page came back. An empty or failed first page of followed content calls
 * loadRecommendList, so the recommendation list takes over from the followed list.
 */
package app.detail.listeners;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.zentarex.common.bean.ContentFeedPageData;
import com.bridevan.zentarex.common.bean.FollowInfoPageData;
import com.bridevan.zentarex.databinding.FragmentFollowingBinding;
import com.bridevan.zentarex.ui.trending.FollowingFragment;

import java.util.List;

import zentarex.util.SideSheetHelper;
import app.hooks.CommonUtils;
import kotlin.Result;
import app.app.ResultValues;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.LoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

public final class FollowingPageCallback implements Function1 {
    /**
     * Selects the callback role and is set once: 0 is recommendations, 1 is item redraw, and
     * anything else is followed content.
     */
    public final int kind;
    public final FollowingFragment fragment;

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                Result result = (Result) p0;
                FollowingFragment fragment = this.fragment;
                SwipeRefreshLayout swipeRefreshLayout =
                        ((FragmentFollowingBinding) fragment.getBinding()).swipeRefreshFollowingFrag;
                // Loading indicators are cleared before the result is inspected, so the spinner
                // and progress bar stop on success and failure alike.
                swipeRefreshLayout.setRefreshing(false);
                ProgressBar progressBar =
                        ((FragmentFollowingBinding) fragment.getBinding()).loadingFollowingFrag;
                Intrinsics.checkNotNullExpressionValue(progressBar, "loadingFollowingFrag");
                SideSheetHelper.hide(progressBar);
                Intrinsics.checkNotNull(result);
                // The success branch runs only when the unboxed value is not a Result.Failure; the
                // failure branch below checks exceptionOf separately.
                Object obj = ResultValues.unbox(result);
                if (!(obj instanceof Result.Failure)) {
                    FollowInfoPageData pageData = (FollowInfoPageData) obj;
                    List list = pageData.getPageList();
                    // A null page list is treated as empty, so the size and isEmpty checks below
                    // never see null.
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    List data = list;
                    // Read once before any change, so the replace-or-append choice and the
                    // empty-state choice both use the same page position.
                    boolean isFirstPage = fragment.getRecommendPageInfo().isFirstPage();
                    // If nothing is recommended on the first page, the list is cleared, the view
                    // from unusedPageLazy is set as the state view, and the footer is marked
                    // finished so no further page is requested.
                    if (data.isEmpty() && isFirstPage) {
                        BaseQuickAdapter baseAdapter = fragment.recommendAdapter;
                        if (baseAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recommendAdapter");
                            throw null;
                        }
                        baseAdapter.submitList(EmptyList.INSTANCE);
                        BaseQuickAdapter baseAdapter2 = fragment.recommendAdapter;
                        if (baseAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recommendAdapter");
                            throw null;
                        }
                        Object value = fragment.unusedPageLazy.getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                        baseAdapter2.setStateView((View) value);
                        com.chad.library.adapter4.QuickAdapterHelper quickAdapterHelper =
                                fragment.recommendQuickAdapterHelper;
                        if (quickAdapterHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recommendQuickAdapterHelper");
                            throw null;
                        }
                        // NotLoading(true) sets the end-of-pages flag, so the trailing footer
                        // stops asking for more.
                        LoadState.NotLoading loadState = new LoadState.NotLoading(true);
                        LoadStateAdapter loadStateAdapter = (TrailingLoadStateAdapter) quickAdapterHelper.getTrailingLoadStateAdapter();
                        if (loadStateAdapter != null) {
                            loadStateAdapter.setLoadState(loadState);
                        }
                    } else {
                        // The first page swaps the views: followed content is hidden, the
                        // recommendation list is shown, and its items are replaced wholesale.
                        // Later pages are appended instead.
                        if (isFirstPage) {
                            RecyclerView contentRlvFollowingFrag =
                                    ((FragmentFollowingBinding) fragment.getBinding()).contentRlvFollowingFrag;
                            Intrinsics.checkNotNullExpressionValue(contentRlvFollowingFrag, "contentRlvFollowingFrag");
                            SideSheetHelper.hide(contentRlvFollowingFrag);
                            RecyclerView recyclerView =
                                    ((FragmentFollowingBinding) fragment.getBinding()).recommendRlvFollowingFrag;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "recommendRlvFollowingFrag");
                            SideSheetHelper.makeVisible(recyclerView);
                            BaseQuickAdapter baseAdapter = fragment.recommendAdapter;
                            if (baseAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("recommendAdapter");
                                throw null;
                            }
                            baseAdapter.submitList(data);
                        } else {
                            BaseQuickAdapter baseAdapter = fragment.recommendAdapter;
                            if (baseAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("recommendAdapter");
                                throw null;
                            }
                            baseAdapter.addAll(data);
                        }
                        int count = data.size();
                        int pageSize = pageData.getPageSize();
                        // A full page means more may follow. With a page size of 20, 20 items give
                        // hasNextPage true and the footer stays open, while 13 items end paging.
                        // The size here comes from the response, not from the fragment's page
                        // info.
                        boolean hasNextPage = count >= pageSize;
                        com.chad.library.adapter4.QuickAdapterHelper quickAdapterHelper =
                                fragment.recommendQuickAdapterHelper;
                        if (quickAdapterHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recommendQuickAdapterHelper");
                            throw null;
                        }
                        LoadState.NotLoading loadState = new LoadState.NotLoading(!hasNextPage);
                        LoadStateAdapter loadStateAdapter = (TrailingLoadStateAdapter) quickAdapterHelper.getTrailingLoadStateAdapter();
                        if (loadStateAdapter != null) {
                            loadStateAdapter.setLoadState(loadState);
                        }
                        if (hasNextPage) {
                            // The cursor moves only after a full page, so a short last page does
                            // not advance it.
                            fragment.getRecommendPageInfo().nextPage();
                        }
                    }
                }
                // On failure, the first page's list is emptied and the unusedPageLazy view is set
                // as the state view. On any page the footer is then marked finished, so paging
                // stops.
                if (ResultValues.exceptionOf(obj) != null) {
                    // Handle failure
                    if (fragment.getRecommendPageInfo().isFirstPage()) {
                        BaseQuickAdapter adapter = fragment.recommendAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recommendAdapter");
                            throw null;
                        }
                        List emptyList = EmptyList.INSTANCE;
                        adapter.submitList(emptyList);

                        BaseQuickAdapter adapter2 = fragment.recommendAdapter;
                        if (adapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recommendAdapter");
                            throw null;
                        }
                        Object value = fragment.unusedPageLazy.getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                        adapter2.setStateView((View) value);
                    }
                    com.chad.library.adapter4.QuickAdapterHelper quickAdapterHelper = fragment.recommendQuickAdapterHelper;
                    if (quickAdapterHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recommendQuickAdapterHelper");
                        throw null;
                    }
                    LoadState.NotLoading loadState = new LoadState.NotLoading(true);
                    LoadStateAdapter loadStateAdapter = (TrailingLoadStateAdapter) quickAdapterHelper.getTrailingLoadStateAdapter();
                    if (loadStateAdapter != null) {
                        loadStateAdapter.setLoadState(loadState);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Unboxes the Integer; a null p0 would throw NullPointerException here.
                int intValue = (Integer) p0;
                RecyclerView.Adapter itemAdapter = this.fragment.followingAdapter;
                if (itemAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // Redraws only that row of the followed-content adapter; this role never touches
                // the recommendation adapter.
                itemAdapter.notifyItemChanged(intValue);
                return Unit.INSTANCE;
            default:
                Result result2 = (Result) p0;
                FollowingFragment followingFragment = this.fragment;
                SwipeRefreshLayout swipeRefreshLayout2 =
                        ((FragmentFollowingBinding) followingFragment.getBinding()).swipeRefreshFollowingFrag;
                // Only the swipe spinner is stopped here. The progress bar stays up until the
                // branch below knows whether recommendations will be loaded instead.
                swipeRefreshLayout2.setRefreshing(false);
                Intrinsics.checkNotNull(result2);
                Object obj2 = ResultValues.unbox(result2);
                if (!(obj2 instanceof Result.Failure)) {
                    ContentFeedPageData pageData2 = (ContentFeedPageData) obj2;
                    List list2 = pageData2.getPageList();
                    if (list2 == null) {
                        list2 = EmptyList.INSTANCE;
                    }
                    List data2 = list2;
                    boolean isFirstPage2 = followingFragment.getFollowingPageInfo().isFirstPage();
                    // An empty first page of followed content calls loadRecommendList and leaves
                    // the progress bar showing; kind 0 hides it when that result arrives.
                    if (data2.isEmpty() && isFirstPage2) {
                        followingFragment.loadRecommendList();
                    } else {
                        ProgressBar progressBar2 =
                                ((FragmentFollowingBinding) followingFragment.getBinding()).loadingFollowingFrag;
                        Intrinsics.checkNotNullExpressionValue(progressBar2, "loadingFollowingFrag");
                        SideSheetHelper.hide(progressBar2);
                        // The first page shows followed content, hides recommendations and
                        // replaces the list; later pages append.
                        if (isFirstPage2) {
                            RecyclerView recyclerView2 =
                                    ((FragmentFollowingBinding) followingFragment.getBinding()).contentRlvFollowingFrag;
                            Intrinsics.checkNotNullExpressionValue(recyclerView2, "contentRlvFollowingFrag");
                            SideSheetHelper.makeVisible(recyclerView2);
                            RecyclerView recommendRlvFollowingFrag =
                                    ((FragmentFollowingBinding) followingFragment.getBinding()).recommendRlvFollowingFrag;
                            Intrinsics.checkNotNullExpressionValue(recommendRlvFollowingFrag, "recommendRlvFollowingFrag");
                            SideSheetHelper.hide(recommendRlvFollowingFrag);
                            BaseQuickAdapter adapter3 = followingFragment.followingAdapter;
                            if (adapter3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                throw null;
                            }
                            adapter3.submitList(data2);
                        } else {
                            BaseQuickAdapter adapter4 = followingFragment.followingAdapter;
                            if (adapter4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                throw null;
                            }
                            adapter4.addAll(data2);
                        }
                        // Check if we have more data
                        boolean hasNextPage2 = data2.size() >= followingFragment.getFollowingPageInfo().getPageSize();
                        // Unlike kind 0, which takes the page size from the response, this
                        // compares with the page size held by followingPageInfo. For a size of 10,
                        // 10 items keep paging open and 9 close it.
                        com.chad.library.adapter4.QuickAdapterHelper quickAdapterHelper2 = followingFragment.quickAdapterHelper;
                        if (quickAdapterHelper2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mQuickAdapterHelper");
                            throw null;
                        }
                        LoadState.NotLoading loadState2 = new LoadState.NotLoading(!hasNextPage2);
                        LoadStateAdapter loadStateAdapter2 = (TrailingLoadStateAdapter) quickAdapterHelper2.getTrailingLoadStateAdapter();
                        if (loadStateAdapter2 != null) {
                            loadStateAdapter2.setLoadState(loadState2);
                        }
                        RecyclerView contentRlvFollowingFrag2 = ((FragmentFollowingBinding) followingFragment.getBinding()).contentRlvFollowingFrag;
                        Intrinsics.checkNotNullExpressionValue(contentRlvFollowingFrag2, "contentRlvFollowingFrag");
                        // Runs on every successful non-empty load, first page or later, with the
                        // content RecyclerView and the fragment's context.
                        CommonUtils.reportVisibleRecommendations(contentRlvFollowingFrag2, followingFragment.requireContext());
                        if (hasNextPage2) {
                            // Advanced last, after the footer state is set, and only for a full
                            // page.
                            followingFragment.getFollowingPageInfo().nextPage();
                        }
                    }
                }
                // On failure the progress bar is hidden. On the first page the followed list is
                // emptied, the unusedPageLazy view is set as its state view, and recommendations
                // are requested as a fallback. The footer is marked finished on every page.
                if (ResultValues.exceptionOf(obj2) != null) {
                    ProgressBar progressBar3 =
                            ((FragmentFollowingBinding) followingFragment.getBinding()).loadingFollowingFrag;
                    Intrinsics.checkNotNullExpressionValue(progressBar3, "loadingFollowingFrag");
                    SideSheetHelper.hide(progressBar3);
                    if (followingFragment.getFollowingPageInfo().isFirstPage()) {
                        BaseQuickAdapter followingAdapter = followingFragment.followingAdapter;
                        if (followingAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        List emptyList = EmptyList.INSTANCE;
                        followingAdapter.submitList(emptyList);

                        BaseQuickAdapter followingAdapter2 = followingFragment.followingAdapter;
                        if (followingAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        Object value = followingFragment.unusedPageLazy.getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                        followingAdapter2.setStateView((View) value);
                        // The fallback load's result is expected back through kind 0, which shows
                        // the recommendation list if it returns items.
                        followingFragment.loadRecommendList();
                    }
                    com.chad.library.adapter4.QuickAdapterHelper quickAdapterHelper = followingFragment.quickAdapterHelper;
                    if (quickAdapterHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mQuickAdapterHelper");
                        throw null;
                    }
                    LoadState.NotLoading loadState = new LoadState.NotLoading(true);
                    LoadStateAdapter loadStateAdapter = (TrailingLoadStateAdapter) quickAdapterHelper.getTrailingLoadStateAdapter();
                    if (loadStateAdapter != null) {
                        loadStateAdapter.setLoadState(loadState);
                    }
                }
                return Unit.INSTANCE;
    }
    }

    /**
     * All roles share the same fragment; kind fixes which role this instance plays.
     */
    public FollowingPageCallback(FollowingFragment followingFragment, int i) {
        this.kind = i;
        this.fragment = followingFragment;
    }
}
