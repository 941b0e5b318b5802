package app.calendar.events

import app.repo.calls.CreateCalendarEventCall
import com.bridevan.zentarex.common.bean.CalendarEventUpdateRequest
import com.bridevan.zentarex.network.safeApiCall

class EventUpdateCoroutine(private val viewModel: ScheduleSaveViewModel, private val request: CalendarEventUpdateRequest) {
    suspend operator fun invoke() = viewModel.event.run {
        // Submits request via CreateCalendarEventCall; EventUpdateSubmitCoroutine sends the same
        // request type through UpdateCalendarEventCall.
        safeApiCall(false) { CreateCalendarEventCall(viewModel.event, request).invoke() }
    }
}
