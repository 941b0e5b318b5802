/*
 * Sends a calendar event update request through the event holder's API service inside safeApiCall,
 * passing false as its first argument, and hands back the result untyped as Any?.
 */
package app.calendar.events

import app.repo.calls.UpdateCalendarEventCall
import com.bridevan.zentarex.common.bean.CalendarEventUpdateRequest
import com.bridevan.zentarex.network.safeApiCall

class EventUpdateSubmitCoroutine(private val viewModel: ScheduleSaveViewModel, private val request: CalendarEventUpdateRequest) : suspend () -> Any? {
    /**
     * The completion argument is dropped, so the instance matches one built with the two-argument
     * constructor.
     */
    constructor(viewModel: ScheduleSaveViewModel, request: CalendarEventUpdateRequest, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, request)

    override suspend operator fun invoke(): Any? = viewModel.event.run {
        safeApiCall(false) { viewModel.event.apiService.updateCalendarEvent(request) }
    }
}
