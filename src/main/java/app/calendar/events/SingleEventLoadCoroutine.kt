package app.calendar.events

import app.repo.calls.DeleteCalendarEventCall
import com.bridevan.zentarex.network.safeApiCall

class SingleEventLoadCoroutine(private val repository: ScheduleEditorViewModel, private val eventId: Long) {
    suspend operator fun invoke() = repository.event.run {
        // Deletes eventId via DeleteCalendarEventCall, wrapped in safeApiCall(false).
        safeApiCall(false) { DeleteCalendarEventCall(repository.event, eventId).invoke() }
    }
}
