/*
 * Applies asynchronous results to the author screen by writing into AuthorActivity's fields and
 * views. Profile results replace avatarInfo and redraw the header. Feed page results fill or
 * append the list, set the trailing load state and advance the page cursor. Follow results update
 * the follow flag and the follower count before redrawing the header. Each path dereferences
 * adapters that the activity assigns separately, and any adapter still unset raises an
 * uninitialized-property exception.
 */
package app.detail.listeners;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.feed.AuthorHeadDelegate;
import app.hooks.CommonUtils;
import com.bridevan.zentarex.common.bean.AvatarInfoData;
import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.common.bean.ContentFeedPageData;
import com.bridevan.zentarex.common.bean.FollowResultData;
import com.bridevan.zentarex.databinding.ActivityAuthorBinding;
import com.bridevan.zentarex.ui.trending.AuthorActivity;
import zentarex.util.SideSheetHelper;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.LoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import kotlin.Result;
import app.app.ResultValues;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class dispatches on type. Type 0 takes a Result whose value becomes AvatarInfoData,
 * type 1 a feed page result, type 2 an adapter position, type 3 a FollowResultData, and any other
 * value an updated follower count. AuthorActionHandler passes types 3 and 4 to
 * FollowActionHandler.follow.
 */
public final class AuthorStateCallback implements Function1 {
    public final int type;
    public final AuthorActivity activity;

