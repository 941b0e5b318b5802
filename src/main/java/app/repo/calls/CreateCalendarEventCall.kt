/*
 * Passes a calendar event request to apiService.createCalendarEvent and returns its
 * ScheduleData-typed response.
 */
package app.repo.calls

import com.bridevan.zentarex.common.bean.CalendarEventUpdateRequest

suspend fun CalendarRepository.createCalendarEvent(request: CalendarEventUpdateRequest):ZentarexRespose<ScheduleData> {
    return apiService.createCalendarEvent(request)
}
