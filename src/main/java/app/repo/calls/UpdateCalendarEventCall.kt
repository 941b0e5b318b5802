/*
 * Sends the held calendar event update request through the repository's primary service and
 * returns the result untyped.
 */
package app.repo.calls

import com.bridevan.zentarex.common.bean.CalendarEventUpdateRequest

class UpdateCalendarEventCall(
    private val repository: CalendarRepository,
    private val request: CalendarEventUpdateRequest
) {
    suspend operator fun invoke(): Any? = repository.apiService.updateCalendarEvent(request)
}
