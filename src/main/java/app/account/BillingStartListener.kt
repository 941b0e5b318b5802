package app.account

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.bridevan.zentarex.ui.mine.account.RechargeActivity

/**
 * Connection listener of the recharge screen's billing client: once the client is ready the
 * details of productId are queried; a failed or lost connection queries nothing.
 */
class BillingStartListener(
    private val activity: RechargeActivity,
    private val productId: String
) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            activity.queryProductDetails(productId)
        }
    }

    override fun onBillingServiceDisconnected() {}
}
