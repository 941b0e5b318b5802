package app.chat3

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.livedata.postResult
*/
import app.repo.calls.SendFeedbackReportCall
import com.bridevan.zentarex.common.bean.ReportParamsData
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall
import kotlinx.coroutines.CoroutineScope

suspend fun submitReportTask(viewModel: ReportViewModel, reportParams: ReportParamsData) {
    val result = safeApiCall(
        false,
    ) { viewModel.repository.apiService.sendFeedbackReport(reportParams) }
    // Non-ApiResult values post nothing. Success posts its message, or an empty string when null.
    // Failure goes through postResult.
    if (result is ApiResult) {
        if (result.isSuccess) {
            viewModel.liveData.postValue(Result.success(result.successMessage ?: ""))
        } else {
            val errorMsg = result.errorMessage
            viewModel.liveData.postValue(Result.failure(Exception(errorMsg)))
        }
    }
}

/** Sends the report as a coroutine block, for launching in the view model's scope. */
class SubmitReportTask(private val viewModel: ReportViewModel, private val reportParams: ReportParamsData, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitReportTask(viewModel, reportParams)
}
