/*
 * Receives Play Billing callbacks for a RechargeActivity: the result of the product-details query
 * and purchase updates. Product details fill activity.productDetailsList, which the subscribe
 * handler searches by product id before it launches a purchase. A completed purchase becomes a
 * JSON body built from its raw purchase JSON, and that body goes to PurchaseVerifyCoroutine on the
 * IO dispatcher. Cancellations, errors and pending purchases clear activity.purchasing and
 * re-enable the subscribe button so the user can try again.
 */
package app.account;
import kotlinx.coroutines.CoroutineStart;

import android.text.TextUtils;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwnerKt;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.google.gson.JsonObject;
import com.bridevan.zentarex.databinding.ActivityRechargeBinding;
import com.bridevan.zentarex.ui.mine.account.RechargeActivity;

import org.json.JSONObject;
import config.BuildFlags;
import kotlin.jvm.internal.Intrinsics;
import app.util.Logger2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import zentarex.util.SideSheetHelper;

import java.util.ArrayList;
import java.util.List;

public final class RechargeBillingCallback implements com.android.billingclient.api.PurchasesUpdatedListener, com.android.billingclient.api.ProductDetailsResponseListener {
    public final RechargeActivity activity;

    public RechargeBillingCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        int index = RechargeActivity.STATIC_INIT;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 means OK. An OK answer with an empty list is still treated as a failure
        // and shows the same toast.
        if (billingResult.getResponseCode() == 0 && !productDetailsList.isEmpty()) {
            RechargeActivity activity = this.activity;
            // Clearing before addAll replaces the list rather than appending to it, so a repeated
            // query leaves no duplicate or stale ProductDetails.
            activity.productDetailsList.clear();
            activity.productDetailsList.addAll(productDetailsList);
        } else {
            RechargeActivity activity = this.activity;
            String str = billingResult.getDebugMessage();
            Intrinsics.checkNotNullExpressionValue(str, "getDebugMessage(...)");
            // The debug message is logged only when BuildFlags.debug is set; the user sees a fixed
            // string resource either way.
            boolean isDebugMode = BuildFlags.debug;
            if (isDebugMode) {
                Object[] args = new Object[0];
                Logger2.instance.log(null, str, args);
            }
            activity.showToast(activity.getString(2131886323));
        }
    }

    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        int index = RechargeActivity.STATIC_INIT;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        RechargeActivity activity = this.activity;
        // Any non-OK code, a null list or an empty list ends here, which is why purchases.get(0)
        // below always has an element to read.
        if (billingResult.getResponseCode() != 0 || purchases == null || purchases.isEmpty()) {
            int responseCode = billingResult.getResponseCode();
            // Code 1 is USER_CANCELED. The button is restored without a toast because the user
            // closed the purchase dialog.
            if (responseCode == 1) {
                activity.purchasing = false;
                ((ActivityRechargeBinding) activity.getBinding()).subscribeLlRechargeAct.setEnabled(true);
                return;
            } else {
                activity.purchasing = false;
                ((ActivityRechargeBinding) activity.getBinding()).subscribeLlRechargeAct.setEnabled(true);
                // Other errors show the debug message from Play, or a fixed text when that message
                // is null.
                String str = billingResult.getDebugMessage();
                if (str == null) {
                    str = "Purchase failed";
                }
                activity.showToast(str);
                return;
            }
        }

        // Only the first purchase is examined; any others in the list are ignored here.
        Object obj = purchases.get(0);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Purchase purchase = (Purchase) obj;
        BillingClient billingClient = activity.getBillingClient();
        if (billingClient == null) {
            return;
        }

        // The fields below are read from the raw JSON that Play sent rather than through Purchase
        // getters.
        JSONObject pBundle = purchaseJson(purchase);
        pBundle.getClass();
        int purchaseState;
        try {
            purchaseState = pBundle.getInt("purchaseState");
        } catch (Exception e) {
            // A missing or non-numeric purchaseState defaults to 1.
            purchaseState = 1;
        }
        // Raw state 4 becomes 2 (pending). Every other value becomes 1 and goes to verification:
        // for example 0 maps to 1, and the default 1 also maps to 1.
        int bPurchaseState = purchaseState != 4 ? 1 : 2;

        switch (bPurchaseState) {
            case 1:
                ProgressBar loadingView = ((ActivityRechargeBinding) activity.getBinding()).loadingRechargeAct;
                Intrinsics.checkNotNullExpressionValue(loadingView, "loadingRechargeAct");
                // The loading spinner stays up during verification. callback (selector 0) is
                // passed to PurchaseVerifyCoroutine together with the JSON body.
                SideSheetHelper.makeVisible(loadingView);
                RechargeActionLambda callback = new RechargeActionLambda(activity, purchase, billingClient, 0);

                JsonObject paramsJson = new JsonObject();
                String tmp = pBundle.optString("orderId", "");
                // An empty orderId becomes null, and Gson stores a null string as JSON null, so
                // order_id arrives as null rather than "".
                if (TextUtils.isEmpty(tmp)) tmp = null;
                paramsJson.addProperty("order_id", tmp);

                // product_id is left out entirely when the purchase lists no products; otherwise
                // only the first product is sent.
                if (!purchase.getProducts().isEmpty()) {
                    paramsJson.addProperty("product_id", (String) purchase.getProducts().get(0));
                }

                // The token is read from "token", then from "purchaseToken", then falls back to ""
                // if neither is present.
                String purchaseToken = pBundle.optString("token", pBundle.optString("purchaseToken", ""));
                paramsJson.addProperty("purchase_token", purchaseToken);

                long purchaseTime;
                try {
                    purchaseTime = pBundle.getLong("purchaseTime");
                } catch (Exception e) {
                    // purchase_time falls back to 0 when the field is absent or is not a number.
                    purchaseTime = 0L;
                }
                paramsJson.addProperty("purchase_time", Long.valueOf(purchaseTime));

                paramsJson.addProperty("package_name", pBundle.optString("packageName", ""));

                // lifecycleScope ties verification to the activity, so the coroutine is cancelled
                // when the activity is destroyed.
                CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                PurchaseVerifyCoroutine coroutine = new PurchaseVerifyCoroutine(activity, paramsJson, callback, null);
                BuildersKt.launch(scope,Dispatchers.getIO(),CoroutineStart.DEFAULT,coroutine);
                break;
            case 2:
                // A pending purchase is not verified now. The button is re-enabled so the screen
                // stays usable while Play confirms the purchase.
                activity.showToast("Your purchase is pending. Please wait for confirmation.");
                activity.purchasing = false;
                ((ActivityRechargeBinding) activity.getBinding()).subscribeLlRechargeAct.setEnabled(true);
                break;
            default:
                activity.purchasing = false;
                ((ActivityRechargeBinding) activity.getBinding()).subscribeLlRechargeAct.setEnabled(true);
                break;
        }
    }

    /**
     * The purchase as Play sent it, in JSON. Purchase has already parsed the same text, so a
     * failure here means a broken Purchase and is rethrown unchecked.
     */
    static JSONObject purchaseJson(Purchase purchase) {
        try {
            return new JSONObject(purchase.getOriginalJson());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
