package app.chat3

import app.repo.calls.ReportTypeFetch
import com.bridevan.zentarex.network.safeApiCall

suspend fun loadSessionListTask(viewModel: ReportViewModel): Any? {
    val repository = viewModel.repository
    // The report type result is returned as is for the caller to inspect.
    return safeApiCall(false, ReportTypeFetch(repository))
}
