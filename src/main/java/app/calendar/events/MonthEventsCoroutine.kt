package app.calendar.events

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.YearMonth

class MonthEventsCoroutine(private val viewModel: CalendarViewModel, private val month: YearMonth, private val calendarId: Long) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            EventLoadCoroutine(viewModel, calendarId).invoke()
        }
        // Runs only after the alarm work completes, because withContext suspends until its block
        // returns.
        viewModel.loadMonth(month)
    }
}
