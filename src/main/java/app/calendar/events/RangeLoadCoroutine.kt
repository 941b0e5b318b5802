/*
 * Loads every calendar event between startTime and endTime through a CalendarRepository created
 * fresh on each call.
 */
package app.calendar.events

class RangeLoadCoroutine(private val viewModel: CalendarViewModel, private val startTime: Long, private val endTime: Long) {
    suspend operator fun invoke() = viewModel.run {
        app.repo.calls.CalendarRepository().loadAllCalendarEvents(startTime, endTime)
    }
}
