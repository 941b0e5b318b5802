/*
 * Runs the scheduler's AlarmCancelReschedule for one event id on the IO dispatcher. The scheduler
 * is read from the view model's repository before the thread switch.
 */
package app.calendar.events

import alarms.AlarmCancelReschedule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventLoadCoroutine(private val viewModel: CalendarViewModel, private val eventId: Long) {
    suspend operator fun invoke() {
        val scheduler = viewModel.repository.scheduler
        withContext(Dispatchers.IO) {
            scheduler.AlarmCancelReschedule(eventId)
        }
    }
}
