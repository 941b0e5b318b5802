/*
 * Supplies one piece of the recharge activity's ViewModel setup each time it is invoked: kind 0
 * gives the default factory, kind 1 the ViewModelStore, and any other kind the default creation
 * extras. Each value is read from the activity on every call.
 */
package app.account;

import com.bridevan.zentarex.ui.mine.account.RechargeActivity;

public final class RechargeProviderLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final RechargeActivity activity;

    public RechargeProviderLambda(RechargeActivity rechargeActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = rechargeActivity;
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
