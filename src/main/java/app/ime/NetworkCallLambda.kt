package app.ime

import app.repo.calls.TypeFreeInfoFetch
import com.bridevan.zentarex.network.safeApiCall
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class NetworkCallLambda(
    private val owner: ImeGuideViewModel,
    continuation: Continuation<*>?,
) : (Continuation<Any?>) -> Any? {
    /**
     * Runs TypeFreeInfoFetch through safeApiCall, handing it the view model's errorBus.
     */
    suspend fun call(): Any? =
        safeApiCall(false) { TypeFreeInfoFetch(owner.errorBus)() }

    /** The compiled form of a suspend call, as launchSequence runs it: the result or COROUTINE_SUSPENDED. */
    override fun invoke(continuation: Continuation<Any?>): Any? =
        ::call.startCoroutineUninterceptedOrReturn(continuation)
}
