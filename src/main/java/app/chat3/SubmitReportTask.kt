package app.chat3

import livedata.LiveDataPoster.postResult
import app.repo.calls.SendFeedbackReportCall
import com.bridevan.zentarex.common.bean.ReportParamsData
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

suspend fun submitReportTask(viewModel: ReportViewModel, reportParams: ReportParamsData) {
    val result = safeApiCall(
        false,
        SendFeedbackReportCall(viewModel.repository, reportParams)
    )
    // Non-ApiResult values post nothing. Success posts its message, or an empty string when null.
    // Failure goes through postResult.
    if (result is ApiResult) {
        if (result.isSuccess) {
            viewModel.liveData.k(Result.success(result.successMessage ?: ""))
        } else {
            val errorMsg = result.errorMessage
            postResult(Result.failure<Any?>(Exception(errorMsg)), viewModel.liveData)
        }
    }
}
