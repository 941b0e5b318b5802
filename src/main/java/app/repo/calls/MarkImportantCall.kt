/*
 * Marks an email important by wrapping emailId in MarkEmailParams for apiService.
 */
package app.repo.calls

import com.bridevan.zentarex.common.bean.MarkEmailParams

suspend fun CalendarRepository.markImportant(emailId: Int): ZentarexRespose<Any> {
    return apiService.markImportant(MarkEmailParams(emailId))
}