    public AuthorStateCallback(AuthorActivity authorActivity, int type) {
        this.type = type;
        this.activity = authorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AuthorActivity authorActivity = this.activity;
        switch (this.type) {
            case 0: {
                Result result = (Result) obj;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int stable = AuthorActivity.$stable;
*/
                Intrinsics.checkNotNull(result);
                Object value = ResultValues.unbox(result);
                // A Result.Failure value leaves the current avatar info and header as they were.
                if (!(value instanceof Result.Failure)) {
                    // The cast assumes that a success value is an AvatarInfoData; a value of any
                    // other type throws ClassCastException here.
                    AvatarInfoData avatarInfoData = (AvatarInfoData) value;
                    authorActivity.avatarInfo = avatarInfoData;
                    ContentFeedData contentFeedData = authorActivity.contentFeedData;
                    if (contentFeedData != null) {
                        // The author ID from the opened feed item overrides the ID carried by the
                        // response. AuthorActionHandler later reads avatarInfo.getAvatarId() for
                        // follow calls, so those calls target this author. With no feed item, the
                        // response's own ID is kept.
                        avatarInfoData.setAvatarId(contentFeedData.getAuthorId());
                    }
                    // pageIndex is set by AuthorPageListener to the top system-bar inset plus 59
                    // dp. If this result arrives before the insets, the header takes whatever
                    // value pageIndex held at that moment.
                    authorActivity.avatarInfo.setHeadMarginTop(authorActivity.pageIndex);
                    AvatarInfoData currentInfo = authorActivity.avatarInfo;
                    AuthorHeadDelegate headerAdapter = authorActivity.headerAdapter;
                    if (headerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
                        throw null;
                    }
                    // The header is redrawn from the newly stored avatarInfo. Every setItem call
                    // in this class passes an empty second argument.
                    headerAdapter.setItem(currentInfo, "");
                    break;
                }
                break;
            }
            case 1: {
                Result result = (Result) obj;
                // The refresh indicator is stopped before the result is inspected, so it clears on
                // every outcome, including a Result.Failure value.
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int stable = AuthorActivity.$stable;
*/
                ((ActivityAuthorBinding) authorActivity.getBinding()).swipeRefreshAuthorAct.setRefreshing(false);
                ((ActivityAuthorBinding) authorActivity.getBinding()).contentRlvAuthorAct.stopScroll();
                SwipeRefreshLayout swipeRefreshLayout = ((ActivityAuthorBinding) authorActivity.getBinding()).swipeRefreshAuthorAct;
                Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipeRefreshAuthorAct");
                // 0 is View.VISIBLE, so this block runs only while the list is still hidden. It
                // switches once from the loading spinner to the list on the first page result,
                // whether that result succeeded or failed.
                if (swipeRefreshLayout.getVisibility() != 0) {
                    SwipeRefreshLayout refreshLayout = ((ActivityAuthorBinding) authorActivity.getBinding()).swipeRefreshAuthorAct;
                    Intrinsics.checkNotNullExpressionValue(refreshLayout, "swipeRefreshAuthorAct");
                    SideSheetHelper.makeVisible(refreshLayout);
                    ProgressBar progressBar = ((ActivityAuthorBinding) authorActivity.getBinding()).loadingAuthorAct;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "loadingAuthorAct");
                    SideSheetHelper.hide(progressBar);
                    ((ActivityAuthorBinding) authorActivity.getBinding()).actionBarView.setLeftButtonImageResource(2131689639);
                }
                Intrinsics.checkNotNull(result);
                Object value = ResultValues.unbox(result);
                boolean failed = value instanceof Result.Failure;
                // emptyList serves two roles: the fallback when a page carries no list, and the
                // content submitted when the empty state is shown.
                kotlin.collections.EmptyList emptyList = EmptyList.INSTANCE;
                // authorLazy yields the empty-state view, which is forced only in the two
                // empty-state paths below.
                kotlin.Lazy lazy = authorActivity.authorLazy;
                if (!failed) {
                    ContentFeedPageData contentFeedPageData = (ContentFeedPageData) value;
                    // A null page list is treated as empty.
                    java.util.List pageList = contentFeedPageData.getPageList() != null ? contentFeedPageData.getPageList() : emptyList;
                    // An empty first page means the author has nothing to show, so the list is
                    // cleared, the empty view is installed and the trailing loader gets
                    // NotLoading(true). An empty later page takes the else branch instead, where
                    // addAll adds nothing and hasMore comes out false.
                    if (pageList.isEmpty() && authorActivity.getPageInfo().isFirstPage()) {
                        BaseQuickAdapter adapter = authorActivity.mAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        adapter.submitList(emptyList);
                        BaseQuickAdapter emptyAdapter = authorActivity.mAdapter;
                        if (emptyAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        Object emptyView = lazy.getValue();
                        Intrinsics.checkNotNullExpressionValue(emptyView, "getValue(...)");
                        emptyAdapter.setStateView((View) emptyView);
                        com.chad.library.adapter4.QuickAdapterHelper helper = authorActivity.mQuickAdapterHelper;
                        if (helper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mQuickAdapterHelper");
                            throw null;
                        }
                        LoadState.NotLoading loadState = new LoadState.NotLoading(true);
                        LoadStateAdapter loadStateAdapter = (TrailingLoadStateAdapter) helper.getTrailingLoadStateAdapter();
                        if (loadStateAdapter != null) {
                            loadStateAdapter.setLoadState(loadState);
                            break;
                        }
                    } else {
                        // The first page replaces the list, so a refresh drops the old items;
                        // later pages append to it.
                        boolean isFirstPage = authorActivity.getPageInfo().isFirstPage();
                        BaseQuickAdapter adapter = authorActivity.mAdapter;
                        if (isFirstPage) {
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                throw null;
                            }
                            adapter.submitList(pageList);
                        } else {
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                throw null;
                            }
                            adapter.addAll(pageList);
                        }
                        // A page as long as the page size counts as having more to load. Example:
                        // with page size 20, a page of 20 items gives hasMore true,
                        // NotLoading(false) and an advanced cursor. A page of 7 items gives
                        // hasMore false, NotLoading(true) and a cursor that stays put.
                        boolean hasMore = pageList.size() >= authorActivity.getPageInfo().getPageSize();
                        com.chad.library.adapter4.QuickAdapterHelper helper = authorActivity.mQuickAdapterHelper;
                        if (helper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mQuickAdapterHelper");
                            throw null;
                        }
                        LoadState.NotLoading loadState = new LoadState.NotLoading(!hasMore);
                        LoadStateAdapter loadStateAdapter = (TrailingLoadStateAdapter) helper.getTrailingLoadStateAdapter();
                        if (loadStateAdapter != null) {
                            loadStateAdapter.setLoadState(loadState);
                        }
                        RecyclerView recyclerView = ((ActivityAuthorBinding) authorActivity.getBinding()).contentRlvAuthorAct;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "contentRlvAuthorAct");
                        // Visible recommendations are reported once the new items are submitted,
                        // the same call AuthorScrollListener makes when scrolling stops.
                        CommonUtils.reportVisibleRecommendations(recyclerView, authorActivity);
                        if (hasMore) {
                            // nextPage runs only when hasMore holds, so a short page leaves the
                            // cursor on the page just loaded.
                            authorActivity.getPageInfo().nextPage();
                            break;
                        }
                    }
                }
                // Reached when value is a Result.Failure or when a branch above did not break. It also
                // needs Result.a(value) to be non-null, and it acts only on the first page.
                if (ResultValues.exceptionOf(value) != null && authorActivity.getPageInfo().isFirstPage()) {
                    BaseQuickAdapter adapter = authorActivity.mAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    // A failed first load shows the empty view over a cleared list. A failed later
                    // page keeps the items already shown, and the trailing loader state is left
                    // unchanged.
                    adapter.submitList(emptyList);
                    BaseQuickAdapter emptyAdapter = authorActivity.mAdapter;
                    if (emptyAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    Object emptyView = lazy.getValue();
                    Intrinsics.checkNotNullExpressionValue(emptyView, "getValue(...)");
                    emptyAdapter.setStateView((View) emptyView);
                    break;
                }
                break;
            }
            case 2: {
                // Unboxes the adapter position; a null argument throws NullPointerException here.
                // This branch only redraws the row at that position, so the item's data must
                // already be changed before the call.
                int intValue = (Integer) obj;
                RecyclerView.Adapter adapter = authorActivity.mAdapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(intValue);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
            }
            case 3: {
                FollowResultData followResultData = (FollowResultData) obj;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int stable = AuthorActivity.$stable;
*/
                Intrinsics.checkNotNullParameter(followResultData, "result");
                // The flag and the count are copied from the result as given rather than toggled,
                // so applying the same result twice leaves the same state.
                authorActivity.avatarInfo.setFollowing(followResultData.getFollowing());
                authorActivity.avatarInfo.setFollowerCount(followResultData.getFollowerCount());
                AvatarInfoData avatarInfoData = authorActivity.avatarInfo;
                AuthorHeadDelegate headerAdapter = authorActivity.headerAdapter;
                if (headerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
                    throw null;
                }
                headerAdapter.setItem(avatarInfoData, "");
                break;
            }
            default: {
                // Unlike type 3, only the count comes from the argument, and the follow flag is
                // flipped on each call. Example: with following false and count 10, a call with 11
                // leaves following true and count 11. A second call flips following back to false.
                int followerCount = (Integer) obj;
                authorActivity.avatarInfo.setFollowerCount(followerCount);
                AvatarInfoData toggledInfo = authorActivity.avatarInfo;
                toggledInfo.setFollowing(!toggledInfo.isFollowing());
                AvatarInfoData avatarInfoData = authorActivity.avatarInfo;
                AuthorHeadDelegate headerAdapter = authorActivity.headerAdapter;
                if (headerAdapter != null) {
                    headerAdapter.setItem(avatarInfoData, "");
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
                    throw null;
                }
            }
        }
        // Every branch either breaks to this line or throws, so callers always receive Unit.
        return unit;
    }
}
