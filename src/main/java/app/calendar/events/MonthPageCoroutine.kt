/*
 * Fetches and merges three time ranges on the IO dispatcher through MonthRangeFetchCoroutine, then
 * publishes the merged list to the view model's _events. The version check drops this result
 * whenever requestId has changed since launch, so an older load cannot overwrite a newer one.
 */
package app.calendar.events

import com.bridevan.zentarex.common.bean.CalendarEventsPageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MonthPageCoroutine(
    private val expectedVersion: Long,
    private val viewModel: CalendarViewModel,
    private val firstRangeStart: Long,
    private val firstRangeEnd: Long,
    private val secondRangeStart: Long,
    private val secondRangeEnd: Long,
    private val thirdRangeStart: Long,
    private val thirdRangeEnd: Long
) {
    suspend operator fun invoke() {
        val merged = withContext(Dispatchers.IO) {
            MonthRangeFetchCoroutine(viewModel, firstRangeStart, firstRangeEnd, secondRangeStart, secondRangeEnd, thirdRangeStart, thirdRangeEnd).invoke()
        }
        // Only publish if no newer request has started meanwhile
        if (expectedVersion == viewModel.requestId) {
            // The merged list is wrapped as a single page: total is its size and page is fixed at
            // 1, so 12 merged events give total 12 and page 1.
            viewModel._events.value = Result.success(
                CalendarEventsPageData(
                    items = merged,
                    total = merged.size,
                    page = 1
                )
            )
        }
    }
}
