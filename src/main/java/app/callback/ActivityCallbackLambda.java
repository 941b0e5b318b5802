package app.callback;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.databinding.ActivityRechargeBinding;
import com.bridevan.zentarex.ui.mine.account.RechargeActivity;

/**
 * Billing callback of an activity; kind 2 is the recharge screen waiting for Play to acknowledge
 * a purchase the server has verified. An acknowledged purchase ends the screen the way an
 * already acknowledged one does (toast, RESULT_OK, finish). Any other answer releases the
 * subscribe button so the user can try again.
 */
public final class ActivityCallbackLambda implements AcknowledgePurchaseResponseListener {
    public final int kind;
    public final Object activity;

    public ActivityCallbackLambda(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        RechargeActivity rechargeActivity = (RechargeActivity) this.activity;
        rechargeActivity.runOnUiThread(() -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                rechargeActivity.showToast(rechargeActivity.getString(R.string.recharge_success));
                rechargeActivity.setResult(Activity.RESULT_OK);
                rechargeActivity.finish();
            } else {
                rechargeActivity.purchasing = false;
                ((ActivityRechargeBinding) rechargeActivity.getBinding()).subscribeLlRechargeAct.setEnabled(true);
            }
        });
    }
}
