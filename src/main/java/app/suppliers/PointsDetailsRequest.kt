package app.suppliers

import app.repo.calls.UserPointsDetailsFetch
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

/**
 * The source PointsWalletActivity hands to launchCancellable: one page of the points details, at
 * the page and page size of pageInfo as they are when the request runs.
 */
class PointsDetailsRequest(
    private val viewModel: PointsWalletViewModel,
    private val pageInfo: PageInfoBean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> ApiResult<*> {
    override suspend fun invoke(): ApiResult<*> =
        safeApiCall(false) { UserPointsDetailsFetch(viewModel.repository, pageInfo.page, pageInfo.pageSize)() }
}
