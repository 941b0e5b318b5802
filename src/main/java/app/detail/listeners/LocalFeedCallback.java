/*
 * Applies the results of LocalFragment's paged loads and single-row redraws as Kotlin Function1
 * callbacks. Kind 0 takes a Result holding a page of content. It stops refreshing and reveals the
 * list if it is hidden, then replaces the list on the first page or appends otherwise. It also
 * sets the trailing footer state and advances the page cursor after a full page. Any other kind
 * takes an adapter position and redraws that row.
 */
package app.detail.listeners;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.zentarex.common.bean.ContentFeedPageData;
import com.bridevan.zentarex.databinding.FragmentLocalBinding;
import com.bridevan.zentarex.ui.trending.LocalFragment;

import java.util.Collection;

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

public final class LocalFeedCallback implements Function1 {
    /**
     * 0 handles page results; any other value handles row redraws.
     */
    public final int kind;
    public final LocalFragment fragment;

    public LocalFeedCallback(LocalFragment localFragment, int i) {
        this.kind = i;
        this.fragment = localFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                Result result = (Result) p0;
                LocalFragment localFragment = this.fragment;
                SwipeRefreshLayout swipeRefreshLayout = ((FragmentLocalBinding) localFragment.getBinding()).swipeRefreshLocalFrag;
                // Stops the refresh spinner, and the next statement stops any fling in progress,
                // so the list is not scrolling while its items are replaced.
                swipeRefreshLayout.setRefreshing(false);
                ((FragmentLocalBinding) localFragment.getBinding()).contentRlvLocalFrag.stopScroll();
                SwipeRefreshLayout swipeRefreshLayout2 = ((FragmentLocalBinding) localFragment.getBinding()).swipeRefreshLocalFrag;
                Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout2, "swipeRefreshLocalFrag");
                // 0 is View.VISIBLE. If the swipe layout is not yet visible, it is shown and the
                // loading bar hidden; once it is visible, later results skip this step.
                if (swipeRefreshLayout2.getVisibility() != 0) {
                    SwipeRefreshLayout swipeRefreshLayout3 = ((FragmentLocalBinding) localFragment.getBinding()).swipeRefreshLocalFrag;
                    Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout3, "swipeRefreshLocalFrag");
                    SideSheetHelper.makeVisible(swipeRefreshLayout3);
                    ProgressBar progressBar = ((FragmentLocalBinding) localFragment.getBinding()).loadingLocalFrag;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "loadingLocalFrag");
                    SideSheetHelper.hide(progressBar);
                }
                Intrinsics.checkNotNull(result);
                Object obj = ResultValues.unbox(result);
                if (!(obj instanceof Result.Failure)) {
                    ContentFeedPageData contentFeedPageData = (ContentFeedPageData) obj;
                    Collection pageList = contentFeedPageData.getPageList();
                    // For a null or empty page, the list is emptied only on the first page, but
                    // the empty-state view and the finished footer are set on every page.
                    if (pageList == null || pageList.isEmpty()) {
                        if (localFragment.getPageInfo().isFirstPage()) {
                            BaseQuickAdapter adapter = localFragment.localAdapter;
                            if (adapter != null) {
                                adapter.submitList(EmptyList.INSTANCE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mLocalAdapter");
                                throw null;
                            }
                        }
                        BaseQuickAdapter adapter2 = localFragment.localAdapter;
                        if (adapter2 != null) {
                            Object value = localFragment.unusedPageLazy.getValue();
                            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                            adapter2.setStateView((View) value);
                            com.chad.library.adapter4.QuickAdapterHelper quickAdapterHelper = localFragment.quickAdapterHelper;
                            if (quickAdapterHelper != null) {
                                LoadState.NotLoading loadState = new LoadState.NotLoading(true);
                                LoadStateAdapter loadStateAdapter = (TrailingLoadStateAdapter) quickAdapterHelper.getTrailingLoadStateAdapter();
                                if (loadStateAdapter != null) {
                                    loadStateAdapter.setLoadState(loadState);
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mQuickAdapterHelper");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mLocalAdapter");
                            throw null;
                        }
                    } else {
                        if (localFragment.getPageInfo().isFirstPage()) {
                            BaseQuickAdapter adapter3 = localFragment.localAdapter;
                            if (adapter3 != null) {
                                // After the first page is replaced, a LocalLayoutRefresher of kind
                                // 1 is posted to the RecyclerView, so span assignments are
                                // invalidated after the new list has been handed over.
                                adapter3.submitList(contentFeedPageData.getPageList());
                                ((FragmentLocalBinding) localFragment.getBinding()).contentRlvLocalFrag.post(new LocalLayoutRefresher(localFragment, 1));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mLocalAdapter");
                                throw null;
                            }
                        } else {
                            BaseQuickAdapter adapter4 = localFragment.localAdapter;
                            if (adapter4 != null) {
                                adapter4.addAll(contentFeedPageData.getPageList());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mLocalAdapter");
                                throw null;
                            }
                        }
                        // pageList is not null here, because the null case took the branch above.
                        Collection pageList2 = contentFeedPageData.getPageList();
                        // A full page means more may follow. With a page size of 20, 20 items
                        // leave the footer open and advance the cursor, while 8 items mark the
                        // end.
                        boolean z = pageList2.size() >= localFragment.getPageInfo().getPageSize();
                        com.chad.library.adapter4.QuickAdapterHelper quickAdapterHelper2 = localFragment.quickAdapterHelper;
                        if (quickAdapterHelper2 != null) {
                            LoadState.NotLoading loadState2 = new LoadState.NotLoading(!z);
                            LoadStateAdapter loadStateAdapter2 = (TrailingLoadStateAdapter) quickAdapterHelper2.getTrailingLoadStateAdapter();
                            if (loadStateAdapter2 != null) {
                                loadStateAdapter2.setLoadState(loadState2);
                            }
                            RecyclerView contentRlvLocalFrag = ((FragmentLocalBinding) localFragment.getBinding()).contentRlvLocalFrag;
                            Intrinsics.checkNotNullExpressionValue(contentRlvLocalFrag, "contentRlvLocalFrag");
                            // Reported on every successful non-empty load, first page or later.
                            CommonUtils.reportVisibleRecommendations(contentRlvLocalFrag, localFragment.requireContext());
                            if (z) {
                                localFragment.getPageInfo().nextPage();
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mQuickAdapterHelper");
                            throw null;
                        }
                    }
                }
                // A failure empties the list only on the first page. On every page the footer is
                // then marked finished and the unusedPageLazy view is set as the state view.
                if (ResultValues.exceptionOf(obj) != null) {
                    if (localFragment.getPageInfo().isFirstPage()) {
                        BaseQuickAdapter adapter5 = localFragment.localAdapter;
                        if (adapter5 != null) {
                            adapter5.submitList(EmptyList.INSTANCE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mLocalAdapter");
                            throw null;
                        }
                    }
                    com.chad.library.adapter4.QuickAdapterHelper quickAdapterHelper3 = localFragment.quickAdapterHelper;
                    if (quickAdapterHelper3 != null) {
                        LoadState.NotLoading loadState3 = new LoadState.NotLoading(true);
                        LoadStateAdapter loadStateAdapter3 = (TrailingLoadStateAdapter) quickAdapterHelper3.getTrailingLoadStateAdapter();
                        if (loadStateAdapter3 != null) {
                            loadStateAdapter3.setLoadState(loadState3);
                        }
                        BaseQuickAdapter adapter6 = localFragment.localAdapter;
                        if (adapter6 != null) {
                            Object value2 = localFragment.unusedPageLazy.getValue();
                            Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
                            adapter6.setStateView((View) value2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mLocalAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mQuickAdapterHelper");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                // p0 must be an Integer position; a null would throw on unboxing.
                int intValue = (Integer) p0;
                RecyclerView.Adapter itemAdapter = this.fragment.localAdapter;
                if (itemAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLocalAdapter");
                    throw null;
                }
                // Redraws only that row of localAdapter.
                itemAdapter.notifyItemChanged(intValue);
                return Unit.INSTANCE;
        }
    }
}
