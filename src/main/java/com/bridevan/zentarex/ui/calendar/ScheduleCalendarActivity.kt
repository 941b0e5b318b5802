package com.bridevan.zentarex.ui.calendar

import androidx.activity.result.contract.ActivityResultContracts
import app.ui.adapter.MultiTypeAdapter as ScheduleEventAdapter
import app.calendar.events.ScheduleCalendarCallbacks
import app.calendar.events.ScheduleCalendarClickListener
import app.calendar.events.ScheduleCalendarLoader
import com.bridevan.zentarex.common.bean.CalendarEventItem
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import androidx.fragment.app.S_2
*/
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat3.AskInputViewModel
import binder.ScheduleCalendarDayBinder
import com.kizitonwose.calendar.view.CalendarView
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.event.ScheduleCalendarRefreshEvent
import com.bridevan.zentarex.databinding.ActivityScheduleCalendarBinding
import com.shawnlin.numberpicker.NumberPicker
import app.core.AppFlags as Constants
import zentarex.util.setOnClick as setOnSingleClickListener
import header.ScheduleCalendarMonthHeaderBinder
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import input.AskInputConfig
import input.AskInputMode
*/
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale
import app.speech.AppNavigator as AppUtils
import app.speech.CompressionConfig as ImageCompressOptions
import app.speech.UploadRequest as MediaChooserConfig
import app.speech.MediaChooserHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.calendar.events.CalendarViewModel as ScheduleCalendarViewModel

/**
 * Month calendar limited to five years either side of today, with a list of the selected day's
 * events below it. It reloads the visible month on ScheduleCalendarRefreshEvent.
 */
class ScheduleCalendarActivity : BaseActivity<ActivityScheduleCalendarBinding>() {

    override val viewModel: ScheduleCalendarViewModel by viewModels()
    private val inputViewModel by viewModels<AskInputViewModel>()
    private lateinit var mediaChooserHelper: MediaChooserHelper

    /**
     * Fixed when the activity is created. The range bounds and the "today" badge do not move if
     * the activity stays open past midnight.
     */
    @JvmField val today = LocalDate.now()
    @JvmField var selectedDate: LocalDate = today
    @JvmField var currentMonth: YearMonth = YearMonth.now()
    @JvmField val minDate = today.minusYears(5)
    @JvmField val maxDate = today.plusYears(5)

