/*
 * Reads the three start-end ranges in order through loadEvents and returns whatever
 * mergeEventSources builds from the three lists.
 */
package app.calendar.events

class MonthRangeFetchCoroutine(
    private val viewModel: CalendarViewModel,
    private val firstRangeStart: Long,
    private val firstRangeEnd: Long,
    private val secondRangeStart: Long,
    private val secondRangeEnd: Long,
    private val thirdRangeStart: Long,
    private val thirdRangeEnd: Long
) {
    suspend operator fun invoke() = viewModel.run {
        // The names are offset from the range order: pageItems holds the first range, first holds
        // the second and second holds the third.
        val pageItems = loadEvents(firstRangeStart, firstRangeEnd)
        val first = loadEvents(secondRangeStart, secondRangeEnd)
        val second = loadEvents(thirdRangeStart, thirdRangeEnd)
        mergeEventSources(pageItems, first, second)
    }
}
