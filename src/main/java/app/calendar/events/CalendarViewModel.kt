/*
 * Loads calendar events for a month view and publishes them as a Result wrapping
 * CalendarEventsPageData. loadMonth first publishes events read from the local database. It then
 * fetches the visible range remotely, runs syncEvents, and publishes a fresh local read. The
 * shared requestId counter makes results from a superseded loadMonth call get dropped instead of
 * overwriting newer ones.
 */
package app.calendar.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.common.CalendarHelper
*/
import app.repo.calls.CalendarRepository
import app.result.PageViewModel
import alarms.AlarmCancelReschedule
import alarms.ReminderRepository
import alarms.RescheduleEventAlarms
import app.speech.AppCoroutines
import com.bridevan.zentarex.common.bean.CalendarEventsPageData
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.reminder.data.ScheduleReminderDatabase
import com.bridevan.zentarex.common.bean.CalendarEventItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale

class CalendarViewModel : PageViewModel() {

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
    val calendarHelper = CalendarHelper()

*/
    private val database by lazy { ScheduleReminderDatabase.getInstance(AppCoroutines.application) }
    val repository by lazy {
        ReminderRepository.getInstance(AppCoroutines.application)
    }

    /**
     * Backing LiveData; events exposes it read-only, and mutableEvents is the same object exposed
     * as a JVM field.
     */
    val _events = MutableLiveData<Result<CalendarEventsPageData>>()
    val events: LiveData<Result<CalendarEventsPageData>> = _events
    @JvmField val mutableEvents = _events

    /**
     * Holds only the remote-fetch job of the latest loadMonth call, so the next call can cancel
     * it.
     */
    private var loadJob: Job? = null

    // 最近一次请求的序号，避免旧请求回写。
    @JvmField var requestId = 0L

    // 查询范围内的事件，只返回结果，不写 LiveData。
    suspend fun loadEvents(startSec: Long, endSec: Long): List<CalendarEventItem> =
        database.scheduleDao()
            .eventsInRange(startSec, endSec)
            .map { it.toCalendarEventItem() }

    // 合并多段已查好的事件：去重（同 id 只保留第一个）+ 平铺扁平。
    @androidx.annotation.VisibleForTesting
    internal fun mergeEventSources(vararg groups: List<CalendarEventItem>): List<CalendarEventItem> =
        groups.asSequence().flatten().distinctBy { it.id }.toList()

    /**
     * Alarms are cancelled for local events in the range whose id is absent from list, then every
     * event in list goes to RescheduleEventAlarms. For example, local ids 1, 2, 3 and remote ids
     * 2, 4 cancel 1 and 3 and reschedule 2 and 4.
     */
    suspend fun syncEvents(start: Long, end: Long, list: List<CalendarEventItem>) {
        val old = loadEvents(start, end)
        val oldIds = old.map { it.id }
        val newIds = list.map { it.id }.toSet()
        val removedIds = oldIds.filter { it !in newIds }
        val repo = repository
        removedIds.forEach { id ->
            withContext(Dispatchers.IO) {
                repo.scheduler.AlarmCancelReschedule(id)
            }
        }
        list.forEach { event ->
            withContext(Dispatchers.IO) {
                RescheduleEventAlarms(event, repo)()
            }
        }
    }

    fun loadMonth(month: YearMonth) {
        val zone = ZoneId.systemDefault()
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        val lastDayOfWeek = firstDayOfWeek.minus(1)
        // The grid covers whole weeks. With Monday as the first day, a month starting on a
        // Wednesday moves back two days. lastDayOfWeek (here Sunday) moves the month end forward
        // to the next Sunday, or keeps it if it already is one.
        val first = month.atDay(1).with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
        val last = month.atEndOfMonth().with(TemporalAdjusters.nextOrSame(lastDayOfWeek))
        val start = first.atStartOfDay(zone).toEpochSecond()
        // Each end bound is the start of the following day minus one second, the last second of
        // the final day.
        val end = last.plusDays(1).atStartOfDay(zone).toEpochSecond() - 1
        val prevMonth = month.minusMonths(1)
        val prevStart = prevMonth.atDay(1).atStartOfDay(zone).toEpochSecond()
        val prevEnd = prevMonth.atEndOfMonth().plusDays(1).atStartOfDay(zone).toEpochSecond() - 1
        val nextMonth = month.plusMonths(1)
        val nextStart = nextMonth.atDay(1).atStartOfDay(zone).toEpochSecond()
        val nextEnd = nextMonth.atEndOfMonth().plusDays(1).atStartOfDay(zone).toEpochSecond() - 1
        loadJob?.cancel()
        // Incremented before launching; each coroutine captures its own id and writes only if no
        // later loadMonth ran.
        requestId += 1
        val myRequestId = requestId

        // This local read is not stored in loadJob and is never cancelled; only the requestId
        // check stops a stale result.
        viewModelScope.launch {
            val eventsInRange = loadEvents(start, end)
            val eventsPrev = loadEvents(prevStart, prevEnd)
            val eventsNext = loadEvents(nextStart, nextEnd)

            if (myRequestId != requestId) {
                return@launch
            }
            // The grid range comes first, so when an event is returned by several queries, the
            // grid copy is kept.
            _events.value = Result.success(mergeEventSources(eventsInRange, eventsPrev, eventsNext).let { CalendarEventsPageData(it, it.size, 1) })
        }

        // 再请求当前范围的数据，同步到本地后刷新。
        loadJob = viewModelScope.launch {
            val result = CalendarRepository().loadAllCalendarEvents(start, end)
            if (result is ApiResult.Success) {
                val remoteEvents = result.data.items
                run {
                    syncEvents(start, end, remoteEvents)
                    val eventsInRange = loadEvents(start, end)
                    val eventsPrev = loadEvents(prevStart, prevEnd)
                    val eventsNext = loadEvents(nextStart, nextEnd)

                    if (myRequestId != requestId) {
                        return@launch
                    }
                    _events.value = Result.success(mergeEventSources(eventsInRange, eventsPrev, eventsNext).let { CalendarEventsPageData(it, it.size, 1) })
                }
            } else if (result is ApiResult.Error && myRequestId == requestId) {
                _events.value = Result.failure(Exception(result.message))
            }
            // Only the latest request clears loadJob, so a late older job leaves a newer job's
            // reference in place.
            if (myRequestId == requestId) {
                loadJob = null
            }
        }
    }

}
