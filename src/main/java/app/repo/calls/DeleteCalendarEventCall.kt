/*
 * Deletes a calendar event by id, always passing true as apiService's second argument.
 */
package app.repo.calls

suspend fun CalendarRepository.deleteCalendarEvent(calendarId: Long) : ZentarexRespose<DeleteCalendarResponse> {
    return apiService.deleteCalendarEvent(calendarId, true)
}
