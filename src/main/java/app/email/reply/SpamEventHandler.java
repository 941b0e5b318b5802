/*
 * Turns SpamActivity clicks and load results into navigation and list updates. Kind 0 opens
 * EmailDetailActivity for a tapped email, and kind 1 submits a list of EmailHeaderItem entries to
 * the activity's adapter. Kind 2 handles one page-load Result and sets the load-more state, and
 * kind 3 clears the loading and refresh indicators. The last branch handles the outcome of
 * clearing spam. Kinds 1 and 2 and the clear branch throw if the activity's adapter or
 * quickAdapterHelper has not been assigned yet.
 */
package app.email.reply;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.bridevan.zentarex.common.bean.EmailListItemData;
import com.bridevan.zentarex.common.bean.EmailListPageData;
import com.bridevan.zentarex.databinding.ActivitySpamBinding;
import com.bridevan.zentarex.ui.email.EmailDetailActivity;
import com.bridevan.zentarex.ui.email.SpamActivity;

import java.util.List;

import zentarex.util.SideSheetHelper;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.LoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback type for SpamActivity. The kind value picks the branch in b, and any kind above 3
 * runs the clear-spam branch. Every branch returns Unit.INSTANCE.
 */
public final class SpamEventHandler implements Function1 {
    public final int kind;
    public final SpamActivity activity;