    @JvmField val eventsAdapter = ScheduleEventAdapter(11).apply {
/* Left out of the build: the first-commit ScheduleEventAdapter is not in the tree; the list is a MultiTypeAdapter (kind 11) (see README), cannot compile against the served libraries.
        applyDefaultConfig()
*/
        isStateViewEnable = true
    }
    /**
     * Replaced whole by each monthEvents emission. A date with no key shows an empty list.
     */
    @JvmField var eventsByDate: Map<LocalDate, List<CalendarEventItem>> = emptyMap()
    private val emptyView by lazy { AppEmptyView(this).apply { showEmptyData() } }

/* Left out of the build: VideoPickerHelper is not in the tree; the launcher below opens an event's detail and reloads the month when it returns a deleted id (ScheduleCalendarCallbacks) (see README), cannot compile against the served libraries.
    private val mediaPickerLauncher = registerForActivityResult(S_2(4)) { result ->
        VideoPickerHelper.handleResult(
            context = this,
            scope = lifecycleScope,
            viewModel = inputViewModel,
            result = result,
            filterBitRate = false
        )
    }

    override fun getViewModel(): ScheduleCalendarViewModel = calendarViewModel
*/
    @JvmField val mediaPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ScheduleCalendarCallbacks(this).onActivityResult(it) }

    /**
     * Pairs with the register call in initData.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Reloads whichever month is visible, for example after ScheduleDetailActivity deletes an
     * event.
     */
    @Subscribe
    fun onScheduleCalendarRefresh(_event: ScheduleCalendarRefreshEvent) {
        viewModel.loadMonth(currentMonth)
    }

    override fun initViews() {
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        // Must be assigned before bind below reads it, since the field is lateinit.
        mediaChooserHelper = MediaChooserHelper(this, this).apply {
            init2(
                MediaChooserConfig(
                    AppUtils.getUploadDir(this@ScheduleCalendarActivity),
                    Constants.MAX_UPLOAD_FILE_SIZE.toLong(),
                    ImageCompressOptions(48, Constants.MAX_UPLOAD_IMAGE_SIZE.toLong()),
                    Constants.SUPPORTED_FILE_MIME_TYPES,
                    "${this@ScheduleCalendarActivity.packageName}.fileprovider"
                )
            )
        }

        binding.askInputScheduleCalendarAct.bind(
            viewModel = inputViewModel,
            lifecycleOwner = this,
            mediaPicker = mediaChooserHelper
        )
/* Left out of the build: AskInputConfig and AskInputMode are not in the tree; the view applies its own config below (see README), cannot compile against the served libraries.
        binding.askInputScheduleCalendarAct.applyConfig(
            AskInputConfig(
                controlMode = AskInputMode.ALL,
                null,
                showFileEntryForBitRate = true
            )
        )
*/
        binding.askInputScheduleCalendarAct.applyConfig()
        binding.eventsRvSchedule.layoutManager = LinearLayoutManager(this)
        binding.eventsRvSchedule.adapter = eventsAdapter
        eventsAdapter.stateView = emptyView

        val daysOfWeek = Companion.getDaysOfWeek()
        binding.calendarViewSchedule.dayBinder = ScheduleCalendarDayBinder(this)
        binding.calendarViewSchedule.monthHeaderBinder = ScheduleCalendarMonthHeaderBinder(daysOfWeek)

        // Expects yyyyMMdd. A missing, blank or unparseable extra gives null, so the calendar
        // opens on today.
        val requestedDate = intent.getStringExtra("extra_schedule_calendar_date")
            ?.takeIf { it.isNotBlank() }
            ?.runCatching {
                LocalDate.parse(this, DateTimeFormatter.ofPattern("yyyyMMdd"))
            }
            ?.getOrNull()

        // Clamp the requested date into the calendar's range
        val initialDate = when {
            requestedDate == null -> today
            requestedDate.isBefore(minDate) -> minDate
            requestedDate.isAfter(maxDate) -> maxDate
            else -> requestedDate
        }
        currentMonth = YearMonth.from(initialDate)
        selectedDate = initialDate

        // Keeps currentMonth in step with scrolling, so refreshes and the month picker use the
        // visible month.
        binding.calendarViewSchedule.monthScrollListener = { month ->
            currentMonth = month.yearMonth
            binding.monthTitleTvSchedule.text = Companion.formatMonthTitle(month.yearMonth)
            viewModel.loadMonth(month.yearMonth)
        }
        binding.calendarViewSchedule.setup(
            YearMonth.from(minDate),
            YearMonth.from(maxDate),
            daysOfWeek.first()
        )

        binding.monthTitleTvSchedule.text = Companion.formatMonthTitle(currentMonth)
        binding.calendarViewSchedule.scrollToMonth(currentMonth)
        viewModel.loadMonth(currentMonth)
        // selectedDate already equals initialDate here. This call only scrolls, updates the badge
        // and fills the list.
        binding.calendarViewSchedule.post {
            selectDate(date = initialDate, scroll = true)
        }
    }

    override fun initListeners() {
/* Left out of the build: the view model posts the month's events as a result, not as a map by day; ScheduleCalendarLoader kind 1 below groups them by day into eventsByDate and refills the list (see README), cannot compile against the served libraries.
        getViewModel().monthEvents.observe(this) { events ->
            eventsByDate = events
            // Same date with no scroll, just to refill the list from the new map.
            selectDate(date = selectedDate, scroll = false)
        }
*/
        viewModel.events.observe(this) { events -> ScheduleCalendarLoader(this, 1).invoke(events) }
    }

    override fun loadData() {
    }

    override val insetsTarget: View get() = binding.root

    override fun initObservers() {
/* Left out of the build: ScheduleMonthPickerDialogFragment is not in the tree; ScheduleCalendarClickListener kind 0 below shows the year, month and day picker (see README), cannot compile against the served libraries.
        binding.monthTitleTvSchedule.setOnClickListener {
            ScheduleMonthPickerDialogFragment.newInstance(
                currentMonth = currentMonth
            ).show(supportFragmentManager, "schedule_month_picker")
        }
*/
        binding.monthTitleTvSchedule.setOnClickListener(ScheduleCalendarClickListener(this, 0))
        binding.topDateBadgeTvSchedule.setOnClickListener {
            selectDate(date = today, scroll = true)
        }
/* Left out of the build: CalendarAddActivity is not in the tree; ScheduleCalendarClickListener's default kind below opens the editor sheet for a new event on the selected day (see README), cannot compile against the served libraries.
        binding.settingsIvSchedule.setOnClickListener {
            CalendarAddActivity.startAddEvent(
                activity = this,
                selectedDate = selectedDate
            )
        }
*/
        binding.settingsIvSchedule.setOnClickListener(ScheduleCalendarClickListener(this, 2))
        // ScheduleDetailActivity closes at once for an id of 0 or less.
/* Left out of the build: the list's adapter takes an item click listener (adapter, view, position), ScheduleCalendarCallbacks below opens the event's detail (see README), cannot compile against the served libraries.
        eventsAdapter.onItemClickListener = { event ->
            startActivity(
                Intent(this, ScheduleDetailActivity::class.java)
                    .putExtra("extra_schedule_event_id", event.id)
            )
        }
*/
        eventsAdapter.setOnItemClickListener(ScheduleCalendarCallbacks(this))
        binding.askInputViewScheduleCalendarAct.setOnSingleClickListener {
/* Left out of the build: QuestionListActivity is not in the tree; ScheduleCalendarLoader's default kind below opens the calendar agent (see README), cannot compile against the served libraries.
            startActivity(QuestionListActivity.getIntent(this))
*/
            ScheduleCalendarLoader(this, 2).invoke(it)
        }
    }

    /**
     * Only a changed date touches day cells. The badge and list are refreshed on every call.
     */
    fun selectDate(date: LocalDate, scroll: Boolean) {
        if (selectedDate != date) {
            val previousDate = selectedDate
            selectedDate = date
            binding.calendarViewSchedule.notifyDateChanged(previousDate)
            binding.calendarViewSchedule.notifyDateChanged(selectedDate)
        }
        if (scroll) {
            binding.calendarViewSchedule.scrollToDate(date)
        }

        binding.topDateBadgeTvSchedule.text = today.dayOfMonth.toString()
        // The badge always shows today's day number and is hidden while today is the shown date.
        // Tapping it returns to today.
        binding.topDateBadgeTvSchedule.visibility = if (date == today) View.GONE else View.VISIBLE

        val events = eventsByDate[selectedDate].orEmpty()
        eventsAdapter.submitList(events)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        // Rebuilds the day picker for the chosen year and month, keeping the old day when it still fits
        @JvmStatic fun updateDayPicker(
            years: List<Int>,
            yearPicker: NumberPicker,
            months: List<Int>,
            monthPicker: NumberPicker,
            dayPicker: NumberPicker
        ) {
            // Picker values are indexes into years and months, not the values themselves. A month
            // outside 1..12 makes YearMonth.of throw.
            val lengthOfMonth = YearMonth.of(
                years[yearPicker.getValue()],
                months[monthPicker.getValue()]
            ).lengthOfMonth()
            val days = (1..lengthOfMonth).toList()
            val previousDay = dayPicker.getValue()
            // Displayed values are cleared first so the old array never has to cover the new
            // min..max range while it changes.
            dayPicker.setDisplayedValues(null)
            dayPicker.setMinValue(0)
            dayPicker.setMaxValue(days.lastIndex)
            dayPicker.setDisplayedValues(days.map { it.toString() }.toTypedArray())
            dayPicker.setWrapSelectorWheel(false)
            // previousDay is an index. Going from a 31-day month (index 30) to a 30-day one
            // (lastIndex 29) lands on the last day.
            dayPicker.setValue(
                if (previousDay < 0 || previousDay > days.lastIndex) days.lastIndex else previousDay
            )
        }

        private fun getDaysOfWeek(): List<DayOfWeek> {
            val locale = Locale.getDefault()
            val firstDayOfWeek = WeekFields.of(locale).firstDayOfWeek
            // With ordinals MONDAY=0 through SUNDAY=6, a Sunday start gives 1: takeLast(1)=[SUN] +
            // [MON..SAT]. A Monday start gives 7, so the list is unchanged.
            val previousDaysInWeek = 7 - firstDayOfWeek.ordinal

            // Rotate the week so that it starts with the locale's first day
            val allDays = DayOfWeek.entries
            return allDays.takeLast(previousDaysInWeek) + allDays.dropLast(previousDaysInWeek)
        }

        @JvmStatic fun formatMonthTitle(month: YearMonth): String {
            // Uses the app locale, whereas getDaysOfWeek uses Locale.getDefault().
            val locale = AppUtils.currentLocale()
            val formatter = DateTimeFormatter.ofPattern(
                if (locale.language.startsWith("zh", ignoreCase = false)) {
                    "yyyy M月"
                } else {
                    "MMMM yyyy"
                },
                locale
            )
            return month.format(formatter)
        }
    }

}
