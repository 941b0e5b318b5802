package app.calendar.events

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.repo.calls.CreateCalendarEventCall
*/
import com.bridevan.zentarex.common.bean.CalendarEventUpdateRequest
import com.bridevan.zentarex.network.safeApiCall

class EventUpdateCoroutine(private val viewModel: ScheduleSaveViewModel, private val request: CalendarEventUpdateRequest) : suspend () -> Any? {
    constructor(viewModel: ScheduleSaveViewModel, request: CalendarEventUpdateRequest, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, request)

    override suspend operator fun invoke(): Any? = viewModel.event.run {
        // Submits request via CreateCalendarEventCall; EventUpdateSubmitCoroutine sends the same
        // request type through UpdateCalendarEventCall.
        safeApiCall(false) { viewModel.event.apiService.createCalendarEvent(request) }
    }
}
