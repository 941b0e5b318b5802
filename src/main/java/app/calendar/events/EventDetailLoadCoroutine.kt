/*
 * Fetches one calendar event's detail through the event holder's API service inside safeApiCall,
 * passing false as its first argument, and returns the result untyped as Any?.
 */
package app.calendar.events

import app.repo.calls.CalendarDetailCall
import com.bridevan.zentarex.network.safeApiCall

class EventDetailLoadCoroutine(private val repository: ScheduleEditorViewModel, private val eventId: Long) : suspend () -> Any? {
    /**
     * The completion argument is accepted but not stored.
     */
    constructor(repository: ScheduleEditorViewModel, eventId: Long, completion: kotlin.coroutines.Continuation<*>?) : this(repository, eventId)

    override suspend operator fun invoke(): Any? = repository.event.run {
        safeApiCall(false) { repository.event.apiService.getCalendarDetail(eventId) }
    }
}
