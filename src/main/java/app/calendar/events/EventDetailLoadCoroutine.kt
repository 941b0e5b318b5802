package app.calendar.events

import app.repo.calls.CalendarDetailCall
import com.bridevan.zentarex.network.safeApiCall

class EventDetailLoadCoroutine(private val repository: ScheduleEditorViewModel, private val eventId: Long) {
    suspend operator fun invoke() = repository.event.run {
        // Runs CalendarDetailCall for eventId, handing it repository.event, under safeApiCall.
        safeApiCall(false) { CalendarDetailCall(repository.event, eventId).invoke() }
    }
}
