/*
 * Supplies one of three values from the wallet activity on demand. Kind 0 returns its default view
 * model factory, kind 1 its view model store, and any other kind its default creation extras;
 * these are the three inputs an androidx view model lookup takes.
 */
package app.suppliers;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.bridevan.zentarex.ui.mine.wallet.PointsWalletActivity;

public final class PointsWalletSupplier extends Lambda implements Function0 {
    // selects which activity value this supplier returns
    public final int kind;
    public final PointsWalletActivity activity;

    public PointsWalletSupplier(PointsWalletActivity pointsWalletActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = pointsWalletActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
