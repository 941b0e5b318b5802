package app.account;
import app.app.ResultValues;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import com.android.billingclient.api.c_2;
*/
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import com.android.billingclient.api.ProductDetails;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import com.android.billingclient.api.s_2;
*/
import kotlin.collections.CollectionsKt;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import com.google.android.gms.internal.play_billing.C_2;
*/
import com.bridevan.zentarex.common.bean.ProductData;
import com.bridevan.zentarex.common.bean.ProductPrivilege;
import com.bridevan.zentarex.common.bean.UserInfoBean;
import com.bridevan.zentarex.databinding.ActivityRechargeBinding;
import com.bridevan.zentarex.ui.mine.account.RechargeActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import markdown.LongPressHandler;
*/
import kotlin.Unit;
import kotlin.Result;
import kotlin.Result.Failure;
import kotlin.text.StringsKt;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import app.util.collections.SubscriptionUpdateParams;
*/
import app.user.LoginNavigator;
import zentarex.util.SideSheetHelper;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.wrapper.TaggedAdapter;
*/

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Recharge screen callback chosen by type: 0 handles the product-list outcome, 1 selects the
 * annual plan, 2 selects the monthly plan, and any other value handles the subscribe click.
 */
public final class RechargeActionHandler implements Function1 {
    public final int type;
    public final RechargeActivity activity;

