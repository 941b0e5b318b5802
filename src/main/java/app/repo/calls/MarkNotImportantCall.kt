/*
 * Sends a not-important mark for one email id wrapped in MarkEmailParams, either directly as an
 * extension or through a callable object.
 */
package app.repo.calls

import com.bridevan.zentarex.common.bean.MarkEmailParams

suspend fun CalendarRepository.markNotImportant(emailId: Int): ZentarexRespose<Any> {
    return apiService.markNotImportant(MarkEmailParams(emailId))
}

/** The markNotImportant request of email itemId, as the call safeApiCall runs. */
class MarkNotImportantCall(private val repository: CalendarRepository, private val itemId: Int) :
    suspend () -> retrofit2.Response<com.bridevan.zentarex.network.BaseResponse<com.bridevan.zentarex.common.bean.MarkEmailResultData>> {
    /**
     * Each invocation sends the request again for the itemId captured at construction.
     */
    override suspend fun invoke() = repository.apiService.markNotImportant(MarkEmailParams(itemId))
}
