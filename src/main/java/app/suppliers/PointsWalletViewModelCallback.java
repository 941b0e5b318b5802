package app.suppliers;

import androidx.lifecycle.D_2;

import com.bridevan.zentarex.common.bean.UserPointsDetailsPageData;
import com.bridevan.zentarex.common.bean.UserPointsExchangeTicketData;
import com.bridevan.zentarex.common.bean.UserPointsSummaryData;

import K9.Function1;

import L9.Intrinsics;

import S4.LiveDataPoster;

import w9.Result;
import w9.Unit;

/**
 * Posts repository results into the view model: kinds 0, 2 and 4 carry summary, details and ticket
 * data, and kinds 1, 3 and any other kind carry their error messages.
 */
public final class PointsWalletViewModelCallback implements Function1 {
    // selects which success or error result is posted
    public final int kind;
    public final PointsWalletViewModel viewModel;

    public PointsWalletViewModelCallback(PointsWalletViewModel pointsWalletViewModel, int kind) {
        this.kind = kind;
        this.viewModel = pointsWalletViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.a;
        PointsWalletViewModel pointsWalletViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                UserPointsSummaryData userPointsSummaryData = (UserPointsSummaryData) value;
                Intrinsics.e(userPointsSummaryData, "data");
                // Success goes straight to k wrapped in a Result. Errors are built by
                // LiveDataPoster.toFailure and sent through LiveDataPoster.post.
                pointsWalletViewModel.summaryData.k(new Result(userPointsSummaryData));
                break;
            case 1:
                String summaryError = (String) value;
                Intrinsics.e(summaryError, "errorMsg");
                D_2 summaryLiveData = pointsWalletViewModel.summaryData;
                LiveDataPoster.post(LiveDataPoster.toFailure(summaryError), summaryLiveData);
                break;
            case 2:
                UserPointsDetailsPageData userPointsDetailsPageData = (UserPointsDetailsPageData) value;
                Intrinsics.e(userPointsDetailsPageData, "data");
                pointsWalletViewModel.detailsData.k(new Result(userPointsDetailsPageData));
                break;
            case 3:
                String detailsError = (String) value;
                Intrinsics.e(detailsError, "errorMsg");
                D_2 detailsLiveData = pointsWalletViewModel.detailsData;
                LiveDataPoster.post(LiveDataPoster.toFailure(detailsError), detailsLiveData);
                break;
            case 4:
                UserPointsExchangeTicketData userPointsExchangeTicketData = (UserPointsExchangeTicketData) value;
                Intrinsics.e(userPointsExchangeTicketData, "data");
                D_2 ticketLiveData = pointsWalletViewModel.ticketData;
                String ticket = userPointsExchangeTicketData.getTicket();
                // Only the ticket string is posted, not the whole ticket data, because the handler
                // reads a String from this Result.
                ticketLiveData.k(new Result(ticket));
                break;
            default:
                String ticketError = (String) value;
                Intrinsics.e(ticketError, "errorMsg");
                D_2 ticketErrorLiveData = pointsWalletViewModel.ticketData;
                LiveDataPoster.post(LiveDataPoster.toFailure(ticketError), ticketErrorLiveData);
                break;
        }
        return unit;
    }
}
