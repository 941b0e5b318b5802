/*
 * Hands a fetched page's items to syncEvents for its range, then reads that range back with
 * loadEvents along with two more ranges, and returns their merge.
 */
package app.calendar.events

import com.bridevan.zentarex.common.bean.CalendarEventsPageData

class PageMergeCoroutine(
    private val viewModel: CalendarViewModel,
    private val rangeStart: Long,
    private val rangeEnd: Long,
    private val pageData: CalendarEventsPageData,
    private val firstRangeStart: Long,
    private val firstRangeEnd: Long,
    private val secondRangeStart: Long,
    private val secondRangeEnd: Long
) {
    suspend operator fun invoke() = viewModel.run {
        val pageItems = pageData.items
        // This call must come before the loadEvents call for the same range, so the read-back
        // reflects what syncEvents received.
        syncEvents(rangeStart, rangeEnd, pageItems)
        val local = loadEvents(rangeStart, rangeEnd)
        val first = loadEvents(firstRangeStart, firstRangeEnd)
        val second = loadEvents(secondRangeStart, secondRangeEnd)
        // The page's own items are not merged directly; only the read-back lists are.
        mergeEventSources(local, first, second)
    }
}
