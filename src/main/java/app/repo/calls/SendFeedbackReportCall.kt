/*
 * Passes the ReportParamsData given at construction to apiService.sendFeedbackReport whenever it
 * is invoked, with no checks here.
 */
package app.repo.calls

import com.bridevan.zentarex.common.bean.ReportParamsData

class SendFeedbackReportCall(
    private val repository: CalendarRepository,
    private val reportData: ReportParamsData
) {
    suspend operator fun invoke() =
        repository.apiService.sendFeedbackReport(reportData)

}
