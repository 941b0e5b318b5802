/*
 * Fetches one event's detail by running CalendarDetailCall for the event holder and id inside
 * safeApiCall with false, returning its result.
 */
package app.calendar.events

import app.repo.calls.CalendarDetailCall
import com.bridevan.zentarex.network.safeApiCall

class ReminderLoadCoroutine(private val viewModel: ScheduleSaveViewModel, private val eventId: Long) {
    suspend operator fun invoke() = viewModel.event.run {
        safeApiCall(false) { CalendarDetailCall(viewModel.event, eventId).invoke() }
    }
}
