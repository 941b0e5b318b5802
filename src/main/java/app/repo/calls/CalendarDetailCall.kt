/*
 * Calls getCalendarDetail with the Long calendarId captured at construction whenever it is
 * invoked.
 */
package app.repo.calls

class CalendarDetailCall(
    private val repository: CalendarRepository,
    private val calendarId: Long
) {
    suspend operator fun invoke() =
        repository.apiService.getCalendarDetail(calendarId)
}
