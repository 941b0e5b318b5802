/*
 * Binds a single UserPointsSummaryData into the wallet's header row. Binding with a summary shows
 * the header and fills in today's and total points, the labels and the exchange hint; binding with
 * null hides it. A tap on the exchange entry goes through OnClickDispatcher kind 0, which hands
 * the summary's exchange URL to the handler field. The handler must therefore be set before the
 * entry is tapped, or the tap does nothing.
 */
package app.suppliers;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bridevan.zentarex.common.bean.UserPointsSummaryData;
import com.bridevan.zentarex.databinding.LayoutHeaderPointsWalletBinding;

import com.chad.library.adapter4.BaseSingleItemAdapter;

import kotlin.jvm.internal.Intrinsics;

import zentarex.util.SideSheetHelper;

public final class PointsWalletHeaderAdapter extends BaseSingleItemAdapter {
    /**
     * Receives the exchange URL on tap; while it is null, taps are ignored.
     */
    public PointsWalletHandler handler;

    @Override
    public final void onBindViewHolder(ViewHolder holder, Object item) {
        LayoutHeaderPointsWalletBinding layoutHeaderPointsWalletBinding = ((PointsWalletHeaderViewHolder) holder).binding;
        UserPointsSummaryData userPointsSummaryData = (UserPointsSummaryData) item;
        if (userPointsSummaryData != null) {
            ConstraintLayout root = layoutHeaderPointsWalletBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            SideSheetHelper.makeVisible(root);
            String todayGotTitle = userPointsSummaryData.getTodayGotTitle();
            // Labels and the rate hint are set only when non-null, so a null leaves the text
            // already in the view.
            if (todayGotTitle != null) {
                layoutHeaderPointsWalletBinding.tvTodayLabelPointsWalletHeader.setText(todayGotTitle);
            }
            String totalGotTitle = userPointsSummaryData.getTotalGotTitle();
            if (totalGotTitle != null) {
                layoutHeaderPointsWalletBinding.tvTotalLabelPointsWalletHeader.setText(totalGotTitle);
            }
            layoutHeaderPointsWalletBinding.tvTodayEarningsPointsWallet.setText(String.valueOf(userPointsSummaryData.getTodayGotPoints()));
            layoutHeaderPointsWalletBinding.tvTotalCoinsPointsWallet.setText(String.valueOf(userPointsSummaryData.getTotalPoints()));
            String pointsToUsdRate = userPointsSummaryData.getPointsToUsdRate();
            if (pointsToUsdRate != null) {
                layoutHeaderPointsWalletBinding.tvExchangeHintPointsWallet.setText(pointsToUsdRate);
            }
            // Each bind creates a new listener that captures the current summary, so a tap uses
            // the data from the latest bind.
            layoutHeaderPointsWalletBinding.tvExchangeEntryPointsWallet.setOnClickListener(new OnClickDispatcher(this, userPointsSummaryData, 0));
            return;
        }
        ConstraintLayout hiddenRoot = layoutHeaderPointsWalletBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(hiddenRoot, "getRoot(...)");
        SideSheetHelper.hide(hiddenRoot);
    }

    @Override
    public final ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        // The view type and context are unused, because every holder uses the one header layout.
        return new PointsWalletHeaderViewHolder(viewGroup);
    }
}