    public SpamEventHandler(SpamActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        boolean hasMore;
        Unit unit = Unit.INSTANCE;
        SpamActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // The cast throws on any other type, and the parameter check throws on a null
                // email.
                EmailListItemData email = (EmailListItemData) result;
                int flag = SpamActivity.initialFlag;
                Intrinsics.checkNotNullParameter(email, "email");
                // The detail screen receives only the email's id, not the whole EmailListItemData.
                Intent intent = new Intent(activity, EmailDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("email_id", email.getId());
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return unit;
            }
            case 1: {
                List<EmailHeaderItem> items = (List) result;
                int flag = SpamActivity.initialFlag;
                // The empty-state view is set before submitList, so an empty result shows it as
                // soon as the list is applied. A non-empty list leaves any earlier state view in
                // place.
                if (items.isEmpty()) {
                    BaseQuickAdapter emptyAdapter = activity.adapter;
                    if (emptyAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    Object value = activity.lazyFactory.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                    emptyAdapter.setStateView((View) value);
                }
                BaseQuickAdapter listAdapter = activity.adapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                listAdapter.submitList(items);
                return unit;
            }
            case 2: {
                Object value = app.app.ResultValues.unbox((Result) result);
                int flag = SpamActivity.initialFlag;
                Throwable error = app.app.ResultValues.exceptionOf(value);
                // The failure toast comes first; the load-more state below is set whether or not
                // an error was found.
                if (error != null) {
                    String message = error.getMessage();
                    if (message == null) {
                        message = "Spam load failed";
                    }
                    activity.showToast(message);
                }
                // A value of type Result.Failure is handled as a failed load. The load-more adapter then
                // gets LoadState.NotLoading(true), the same state used when no more pages exist.
                boolean failed = value instanceof Result.Failure;
                // A successful value is cast to EmailListPageData, and a null page takes the same
                // path as a failure.
                EmailListPageData emailListPageData = failed ? null : (EmailListPageData) value;
                if (emailListPageData != null) {
                    EmailInBoxViewModel viewModel = activity.getViewModel();
                    // hasMore is computed from the view model's pageData, not from the page just
                    // received.
                    EmailListPageData pageData = viewModel.pageData;
                    if (pageData != null) {
                        int size = pageData.getItems().size();
                        // With a positive total, more pages exist while fewer items are held than
                        // the total: 40 of 45 gives true, 45 of 45 gives false.
                        if (pageData.getTotal() > 0) {
                            hasMore = size < pageData.getTotal();
                        } else {
                            // Without a positive total, more is assumed whenever at least one page
                            // size of items is held. With page size 20, holding 20 or 40 items
                            // gives true and 15 gives false.
                            hasMore = size >= viewModel.pager.getPageSize();
                        }
                    } else {
                        // No pageData in the view model counts as no more pages.
                        hasMore = false;
                    }
                    com.chad.library.adapter4.QuickAdapterHelper quickAdapterHelper = activity.quickAdapterHelper;
                    if (quickAdapterHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("quickAdapterHelper");
                        throw null;
                    }
                    // The end flag is the inverse of hasMore, so the trailing adapter reports an
                    // end only once no more pages are expected.
                    LoadState.NotLoading state = new LoadState.NotLoading(!hasMore);
                    LoadStateAdapter loadMoreAdapter = (TrailingLoadStateAdapter) quickAdapterHelper.getTrailingLoadStateAdapter();
                    // The trailing adapter may be absent; then only the pager is moved on.
                    if (loadMoreAdapter != null) {
                        loadMoreAdapter.setLoadState(state);
                    }
                    if (hasMore) {
                        // The pager is moved on only when another page is expected.
                        activity.getViewModel().pager.nextPage();
                    }
                } else {
                    com.chad.library.adapter4.QuickAdapterHelper quickAdapterHelper = activity.quickAdapterHelper;
                    if (quickAdapterHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("quickAdapterHelper");
                        throw null;
                    }
                    // A failure or a missing page is reported as the end of the list, the same as
                    // a final page.
                    LoadState.NotLoading state = new LoadState.NotLoading(true);
                    LoadStateAdapter loadMoreAdapter = (TrailingLoadStateAdapter) quickAdapterHelper.getTrailingLoadStateAdapter();
                    if (loadMoreAdapter != null) {
                        loadMoreAdapter.setLoadState(state);
                    }
                }
                return unit;
            }
            case 3: {
                int flag = SpamActivity.initialFlag;
                // Hides the progress bar, stops the swipe-refresh spinner and sets the action bar
                // title from a string resource.
                ProgressBar loadingView = ((ActivitySpamBinding) activity.getBinding()).loadingView;
                Intrinsics.checkNotNullExpressionValue(loadingView, "loadingView");
                SideSheetHelper.hide(loadingView);
                ((ActivitySpamBinding) activity.getBinding()).swipeRefreshSpam.setRefreshing(false);
                ((ActivitySpamBinding) activity.getBinding()).actionBarView.setTitle(activity.getString(2131886240));
                return unit;
            }
            default: {
                Result clearResult = (Result) result;
                int flag = SpamActivity.initialFlag;
                // A null clear result throws here before it is unwrapped.
                Intrinsics.checkNotNull(clearResult);
                Object value = app.app.ResultValues.unbox(clearResult);
                // On success, the list is emptied in place without a reload. The steps run in
                // order: empty-state view first, then an empty list, then the end-of-list state so
                // no further page is offered, then a confirmation toast.
                if (!(value instanceof Result.Failure)) {
                    BaseQuickAdapter emptyAdapter = activity.adapter;
                    if (emptyAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    Object emptyView = activity.lazyFactory.getValue();
                    Intrinsics.checkNotNullExpressionValue(emptyView, "getValue(...)");
                    emptyAdapter.setStateView((View) emptyView);
                    BaseQuickAdapter listAdapter = activity.adapter;
                    if (listAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    listAdapter.submitList(EmptyList.INSTANCE);
                    com.chad.library.adapter4.QuickAdapterHelper quickAdapterHelper = activity.quickAdapterHelper;
                    if (quickAdapterHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("quickAdapterHelper");
                        throw null;
                    }
                    LoadState.NotLoading state = new LoadState.NotLoading(true);
                    LoadStateAdapter loadMoreAdapter = (TrailingLoadStateAdapter) quickAdapterHelper.getTrailingLoadStateAdapter();
                    if (loadMoreAdapter != null) {
                        loadMoreAdapter.setLoadState(state);
                    }
                    activity.showToast(activity.getString(2131886692));
                }
                // The error toast is checked apart from the success branch. It shows only when
                // Result.a finds a Throwable in the value.
                Throwable error = app.app.ResultValues.exceptionOf(value);
                // A null message falls back to a fixed text, so the toast never shows an empty
                // string.
                if (error != null) {
                    String message = error.getMessage();
                    if (message == null) {
                        message = "Clear spam failed";
                    }
                    activity.showToast(message);
                }
                return unit;
            }
        }
    }
}
