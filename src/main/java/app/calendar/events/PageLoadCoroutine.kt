/*
 * Takes an already fetched page for one range and passes it with two further ranges to
 * PageMergeCoroutine on the IO dispatcher. PageMergeCoroutine hands the page to syncEvents and
 * returns a merged list. That list is published to _events as page 1, but only if the view model's
 * requestId still equals expectedVersion. If a newer load has changed requestId in the meantime,
 * this result is silently discarded.
 */
package app.calendar.events

import com.bridevan.zentarex.common.bean.CalendarEventsPageData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageLoadCoroutine(
    private val expectedVersion: Long,
    private val viewModel: CalendarViewModel,
    private val rangeStart: Long,
    private val rangeEnd: Long,
    private val pageData: CalendarEventsPageData,
    private val firstRangeStart: Long,
    private val firstRangeEnd: Long,
    private val secondRangeStart: Long,
    private val secondRangeEnd: Long
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored; the constructor only forwards the nine data arguments.
     */
    constructor(expectedVersion: Long, viewModel: CalendarViewModel, rangeStart: Long, rangeEnd: Long, pageData: CalendarEventsPageData, firstRangeStart: Long, firstRangeEnd: Long, secondRangeStart: Long, secondRangeEnd: Long, completion: kotlin.coroutines.Continuation<*>?) :
        this(expectedVersion, viewModel, rangeStart, rangeEnd, pageData, firstRangeStart, firstRangeEnd, secondRangeStart, secondRangeEnd)

    override suspend operator fun invoke(scope: CoroutineScope) {
        val merged = withContext(Dispatchers.IO) {
            PageMergeCoroutine(viewModel, rangeStart, rangeEnd, pageData, firstRangeStart, firstRangeEnd, secondRangeStart, secondRangeEnd).invoke()
        }
        // Only publish if no newer request has started meanwhile
        if (expectedVersion == viewModel.requestId) {
            // total is taken from the merged list rather than pageData, because two further ranges
            // are folded in. A 10-item page merged into 25 events publishes total 25.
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
