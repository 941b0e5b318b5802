package app.calendar.events

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.repo.calls.DeleteCalendarEventCall
*/
import com.bridevan.zentarex.network.safeApiCall

class SingleEventLoadCoroutine(private val repository: ScheduleEditorViewModel, private val eventId: Long) : suspend () -> Any? {
    constructor(repository: ScheduleEditorViewModel, eventId: Long, completion: kotlin.coroutines.Continuation<*>?) : this(repository, eventId)

    override suspend operator fun invoke(): Any? = repository.event.run {
        // Deletes eventId via DeleteCalendarEventCall, wrapped in safeApiCall(false).
        safeApiCall(false) { repository.event.apiService.deleteCalendarEvent(eventId, true) }
    }
}
