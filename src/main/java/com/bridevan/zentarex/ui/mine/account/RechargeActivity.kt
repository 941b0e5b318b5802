/*
 * Subscription purchase screen. It shows a loader while the view model loads its first page and
 * sends loadState and taps on the plan cards and subscribe button to RechargeActionHandler, using
 * a different code for each. It also builds a policy sentence with two tappable links.
 * startBillingFlow creates the BillingClient lazily, connects it if needed, and then queries
 * subscription product details, which arrive at RechargeBillingCallback. onDestroy closes and
 * drops the client so a later flow starts from a new one.
 */
package com.bridevan.zentarex.ui.mine.account

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.viewModels
import app.account.AgreementLinkSpan
import app.account.FunctionObserverAdapter
import app.account.RechargeActionHandler
import app.account.RechargeBillingCallback
import app.media.session.ToastUtil
import app.account.BillingStartListener
import app.repo.calls.CalendarRepository
import app.ui.adapter.MultiTypeAdapter
import app.user.MinePostsViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.bean.ProductData
import com.bridevan.zentarex.databinding.ActivityRechargeBinding
import zentarex.util.dpToPx
import zentarex.util.hide
import zentarex.util.makeVisible
import zentarex.util.setOnClick

class RechargeActivity : BaseActivity<ActivityRechargeBinding>() {

    override val viewModel: MinePostsViewModel by viewModels()
    val calendarRepository = CalendarRepository()
    val productList = ArrayList<Any>()
    /**
     * Attached to the privileges list in initData.
     */
    val privilegesAdapter = MultiTypeAdapter(3, 0, null)
    /**
     * Null until startBillingFlow first builds it, and set back to null in onDestroy after
     * endConnection.
     */
    var billingClient: BillingClient? = null
    var productData: ProductData? = null
    var planIndex: Int = 0
    var isBillingReady: Boolean = false
    /**
     * The purchase listener of the client built in startBillingFlow. queryProductDetails passes a
     * separate new RechargeBillingCallback with every query.
     */
    val billingCallback = RechargeBillingCallback(this)
    // Read and set by the Java handlers of this screen (RechargeActionHandler, RechargeBillingCallback):
    // the first product of the list, the chosen plan (0 annual, 1 monthly), the purchase-in-flight
    // flag and the Play details of the queried product.
    @JvmField var currentProduct: ProductData? = null
    @JvmField var selectedPlan: Int = 0
    @JvmField var purchasing: Boolean = false
    @JvmField val productDetailsList = ArrayList<ProductDetails>()

    override val insetsTarget: View? get() = binding.mainClRechargeAct

    override fun onDestroy() {
        super.onDestroy()
        // Ends the billing connection with the screen, so the client does not outlive the activity
        // it was built from.
        billingClient?.endConnection()
        billingClient = null
    }

    override fun initViews() {
        // The loader is shown and the content hidden before the first page load starts.
        binding.loadingRechargeAct.makeVisible()
        binding.contentGroupRechargeAct.hide()
        viewModel.loadFirstPage()
    }

    override fun initData() {
        ToastUtil.configure(this@RechargeActivity, false)
        binding.privilegesRlvRechargeAct.adapter = privilegesAdapter

        val allText = getString(R.string.recharge_privacy_policy__agreement)
        val spannable = SpannableString(allText)
        val privacyLabel = getString(R.string.recharge_privacy_policy__user_privacy)
        val termsLabel = getString(R.string.recharge_privacy_policy__user_agreement)
        val linkColor = getColor(R.color.color040F38)

        // indexOf returns -1 when a label is absent from the sentence, for example in a
        // translation that words it differently. That link is then skipped instead of setting
        // spans at a negative index, which would throw.
        allText.indexOf(privacyLabel).let { index ->
            if (index >= 0) {
                // For example, a label found at index 10 with length 14 is styled over 10 to 24,
                // end exclusive.
                val end = index + privacyLabel.length
                spannable.setSpan(ForegroundColorSpan(linkColor), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(UnderlineSpan(), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The only difference between the two links is the last argument: 0 here for the
                // privacy label, and 1 for the terms label.
                spannable.setSpan(AgreementLinkSpan(this, linkColor, 0), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        allText.indexOf(termsLabel).let { index ->
            if (index >= 0) {
                val end = index + termsLabel.length
                spannable.setSpan(ForegroundColorSpan(linkColor), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(UnderlineSpan(), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(AgreementLinkSpan(this, linkColor, 1), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // LinkMovementMethod lets the TextView pass taps on its text to the spans set above.
        binding.linkTvRechargeAct.movementMethod = LinkMovementMethod.getInstance()
        binding.linkTvRechargeAct.text = spannable
    }

    override fun initListeners() {
        // The same handler class also serves the click listeners, with code 0 here and codes 1 to
        // 3 there.
        viewModel.loadState.observe(this, FunctionObserverAdapter(RechargeActionHandler(this, 0), 2))
    }

    override fun initObservers() {
        // Codes 1, 2 and 3 tell the handler apart for the annual card, the monthly card and the
        // subscribe button.
        binding.annualClRechargeAct.setOnClick(RechargeActionHandler(this, 1) as (View) -> Unit)
        binding.monthlyClRechargeAct.setOnClick(RechargeActionHandler(this, 2) as (View) -> Unit)
        binding.subscribeLlRechargeAct.setOnClick(RechargeActionHandler(this, 3) as (View) -> Unit)
    }

    override fun loadData() {
    }

    /**
     * Returns the price with two decimals, the whole part at 26dp and the dot and decimals at
     * 16dp. For example, 12.5 becomes "12.50" with dotIndex 2, so "12" is large and ".50" is
     * small. AbsoluteSizeSpan is given false for its second argument, so sizes are in pixels,
     * which is why dpToPx is used.
     */
    fun formatPrice(price: Double): SpannableString {
        val priceText = "%.2f".format(price)
        val spannableString = SpannableString(priceText)
        // format uses the default locale. Where that locale writes a comma, no dot is found and
        // the else branch sizes the whole text at 26dp.
        val dotIndex = priceText.indexOf('.')
        if (dotIndex > 0) {
            spannableString.setSpan(AbsoluteSizeSpan(dpToPx(26f, this), false), 0, dotIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(AbsoluteSizeSpan(dpToPx(16f, this), false), dotIndex, priceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            spannableString.setSpan(AbsoluteSizeSpan(dpToPx(26f, this), false), 0, priceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    fun queryProductDetails(productId: String) {
        // Returns without a callback when no client exists yet or the id is blank.
        val client = billingClient ?: return
        if (productId.isBlank()) return
        // Queries one product as a subscription (SUBS), and the details response goes to the new
        // callback instance.
        client.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                )
                .build(),
            RechargeBillingCallback(this)
        )
    }

    fun startBillingFlow(productId: String) {
        if (productId.isBlank()) return
        // Reuses the stored client, or builds one with billingCallback as its purchase listener
        // and pending one-time purchases enabled, and stores it for the next call.
        val client = billingClient ?: BillingClient.newBuilder(this)
            .setListener(billingCallback)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
            .also { billingClient = it }
        // A ready client queries at once. Otherwise BillingStartListener receives productId for
        // when the connection setup finishes.
        if (client.isReady) {
            queryProductDetails(productId)
        } else {
            client.startConnection(BillingStartListener(this, productId))
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
        const val STATIC_INIT = 0
        const val DEFAULT_STATE = 0
    }
}
