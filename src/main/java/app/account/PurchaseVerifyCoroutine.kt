package app.account

import com.bridevan.zentarex.network.safeApiCall
import com.bridevan.zentarex.ui.mine.account.RechargeActivity
import com.google.gson.JsonObject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine RechargeBillingCallback launches for a completed purchase: sends the purchase
 * fields to the server's verify endpoint and hands the outcome to the kind-0 RechargeActionLambda
 * on the main thread, through VerifyResultContinuation, or VerifyFailureContinuation when the
 * request throws. The server's answer alone decides; nothing here counts a purchase as verified.
 */
class PurchaseVerifyCoroutine(
    @JvmField val activity: RechargeActivity,
    @JvmField val params: JsonObject,
    @JvmField val callback: RechargeActionLambda,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { verify() }.startCoroutineUninterceptedOrReturn(continuation)

    @Suppress("UNCHECKED_CAST")
    private suspend fun verify() {
        try {
            // Errors are shown by VerifyResultContinuation, so safeApiCall shows none itself.
            val result = safeApiCall(false) { activity.calendarRepository.apiService.verifyPurchase(params) }
            withContext(Dispatchers.Main) {
                (VerifyResultContinuation(result, callback, activity, null) as suspend CoroutineScope.() -> Any?)(this)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                (VerifyFailureContinuation(activity, e, callback, null) as suspend CoroutineScope.() -> Any?)(this)
            }
        }
    }
}
