/*
 * Turns request results into LiveData posts on the wallet view model. Kinds 0, 2 and 4 post a
 * successful summary, ledger page or ticket. Kinds 1 and 3, and any other kind, wrap the error
 * message as a failure through LiveDataPoster.toFailure and post it to the same stream, so one
 * observer sees both outcomes. The posted types are the ones PointsWalletHandler kinds 1 to 3 cast
 * to after unboxing.
 */
package app.suppliers;

import androidx.lifecycle.MutableLiveData;

import com.bridevan.zentarex.common.bean.UserPointsDetailsPageData;
import com.bridevan.zentarex.common.bean.UserPointsExchangeTicketData;
import com.bridevan.zentarex.common.bean.UserPointsSummaryData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import livedata.LiveDataPoster;

import kotlin.Unit;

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
        Unit unit = Unit.INSTANCE;
        PointsWalletViewModel pointsWalletViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                UserPointsSummaryData userPointsSummaryData = (UserPointsSummaryData) value;
                // Null data or a null message throws here, before anything is posted.
                Intrinsics.checkNotNullParameter(userPointsSummaryData, "data");
                LiveDataPoster.post(userPointsSummaryData, pointsWalletViewModel.summaryData);
                break;
            case 1:
                String summaryError = (String) value;
                Intrinsics.checkNotNullParameter(summaryError, "errorMsg");
                MutableLiveData summaryLiveData = pointsWalletViewModel.summaryData;
                // The failure wrapper lets observers tell an error apart from data on the same
                // LiveData.
                LiveDataPoster.post(LiveDataPoster.toFailure(summaryError), summaryLiveData);
                break;
            case 2:
                UserPointsDetailsPageData userPointsDetailsPageData = (UserPointsDetailsPageData) value;
                Intrinsics.checkNotNullParameter(userPointsDetailsPageData, "data");
                LiveDataPoster.post(userPointsDetailsPageData, pointsWalletViewModel.detailsData);
                break;
            case 3:
                String detailsError = (String) value;
                Intrinsics.checkNotNullParameter(detailsError, "errorMsg");
                MutableLiveData detailsLiveData = pointsWalletViewModel.detailsData;
                LiveDataPoster.post(LiveDataPoster.toFailure(detailsError), detailsLiveData);
                break;
            case 4:
                UserPointsExchangeTicketData userPointsExchangeTicketData = (UserPointsExchangeTicketData) value;
                Intrinsics.checkNotNullParameter(userPointsExchangeTicketData, "data");
                MutableLiveData ticketLiveData = pointsWalletViewModel.ticketData;
                // Only the ticket string is posted, matching the String cast that the wallet
                // handler applies after unboxing.
                String ticket = userPointsExchangeTicketData.getTicket();
                LiveDataPoster.post(ticket, ticketLiveData);
                break;
            default:
                String ticketError = (String) value;
                Intrinsics.checkNotNullParameter(ticketError, "errorMsg");
                MutableLiveData ticketErrorLiveData = pointsWalletViewModel.ticketData;
                LiveDataPoster.post(LiveDataPoster.toFailure(ticketError), ticketErrorLiveData);
                break;
        }
        return unit;
    }
}
