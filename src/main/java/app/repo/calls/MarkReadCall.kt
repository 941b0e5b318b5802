/*
 * Marks an email read by wrapping emailId in MarkEmailParams for apiService.
 */
package app.repo.calls

import com.bridevan.zentarex.common.bean.MarkEmailParams

suspend fun CalendarRepository.markRead(emailId: Int): ZentarexRespose<Any> {
    return apiService.markRead(MarkEmailParams(emailId))
}
