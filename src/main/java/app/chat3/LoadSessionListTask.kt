/*
 * Fetches the report type list for a ReportViewModel in two forms: a suspend function returning
 * Any?, and a request block class returning the typed ApiResult<ArrayList<ReportTypeData>>.
 */
package app.chat3

import com.bridevan.zentarex.common.bean.ReportTypeData
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

suspend fun loadSessionListTask(viewModel: ReportViewModel): Any? {
    val repository = viewModel.repository
    return safeApiCall(false) { repository.apiService.getReportTypeList() }
}

/** The report type request as a request block, for ReportViewModel.request. */
class LoadSessionListTask(private val viewModel: ReportViewModel, completion: Any?) :
    suspend () -> ApiResult<ArrayList<ReportTypeData>> {
    /**
     * Resolves the repository through the view model on each call.
     */
    override suspend fun invoke() = safeApiCall(false) { viewModel.repository.apiService.getReportTypeList() }
}
