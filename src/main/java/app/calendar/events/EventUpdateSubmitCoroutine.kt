package app.calendar.events

import app.repo.calls.UpdateCalendarEventCall
import com.bridevan.zentarex.common.bean.CalendarEventUpdateRequest
import com.bridevan.zentarex.network.safeApiCall

class EventUpdateSubmitCoroutine(private val viewModel: ScheduleSaveViewModel, private val request: CalendarEventUpdateRequest) {
    suspend operator fun invoke() = viewModel.event.run {
        // Submits request via UpdateCalendarEventCall; EventUpdateCoroutine sends the same request
        // type through CreateCalendarEventCall.
        safeApiCall(false) { UpdateCalendarEventCall(viewModel.event, request).invoke() }
    }
}
