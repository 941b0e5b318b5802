/*
 * Refreshes one month in two sequential steps. EventLoadCoroutine runs on the IO dispatcher with
 * calendarId, and only after it returns does the view model load the given month.
 */
package app.calendar.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.YearMonth

class MonthEventsCoroutine(private val viewModel: CalendarViewModel, private val month: YearMonth, private val calendarId: Long) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: CalendarViewModel, month: YearMonth, calendarId: Long, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, month, calendarId)

    override suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            EventLoadCoroutine(viewModel, calendarId).invoke()
        }
        // withContext suspends until its block completes, so loadMonth starts only after the alarm
        // step has finished.
        viewModel.loadMonth(month)
    }
}