    public RechargeActionHandler(RechargeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        Unit unitResult = Unit.INSTANCE;
        RechargeActivity activity = this.activity;
        switch (type) {
            case 0: {
                Result sucresult = (Result) result;
                int index = RechargeActivity.STATIC_INIT;

                ProgressBar loadingView = ((ActivityRechargeBinding) activity.getBinding()).loadingRechargeAct;
                Intrinsics.checkNotNullExpressionValue(loadingView, "loadingRechargeAct");
                // The loader is hidden before the outcome is checked, so it also disappears on
                // failure.
                SideSheetHelper.hide(loadingView);

                Intrinsics.checkNotNull(sucresult);
                Object obj = ResultValues.unbox(sucresult);
                if (!(obj instanceof Failure)) {
                    List products = (List) obj;

                    Group contentGroup = ((ActivityRechargeBinding) activity.getBinding()).contentGroupRechargeAct;
                    Intrinsics.checkNotNullExpressionValue(contentGroup, "contentGroupRechargeAct");
                    SideSheetHelper.makeVisible(contentGroup);

                    // An empty list leaves currentProduct null, which the subscribe click reports
                    // as "Product not ready".
                    ProductData firstProduct = (ProductData) CollectionsKt.getOrNull(products, 0);
                    activity.currentProduct = firstProduct;
                    if (firstProduct != null) {
                        ((ActivityRechargeBinding) activity.getBinding()).privilegesTitleTvRechargeAct.setText(firstProduct.getPrivilegeTitle());
                        ((ActivityRechargeBinding) activity.getBinding()).annualTitleTvRechargeAct.setText(firstProduct.getAnnualSubscriptionYearTitle());
                        ((ActivityRechargeBinding) activity.getBinding()).annualOffTvRechargeAct.setText(firstProduct.getOff());
                        ((ActivityRechargeBinding) activity.getBinding()).proHeadTvRechargeAct.setText(firstProduct.getProductTitle());

                        ((ActivityRechargeBinding) activity.getBinding()).annualYearPriceTvRechargeAct.setText("$" + firstProduct.getMonthlySubscriptionYearlyPrice());

                        ((ActivityRechargeBinding) activity.getBinding()).annualPriceTvRechargeAct.setText(activity.formatPrice(firstProduct.getAnnualSubscriptionYearlyPrice()));

                        ((ActivityRechargeBinding) activity.getBinding()).monthlyTitleTvRechargeAct.setText(firstProduct.getMonthlySubscriptionMonthTitle());

                        ((ActivityRechargeBinding) activity.getBinding()).monthlyPriceTvRechargeAct.setText(activity.formatPrice(firstProduct.getMonthlySubscriptionMonthlyPrice()));

                        List<ProductPrivilege> targetPrivileges = firstProduct.getPrivileges();
                        activity.getPrivilegesAdapter().setItems(targetPrivileges);

                        // The subscribe click looks this product id up in productDetailsList.
                        // Until matching details are there, it only re-queries.
                        activity.startBillingFlow(firstProduct.getProductId());
                    }
                }

                // This is checked on both branches. A failure with a null message shows nothing.
                Throwable e = ResultValues.exceptionOf(obj);
                if (e != null) {
                    String message = e.getMessage();
                    if (message != null) {
                        activity.showToast(message);
                    }
                }
                return unitResult;
            }
            case 1: {
                View view = (View) result;
                int index = RechargeActivity.STATIC_INIT;
                Intrinsics.checkNotNullParameter(view, "it");

                ((ActivityRechargeBinding) activity.getBinding()).annualClRechargeAct.setBackgroundResource(2131231317);
                ((ActivityRechargeBinding) activity.getBinding()).monthlyClRechargeAct.setBackgroundResource(2131231318);
                // Annual selection. The matching base plan id is read only when subscribe is
                // tapped.
                activity.selectedPlan = 0;
                return unitResult;
            }
            case 2: {
                View view = (View) result;
                int index = RechargeActivity.STATIC_INIT;
                Intrinsics.checkNotNullParameter(view, "it");

                ((ActivityRechargeBinding) activity.getBinding()).annualClRechargeAct.setBackgroundResource(2131231318);
                ((ActivityRechargeBinding) activity.getBinding()).monthlyClRechargeAct.setBackgroundResource(2131231317);
                // Monthly selection. The two backgrounds are swapped relative to the annual case.
                activity.selectedPlan = 1;
                return unitResult;
            }
            default: {
                View view = (View) result;
                int index = RechargeActivity.STATIC_INIT;
                Intrinsics.checkNotNullParameter(view, "it");
                // Taps are ignored while a purchase is in flight. purchasing is set just before
                // the billing flow launches. It is cleared when the launch fails, or when the
                // purchase update reports a failure or a pending state.
                if (!activity.purchasing) {
                    ProductData selectedProduct = activity.currentProduct;
                    // Checks run in this order: product, product id, plan id, billing client, Play
                    // product details, matching offer. Each failure shows a toast and leaves
                    // purchasing false.
                    if (selectedProduct == null) {
                        activity.showToast("Product not ready, please try again later.");
                    } else {
                        String productIdBilling = selectedProduct.getProductId();
                        if (StringsKt.isBlank(productIdBilling)) {
                            activity.showToast("ProductId is empty");
                        } else {
                            // selectedPlan 0 uses the annual base plan. Every other value uses the
                            // monthly one.
                            String planId = (activity.selectedPlan == 0) ? selectedProduct.getAnnualSubscriptionBaseplanId() : selectedProduct.getMonthlySubscriptionBaseplanId();
                            if (StringsKt.isBlank(planId)) {
                                activity.showToast("PlanId is empty");
                            } else {
                                BillingClient billingClient = activity.getBillingClient();
                                // Not connected yet. The product details are requested again, and
                                // the user has to tap once more.
                                if (billingClient == null) {
                                    activity.showToast("Google Play is not connected, retrying...");
                                    activity.startBillingFlow(productIdBilling);
                                } else {
                                    Object resolvedProduct = null;
                                    // Linear search by product id. The first match wins, and no
                                    // match leaves resolvedProduct null.
                                    Iterator iterator = activity.productDetailsList.iterator();
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            resolvedProduct = null;
                                            break;
                                        }
                                        Object element = iterator.next();
                                        ProductDetails pd = (ProductDetails) element;
                                        if (Intrinsics.areEqual(pd.getProductId(), productIdBilling)) {
                                            resolvedProduct = element;
                                            break;
                                        }
                                    }
                                    ProductDetails productDetails = (ProductDetails) resolvedProduct;
                                    // The product is unknown to Play. Details are re-queried and
                                    // purchasing stays false, so a later tap can retry.
                                    if (productDetails == null) {
                                        activity.showToast("Product not found in Google Play, reloading...");
                                        activity.startBillingFlow(productIdBilling);
                                        return unitResult;
                                    }

                                    SubscriptionOfferDetails selectedOffer = null;
                                    // A null offer list is treated like having no matching offer.
                                    Iterable iterBd = productDetails.getSubscriptionOfferDetails();
                                    if (iterBd != null) {
                                        Iterator offerIterator = iterBd.iterator();
                                        while (true) {
                                            if (!offerIterator.hasNext()) {
                                                selectedOffer = null;
                                                break;
                                            }
                                            Object element = offerIterator.next();
                                            SubscriptionOfferDetails option = (SubscriptionOfferDetails) element;
                                            // The offer is picked by exact plan id match. The
                                            // first match wins.
                                            if (Intrinsics.areEqual(option.getBasePlanId(), planId)) {
                                                selectedOffer = option;
                                                break;
                                            }
                                        }
                                    }

                                    String offerToken = null;
                                    if (selectedOffer != null) {
                                        offerToken = selectedOffer.getOfferToken();
                                    }

                                    // A null or empty token stops the flow before purchasing is
                                    // set.
                                    if (offerToken == null || offerToken.length() == 0) {
                                        activity.showToast("Plan not found in Google Play");
                                        return unitResult;
                                    }

                                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                                    paramsBuilder.setProductDetails(productDetails);
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                                    if (productDetails.a() != null) {
                                        productDetails.a().getClass();

                                        String oneTimeOfferValue = productDetails.a().a;
                                        if (oneTimeOfferValue != null) {
                                            paramsBuilder.secondary = oneTimeOfferValue;
                                        }
                                    }
*/

                                    if (!TextUtils.isEmpty(offerToken)) {
                                        // Any value stored in secondary above is replaced by the
                                        // offer token here, so the offer token always wins.
                                        paramsBuilder.setOfferToken(offerToken);

                                        List productDetailsParamsList = CollectionsKt.listOf(paramsBuilder.build());

                                        UserInfoBean userInfo = LoginNavigator.from(activity).getUserInfo();
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                                        c_2 updateFlowParams = new c_2();
                                        updateFlowParams.b = 0;
                                        // Setting this flag to true is what lets the later check
                                        // pass when neither old purchase information nor an
                                        // external transaction id is given.
                                        updateFlowParams.a = true;
*/
                                        // The user's uuid is passed to the billing flow as the
                                        // account id.
                                        String userUuid = userInfo.userUuid;
                                        ArrayList paramsList = new ArrayList<>(productDetailsParamsList);
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                                        if (!TextUtils.isEmpty(null)) {
                                            Intrinsics.checkNotNull(null);
                                            int oldPurchaseInfo;
                                            if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
                                                oldPurchaseInfo = 0;
                                            } else {
                                                oldPurchaseInfo = 1;
                                            }
                                            boolean noExternalId = TextUtils.isEmpty(null);
                                            if (oldPurchaseInfo != 0 && !noExternalId) {
                                                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                            }
                                            if (oldPurchaseInfo == 0 && noExternalId) {
                                                throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                                            }
                                            SubscriptionUpdateParams replacementParams = new SubscriptionUpdateParams();
                                            replacementParams.mode = 1;
                                            updateFlowParams = new c_2();
                                            updateFlowParams.b = replacementParams.mode;
                                        }
*/

                                        // This is set before launching so repeated taps are
                                        // ignored. It is reset below if the launch fails, and
                                        // otherwise left for the purchase update callback.
                                        activity.purchasing = true;
                                        ((ActivityRechargeBinding) activity.getBinding()).subscribeLlRechargeAct.setEnabled(false);

                                        // An empty product list throws before the flow is built.
                                        boolean empty = paramsList.isEmpty();
                                        if (empty) {
                                            throw new IllegalArgumentException("Details of the products must be provided.");
                                        }
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                                        paramsList.forEach(new s_2());
*/
                                        BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                                        flowParamsBuilder.hasPackageName = !empty && !((ProductDetailsParams) paramsList.get(0)).a.b
                                                .optString("packageName", "").isEmpty();
*/
                                        flowParamsBuilder.setObfuscatedAccountId(userUuid);

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                                        // Both old-purchase values are empty here. So the first
                                        // check below always passes, and the second throws only if
                                        // the flag set on updateFlowParams is false.
                                        int oldPurchaseInfo;
                                        if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
                                            oldPurchaseInfo = 0;
                                        } else {
                                            oldPurchaseInfo = 1;
                                        }
                                        boolean noExternalId = TextUtils.isEmpty(null);
                                        if (oldPurchaseInfo != 0 && !noExternalId) {
                                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                        }
                                        if (!updateFlowParams.a && oldPurchaseInfo == 0 && noExternalId) {
                                            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                                        }

                                        SubscriptionUpdateParams updateParams = new SubscriptionUpdateParams();
                                        // The replacement mode is copied from updateFlowParams,
                                        // which is 0 here.
                                        updateParams.mode = updateFlowParams.b;
                                        flowParamsBuilder.updateParams = updateParams;
                                        flowParamsBuilder.extras = new ArrayList<>();
*/
                                        flowParamsBuilder.setProductDetailsParamsList(paramsList);
                                        BillingResult billingResult = billingClient.launchBillingFlow(activity, flowParamsBuilder.build());
                                        Intrinsics.checkNotNullExpressionValue(billingResult, "launchBillingFlow(...)");

                                        // Only the launch result is checked here. A non-zero code
                                        // re-enables the button and shows the message, or a
                                        // fallback text when the message is null.
                                        if (billingResult.getResponseCode() != 0) {
                                            activity.purchasing = false;
                                            ((ActivityRechargeBinding) activity.getBinding()).subscribeLlRechargeAct.setEnabled(true);
                                        String errorMessage = billingResult.getDebugMessage();
                                            if (errorMessage == null) {
                                                errorMessage = "Failed to start purchase flow";
                                            }
                                            activity.showToast(errorMessage);
                                        }
                                        return unitResult;
                                    } else {
                                        throw new IllegalArgumentException("offerToken can not be empty");
                                    }
                                }
                            }
                        }
                    }
                }
                return unitResult;
            }
        }
    }
}
