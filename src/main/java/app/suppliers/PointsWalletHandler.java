/*
 * Runs the points wallet screen's callbacks, one per kind, against a single PointsWalletActivity
 * and returns Unit. Kind 0 reacts to the exchange click: it saves the URL in the activity's cursor
 * and requests a ticket. Kind 3 later reads that cursor, appends the ticket, opens the web view
 * and clears the cursor. Kinds 1 and 2 unpack summary and ledger results into the header and list
 * adapters, and any other kind shows or hides the loading bar. Kind 3 therefore needs kind 0 to
 * run first; otherwise it finds no URL and shows the error toast.
 */
package app.suppliers;

import app.app.ResultValues;

import config.BuildFlags;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter4.loadState.LoadState.NotLoading;
import com.chad.library.adapter4.loadState.LoadStateAdapter;

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import com.chad.library.adapter4.BaseQuickAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import app.util.Logger2;

import com.bridevan.zentarex.common.bean.UserPointsDetailsPageData;
import com.bridevan.zentarex.common.bean.UserPointsLedgerItem;
import com.bridevan.zentarex.common.bean.UserPointsSummaryData;
import com.bridevan.zentarex.databinding.ActivityPointsWalletBinding;
import com.bridevan.zentarex.ui.mine.wallet.PointsWalletActivity;
import com.bridevan.zentarex.web.YSWebviewActivity;

import kotlin.text.StringsKt;

import java.util.List;

import zentarex.util.SideSheetHelper;

import kotlin.Result.Failure;
import livedata.LiveDataPoster;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import com.chad.library.adapter4.QuickAdapterHelper;

public final class PointsWalletHandler implements Function1 {
    // selects which of the wallet screen callbacks this instance runs
    public final int kind;
    public final PointsWalletActivity activity;

