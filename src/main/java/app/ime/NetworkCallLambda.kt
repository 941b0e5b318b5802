package app.ime

import app.repo.calls.TypeFreeInfoFetch
import com.bridevan.zentarex.network.safeApiCall

class NetworkCallLambda(
    private val owner: ImeGuideViewModel,
) {
    /**
     * Runs TypeFreeInfoFetch through safeApiCall, handing it the view model's errorBus.
     */
    suspend operator fun invoke(): Any? =
        safeApiCall(false, TypeFreeInfoFetch(owner.errorBus))
}