    public PointsWalletHandler(PointsWalletActivity pointsWalletActivity, int kind) {
        this.kind = kind;
        this.activity = pointsWalletActivity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        PointsWalletActivity pointsWalletActivity = this.activity;
        switch (this.kind) {
            case 0:
                String exchangeUrl = (String) value;
                // A null or blank URL stops here with the error toast, and no request is made.
                if (exchangeUrl == null || StringsKt.isBlank(exchangeUrl)) {
                    pointsWalletActivity.showToast(pointsWalletActivity.getString(2131886582));
                    break;
                } else {
                    // Saved before the request so that the ticket result, which arrives later, can
                    // be joined to this URL.
                    pointsWalletActivity.cursor = exchangeUrl;
                    PointsWalletViewModel viewModel = pointsWalletActivity.getViewModel();
                    // Callback kinds 4 and 5 post the ticket, or its error message, to the view
                    // model's ticket LiveData.
                    viewModel.launchCancellable(false, new PointsLoadBlock(viewModel, null), new PointsWalletViewModelCallback(viewModel, 4), new PointsWalletViewModelCallback(viewModel, 5));
                    break;
                }
            case 1:
                Object summaryResult = value;
                Intrinsics.checkNotNull(summaryResult);
                // Unwraps the stored result; a Failure means the summary request failed, and in
                // that case the header is left unchanged.
                Object summaryValue = ResultValues.unbox(summaryResult);
                if (!(summaryValue instanceof Failure)) {
                    UserPointsSummaryData userPointsSummaryData = (UserPointsSummaryData) summaryValue;
                    pointsWalletActivity.pointsSummary = userPointsSummaryData;
                    QuickAdapterHelper quickAdapterHelper = pointsWalletActivity.quickAdapterHelper;
                    if (quickAdapterHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("quickAdapterHelper");
                        throw null;
                    }
                    PointsWalletHeaderAdapter pointsWalletHeaderAdapter = pointsWalletActivity.pageLoader;
                    // The header adapter is placed ahead of the list content, then given the
                    // summary and told to rebind row 0 with a non-null payload.
                    quickAdapterHelper.addBeforeAdapter(pointsWalletHeaderAdapter);
                    pointsWalletHeaderAdapter.setItem(userPointsSummaryData);
                    pointsWalletHeaderAdapter.notifyItemChanged(0, "");
                    break;
                }
                break;
            case 2:
                Object detailsResult = value;
                Intrinsics.checkNotNull(detailsResult);
                Object detailsValue = ResultValues.unbox(detailsResult);
                boolean detailsFailed = detailsValue instanceof Failure;
                EmptyList emptyList = EmptyList.INSTANCE;
                if (!detailsFailed) {
                    UserPointsDetailsPageData userPointsDetailsPageData = (UserPointsDetailsPageData) detailsValue;
                    List<UserPointsLedgerItem> items = userPointsDetailsPageData.getItems();
                    // Paging state comes from the activity's page info: the first page replaces
                    // the list, and later pages append to it.
                    boolean isFirstPage = pointsWalletActivity.getPageInfo().isFirstPage();
                    boolean isEmpty = items.isEmpty();
                    BaseQuickAdapter baseAdapter = pointsWalletActivity.contentAdapter;
                    // An empty page ends paging; on the first page it also clears any old rows.
                    if (isEmpty) {
                        if (isFirstPage) {
                            baseAdapter.submitList(emptyList);
                        }
                        QuickAdapterHelper emptyPageHelper = pointsWalletActivity.quickAdapterHelper;
                        if (emptyPageHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("quickAdapterHelper");
                            throw null;
                        }
                        NotLoading endState = new NotLoading(true);
                        LoadStateAdapter emptyPageLoadMore = (TrailingLoadStateAdapter) emptyPageHelper.getTrailingLoadStateAdapter();
                        if (emptyPageLoadMore != null) {
                            emptyPageLoadMore.setLoadState(endState);
                        }
                    } else {
                        if (isFirstPage) {
                            baseAdapter.submitList(items);
                        } else {
                            baseAdapter.addAll(items);
                        }
                        // A full page means more may follow: with a page size of 20, 20 items keep
                        // paging and advance the page, while 12 items end it.
                        boolean hasMorePages = items.size() >= pointsWalletActivity.getPageInfo().getPageSize();
                        QuickAdapterHelper pageHelper = pointsWalletActivity.quickAdapterHelper;
                        if (pageHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("quickAdapterHelper");
                            throw null;
                        }
                        // NotLoading gets true when paging should stop.
                        NotLoading pageState = new NotLoading(!hasMorePages);
                        LoadStateAdapter pageLoadMore = (TrailingLoadStateAdapter) pageHelper.getTrailingLoadStateAdapter();
                        if (pageLoadMore != null) {
                            pageLoadMore.setLoadState(pageState);
                        }
                        if (hasMorePages) {
                            pointsWalletActivity.getPageInfo().nextPage();
                        }
                    }
                }
                // On failure, the first page shows an empty list, and the trailing load state is
                // set to the same ended state as for an empty page.
                if (ResultValues.exceptionOf(detailsValue) != null) {
                    if (pointsWalletActivity.getPageInfo().isFirstPage()) {
                        pointsWalletActivity.contentAdapter.submitList(emptyList);
                    }
                    QuickAdapterHelper errorHelper = pointsWalletActivity.quickAdapterHelper;
                    if (errorHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("quickAdapterHelper");
                        throw null;
                    }
                    NotLoading errorState = new NotLoading(true);
                    LoadStateAdapter errorLoadMore = (TrailingLoadStateAdapter) errorHelper.getTrailingLoadStateAdapter();
                    if (errorLoadMore != null) {
                        errorLoadMore.setLoadState(errorState);
                    }
                }
                break;
            case 3:
                Object ticketResult = value;
                Intrinsics.checkNotNull(ticketResult);
                Object ticketValue = ResultValues.unbox(ticketResult);
                if (!(ticketValue instanceof Failure)) {
                    String ticket = (String) ticketValue;
                    String finalUrl = pointsWalletActivity.cursor;
                    // Needs both a saved URL and a non-blank ticket; otherwise the error toast
                    // shows and the cursor is cleared.
                    if (!(finalUrl == null || StringsKt.isBlank(finalUrl) || StringsKt.isBlank(ticket))) {
                        String trimmedTicket = StringsKt.trim(ticket).toString();
                        String baseUrl = pointsWalletActivity.cursor;
                        // Appends the trimmed ticket unless the URL already contains ticket=,
                        // ignoring case. For example, path?a=1 with ticket " t1 " becomes
                        // path?a=1&ticket=t1, and a path with no query becomes path?ticket=t1.
                        if (!(trimmedTicket.length() == 0 || StringsKt.contains(baseUrl, "ticket=", true))) {
                            finalUrl = baseUrl + (StringsKt.contains(baseUrl, "?", false) ? "&" : "?") + "ticket=" + trimmedTicket;
                        } else {
                            finalUrl = baseUrl;
                        }
                        // Cleared so that a later ticket result cannot reuse this URL.
                        pointsWalletActivity.cursor = null;
                        // the ticket is left out of the log line
                        String message = "finalUrl :" + baseUrl;
                        Intrinsics.checkNotNullParameter(message, "message");
                        // The line is logged only when the build flag enables logging.
                        if (BuildFlags.logEnabled) {
                            Logger2.instance.log(null, message, new Object[0]);
                        }
                        Intent intent = new Intent(pointsWalletActivity, YSWebviewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", finalUrl);
                        intent.putExtras(bundle);
                        pointsWalletActivity.startActivity(intent);
                        break;
                    } else {
                        pointsWalletActivity.showToast(pointsWalletActivity.getString(2131886582));
                        pointsWalletActivity.cursor = null;
                        break;
                    }
                }
                // A failed ticket request also clears the cursor and shows the error toast.
                if (ResultValues.exceptionOf(ticketValue) != null) {
                    pointsWalletActivity.cursor = null;
                    pointsWalletActivity.showToast(pointsWalletActivity.getString(2131886582));
                    break;
                }
                break;
            default:
                // Any other kind toggles the loading bar: only Boolean.TRUE shows it, while false
                // or null hide it.
                Boolean loading = (Boolean) value;
                if (Intrinsics.areEqual(loading, Boolean.TRUE)) {
                    ProgressBar progressBar = ((ActivityPointsWalletBinding) pointsWalletActivity.getBinding()).loadingPointsWallet;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "loadingPointsWallet");
                    SideSheetHelper.makeVisible(progressBar);
                    break;
                } else {
                    ProgressBar hiddenProgressBar = ((ActivityPointsWalletBinding) pointsWalletActivity.getBinding()).loadingPointsWallet;
                    Intrinsics.checkNotNullExpressionValue(hiddenProgressBar, "loadingPointsWallet");
                    SideSheetHelper.hide(hiddenProgressBar);
                    break;
                }
        }
        return unit;
    }
}
