/*
 * Shows a bottom sheet where the user picks a start and end time for a schedule entry, with an
 * all-day switch and three wheels (date, hour, minute) that edit whichever end is active. onCreate
 * reads the arguments into startZoned and endZoned, snaps them to defaults, and builds a five-day
 * date window centred on the active date. Each wheel or switch change edits the active end, runs
 * normalizeRange to keep the range ordered, then calls refreshDatePicker, updateLabels and
 * updatePickerValues in that order so the text and wheels match the new state. The updatingPickers
 * flag stops wheel listeners from reacting while the code sets wheel values itself.
 */
package com.bridevan.zentarex.ui.calendar

import androidx.core.view.WindowCompat

import com.google.android.material.bottomsheet.BottomSheetDialog as CancelableDialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.isGone

import app.calendar.events.ScheduleEditorDismissAction
import app.calendar.events.ScheduleTimeField
import app.calendar.events.ScheduleTimePickerClickListener

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import com.bumptech.glide.f_2
*/
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridevan.zentarex.R
import com.bridevan.zentarex.databinding.LayoutDialogScheduleTimePickerBinding
import com.shawnlin.numberpicker.NumberPicker

import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class ScheduleTimePickerDialogFragment : BottomSheetDialogFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws.
     */
    private var _binding: LayoutDialogScheduleTimePickerBinding? = null

    private val binding get() = _binding!!

    /**
     * Read once on first use, so every ZonedDateTime built here stays in the same zone even if the
     * device zone changes while the sheet is open.
     */
    private val zoneId: ZoneId by lazy { ZoneId.systemDefault() }
    fun getZone(): ZoneId = zoneId

    /**
     * Both ends are set in onCreate from the epoch-second arguments and then changed only by the
     * pickers and the normalizing methods.
     */
    lateinit var startZoned: ZonedDateTime
    lateinit var endZoned: ZonedDateTime
    @JvmField var allDay = false
    /**
     * Chooses which end (start or end) the date, hour and minute wheels read from and write to.
     */
    @JvmField var activeField = ScheduleTimeField.START
    @JvmField var dismissCallback: ScheduleEditorDismissAction? = null
    /** Gets (allDay, startSec, endSec) when the picked times are confirmed. */
    @JvmField var unusedHelper: ((Boolean, Long, Long) -> Unit)? = null

    /**
     * Twelve entries, 0, 5, ... 55; the minute wheel index maps into this list, so index 3 means
     * minute 15.
     */
    @JvmField val minuteItems = (0 until 60).step(5).toList()
    /**
     * Number of days shown on each side of the active date; the date wheel therefore holds 2 * 2 +
     * 1 = 5 days, and the active date sits at index 2.
     */
    private val dateOffset = 2

    lateinit var dateItems: List<LocalDate>
    private lateinit var dateLabels: Array<String>
    /**
     * While true, the wheel listeners return at once, so values set in code do not count as user
     * edits.
     */
    @JvmField var updatingPickers = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)

        // requireArguments throws when the fragment has no arguments; a missing start or end key
        // reads as 0 seconds.
        val args = requireArguments()
        allDay = args.getBoolean(ARG_ALL_DAY, false)
        // Only the value 1 selects END; 0, a missing key or any other number selects START.
        activeField = if (args.getInt(ARG_ACTIVE_FIELD, 0) == 1) ScheduleTimeField.END else ScheduleTimeField.START
        startZoned = Instant.ofEpochSecond(args.getLong(ARG_START_SEC)).atZone(zoneId)
        endZoned = Instant.ofEpochSecond(args.getLong(ARG_END_SEC)).atZone(zoneId)

        // Must run before buildDateItems, because the date window is centred on the active date
        // after the defaults have moved it.
        applyDefaultRange(forceDefault = false)
        buildDateItems()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutDialogScheduleTimePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Leaves the sheet unchanged when the dialog is not the bottom-sheet type or the container
        // view is missing.
        val dialog = dialog as? CancelableDialog ?: return

        val bottomSheet = dialog
            .findViewById<View>(R.id.cancel_dialog_container_cl)
            ?: return

        // Makes the sheet 99% of the screen height; on a 2000-pixel screen that is 1980 pixels.
        bottomSheet.layoutParams.height =
            (resources.displayMetrics.heightPixels * 0.99f).toInt()

        bottomSheet.elevation = resources.getDimension(R.dimen.bottom_sheet_dialog_elevation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeIvScheduleTimePicker.setOnClickListener {
            dismiss()
        }
        // Reports the picked range through unusedHelper, then closes (ScheduleTimePickerClickListener kind 1).
        binding.saveTvScheduleTimePicker.setOnClickListener(ScheduleTimePickerClickListener(this, 1))
        binding.allDaySwitchScheduleTimePicker.isChecked = allDay
        binding.allDaySwitchScheduleTimePicker.setOnCheckedChangeListener { _, checked ->
            allDay = checked
            // forceDefault is true here, so turning all-day off resets the times to 09:45 instead
            // of keeping the midnight and 23:59:59 times that all-day used.
            applyDefaultRange(forceDefault = true)
            refreshDatePicker()
            updateTimePickerVisibility()
            updateLabels()
            updatePickerValues()
        }
        binding.startColumnLlScheduleTimePicker.setOnClickListener {
            activeField = ScheduleTimeField.START
            refreshDatePicker()
            updateLabels()
            updatePickerValues()
        }
        binding.endColumnLlScheduleTimePicker.setOnClickListener {
            activeField = ScheduleTimeField.END
            refreshDatePicker()
            updateLabels()
            updatePickerValues()
        }

        binding.dateNpScheduleTimePicker.apply {
            // Uses the date window that onCreate built; dateItems.size - 1 is 4, so the wheel runs
            // from 0 to 4 and does not wrap past the window edges.
            setupPicker(this, dateItems.size - 1, dateLabels, wrapSelectorWheel = false)
        }

        binding.hourNpScheduleTimePicker.apply {
            setupPicker(
                this,
                23,
                (0..23).map { hour -> String.format(Locale.getDefault(), "%02d", hour) }.toTypedArray(),
                wrapSelectorWheel = true
            )
        }

        binding.minuteNpScheduleTimePicker.apply {
            setupPicker(
                this,
                minuteItems.size - 1,
                minuteItems.indices.map { index -> minuteItems[index].toString().padStart(2, '0') }.toTypedArray(),
                wrapSelectorWheel = true
            )
        }

        // Day D-1 picked in START mode moves start to that day at the same clock time; end keeps
        // its clock time on the same day when all-day, otherwise it is moved by the old duration
        // before normalizeRange runs.
        binding.dateNpScheduleTimePicker.setOnValueChangedListener { _, oldValue, newValue ->
            if (updatingPickers) return@setOnValueChangedListener

            val currentDate = if (activeField == ScheduleTimeField.START) {
                startZoned.toLocalDate()
            } else {
                endZoned.toLocalDate()
            }

            // An index outside the list falls back to the current date, which leaves the active
            // end unchanged.
            val selectedDate = dateItems.getOrElse(newValue) { currentDate }

            if (activeField == ScheduleTimeField.START) {
                val duration = java.time.Duration.between(startZoned, endZoned)

                startZoned = ZonedDateTime.of(
                    selectedDate,
                    startZoned.toLocalTime(),
                    zoneId
                )

                endZoned = if (allDay) {
                    ZonedDateTime.of(
                        selectedDate,
                        endZoned.toLocalTime(),
                        zoneId
                    )
                } else {
                    startZoned.plus(duration)
                }
            } else {
                endZoned = ZonedDateTime.of(
                    selectedDate,
                    endZoned.toLocalTime(),
                    zoneId
                )
            }

            normalizeRange()

            // Re-centres the window on the newly picked date, so the wheel jumps back to the
            // middle entry and new days appear on either side.
            refreshDatePicker()

            updateLabels()

            updatePickerValues()
        }

        binding.hourNpScheduleTimePicker.setOnValueChangedListener { _, oldValue, newValue ->
            if (updatingPickers) return@setOnValueChangedListener

            // The minute wheel holds an index, so it is mapped through minuteItems to a real
            // minute before use.
            setTimeOfDay(newValue, minuteItems[binding.minuteNpScheduleTimePicker.value])
        }

        binding.minuteNpScheduleTimePicker.setOnValueChangedListener { _, oldValue, newValue ->
            if (updatingPickers) return@setOnValueChangedListener

            setTimeOfDay(binding.hourNpScheduleTimePicker.value, minuteItems[newValue])
        }

        updateTimePickerVisibility()
        updateLabels()
        updatePickerValues()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws unless the parent class returns the bottom-sheet dialog type.
        val dialog = super.onCreateDialog(savedInstanceState) as CancelableDialog

        dialog.window?.apply {
            setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
            // Draws behind the system bars, with a transparent background and no dimming behind
            // the sheet.
            WindowCompat.setDecorFitsSystemWindows(this, false)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0f)
        }

        // Back presses and outside touches do not close the sheet; together with the
        // non-draggable, non-hideable behaviour below, only code that calls dismiss can close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        val behavior = dialog.behavior
        behavior.skipCollapsed = true
        behavior.state = 3
        behavior.isDraggable = false
        behavior.isHideable = false

        return dialog
    }

    /**
     * Builds dateItems as D-2, D-1, D, D+1, D+2 for active date D, plus matching labels; the first
     * loop adds D-2 to D and the second adds D+1 and D+2.
     */
    private fun buildDateItems() {
        val baseDate = if (activeField == ScheduleTimeField.START) {
            startZoned.toLocalDate()
        } else {
            endZoned.toLocalDate()
        }
        val today = LocalDate.now(zoneId)

        val firstDate = baseDate.minusDays(dateOffset.toLong())
        dateItems = buildList {
            for (i in 0..dateOffset) {
                add(firstDate.plusDays(i.toLong()))
            }

            for (i in 1..dateOffset) {
                add(baseDate.plusDays(i.toLong()))
            }
        }

        // Today's entry shows the R.string.today text; other days show month/day then a short
        // weekday name.
        dateLabels = dateItems.map { date ->
            if (date == today) {
                getString(R.string.today)
            } else {
                val datePattern = date.format(
                    DateTimeFormatter.ofPattern("MM/dd", Locale.getDefault())
                )

                val weekdayText = if (Locale.getDefault().language.startsWith("zh")) {
                    // For Chinese locales a fixed list is indexed by dayOfWeek value minus 1, so
                    // Monday (value 1) takes the first entry.
                    listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")[date.dayOfWeek.value - 1]
                } else {
                    date.dayOfWeek.getDisplayName(
                        java.time.format.TextStyle.SHORT,
                        Locale.getDefault()
                    )
                }

                "$datePattern $weekdayText"
            }

        }.toTypedArray()
    }

    /**
     * Called after each user edit to keep the range ordered; its rules depend on allDay and on
     * which end is being edited.
     */
    fun normalizeRange() {
        if (allDay) {
            val startDate = startZoned.toLocalDate()
            if (endZoned.toLocalDate().isBefore(startDate)) {
                // An end date before the start date is moved to the end of the start date, so the
                // range is at least one whole day.
                endZoned = startDate.atTime(23, 59, 59).atZone(zoneId)
            }
            startZoned = startDate.atStartOfDay(zoneId)
            endZoned = endZoned.toLocalDate().atTime(23, 59, 59).atZone(zoneId)
        } else {
            when (activeField) {
                ScheduleTimeField.START -> {
                    // Editing the start in timed mode always resets the end to one hour later; for
                    // a 14:30 start the end becomes 15:30, whatever the end was before.
                    endZoned = startZoned.plusHours(1)
                }
                ScheduleTimeField.END -> {
                    // Editing the end to a time before the start pulls the start up to the same
                    // instant, which leaves a zero-length range.
                    if (endZoned.isBefore(startZoned)) {
                        startZoned = endZoned
                    }
                }
            }
        }
    }

    /**
     * Clamps a date into the window and returns its index; because the window holds consecutive
     * days, the clamped date is always found, and an empty list gives 0.
     */
    private fun findDateIndex(date: LocalDate): Int {
        if (dateItems.isEmpty()) return 0

        val firstDate = dateItems.first()
        val lastDate = dateItems.last()

        val clampedDate = when {
            date.isBefore(firstDate) -> firstDate
            date.isAfter(lastDate) -> lastDate
            else -> date
        }

        return dateItems.indexOf(clampedDate).takeIf { it >= 0 } ?: 0
    }

    /**
     * The first closest entry wins; minute 58 gives index 11 (minute 55), since the list stops at
     * 55 and never rounds up to the next hour.
     */
    private fun nearestMinuteIndex(minute: Int): Int {
        val safeMinute = minute.coerceIn(0, 59)

        return minuteItems
            .withIndex()
            .minByOrNull { (_, value) ->
                kotlin.math.abs(value - safeMinute)
            }
            ?.index
            ?: 0
    }

    /**
     * Fixes up the range when the sheet opens or the all-day switch changes. All-day mode covers
     * whole days from start-of-day to 23:59:59. Timed mode either forces 09:45 defaults or only
     * repairs midnight or reversed times, then snaps both minutes to the 5-minute grid.
     */
    private fun applyDefaultRange(forceDefault: Boolean) {
        if (allDay) {
            val startDate = startZoned.toLocalDate()
            val endDate = endZoned.toLocalDate()

            startZoned = startDate.atStartOfDay(zoneId)
            endZoned = endDate.atTime(23, 59, 59).atZone(zoneId)

            if (endZoned.toLocalDate().isBefore(startZoned.toLocalDate())) {
                endZoned = startDate.atTime(23, 59, 59).atZone(zoneId)
            }
        } else {
            if (forceDefault) {
                val startDate = startZoned.toLocalDate()
                val endDate = endZoned.toLocalDate()

                startZoned = ZonedDateTime.of(
                    startDate,
                    LocalTime.of(9, 45),
                    zoneId
                )

                // When both ends share a date the end becomes 10:45; otherwise it keeps its own
                // date at 09:45.
                endZoned = if (endDate == startDate) {
                    startZoned.plusHours(1)
                } else {
                    ZonedDateTime.of(
                        endDate,
                        LocalTime.of(9, 45),
                        zoneId
                    )
                }
            } else {
                // A midnight start is treated as having no time set and becomes 09:00.
                if (startZoned.toLocalTime() == LocalTime.MIDNIGHT) {
                    startZoned = ZonedDateTime.of(
                        startZoned.toLocalDate(),
                        LocalTime.of(9, 0),
                        zoneId
                    )
                }

                // A midnight end, or an end not after the start, becomes start plus one hour.
                if (endZoned.toLocalTime() == LocalTime.MIDNIGHT || !endZoned.isAfter(startZoned)) {
                    endZoned = startZoned.plusHours(1)
                }
            }

            val startMinuteIndex = nearestMinuteIndex(startZoned.toLocalTime().minute)
            val endMinuteIndex = nearestMinuteIndex(endZoned.toLocalTime().minute)

            startZoned = ZonedDateTime.of(
                startZoned.toLocalDate(),
                LocalTime.of(startZoned.toLocalTime().hour, minuteItems[startMinuteIndex]),
                zoneId
            )

            endZoned = ZonedDateTime.of(
                endZoned.toLocalDate(),
                LocalTime.of(endZoned.toLocalTime().hour, minuteItems[endMinuteIndex]),
                zoneId
            )

            // Snapping can make the ends equal, for example 09:58 and 09:59 both becoming 09:55,
            // so the end is pushed to start plus one hour.
            if (!endZoned.isAfter(startZoned)) {
                endZoned = startZoned.plusHours(1)
            }
        }
    }

    /**
     * The rebuilt window is always centred on the active date, so the wheel is set to index
     * dateOffset (2).
     */
    fun refreshDatePicker() {
        buildDateItems()

        updatingPickers = true
        // The finally block clears the flag even if the wheel setup throws, so the listeners never
        // stay turned off.
        try {
            binding.dateNpScheduleTimePicker.apply {
                setupPicker(this, dateItems.size - 1, dateLabels, wrapSelectorWheel = false)
                value = dateOffset
            }
        } finally {
            updatingPickers = false
        }
    }

    /**
     * Each caller passes labels with maxValue + 1 entries, one label per wheel index from 0 to
     * maxValue.
     */
    private fun setupPicker(
        picker: NumberPicker,
        maxValue: Int,
        labels: Array<String>,
        wrapSelectorWheel: Boolean
    ) {
        picker.wrapSelectorWheel = wrapSelectorWheel
        picker.minValue = 0
        picker.maxValue = maxValue
        picker.displayedValues = labels
    }

    fun updateLabels() {
        // The active end's time, date and weekday text use the first colour; the other end uses
        // the second.
        val activeColor = requireContext().getColor(R.color.primary_60)
        val inactiveColor = requireContext().getColor(R.color.primary_10)

        binding.startTimeTvScheduleTimePicker.setTextColor(
            if (activeField == ScheduleTimeField.START) activeColor else inactiveColor
        )
        binding.startDateTvScheduleTimePicker.setTextColor(
            if (activeField == ScheduleTimeField.START) activeColor else inactiveColor
        )
        binding.startWeekdayTvScheduleTimePicker.setTextColor(
            if (activeField == ScheduleTimeField.START) activeColor else inactiveColor
        )

        binding.endTimeTvScheduleTimePicker.setTextColor(
            if (activeField == ScheduleTimeField.END) activeColor else inactiveColor
        )
        binding.endDateTvScheduleTimePicker.setTextColor(
            if (activeField == ScheduleTimeField.END) activeColor else inactiveColor
        )
        binding.endWeekdayTvScheduleTimePicker.setTextColor(
            if (activeField == ScheduleTimeField.END) activeColor else inactiveColor
        )

        val locale = Locale.getDefault()

        val isChinese = locale.language.startsWith("zh")

        val dateFormatter = if (isChinese) {
            DateTimeFormatter.ofPattern("yyyy/MM/dd")
        } else {
            // Always English, e.g. a month abbreviation, the day, a comma and the year with no
            // space after the comma.
            DateTimeFormatter.ofPattern("MMM d,yyyy",  Locale.ENGLISH)
        }

        // Pattern HH is 24-hour, so 2:05 pm shows as 14:05.
        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm", locale)

        binding.startDateTvScheduleTimePicker.text = startZoned.toLocalDate().format(dateFormatter)
        binding.endDateTvScheduleTimePicker.text = endZoned.toLocalDate().format(dateFormatter)

        fun weekdayName(date: LocalDate): String {
            return if (isChinese) {
                listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")[date.dayOfWeek.value - 1]
            } else {
                date.dayOfWeek.getDisplayName(
                    java.time.format.TextStyle.SHORT,
                    Locale.ENGLISH
                )
            }
        }

        binding.startWeekdayTvScheduleTimePicker.text = weekdayName(startZoned.toLocalDate())
        binding.endWeekdayTvScheduleTimePicker.text = weekdayName(endZoned.toLocalDate())

        // In all-day mode the clock texts are hidden and keep their old text.
        if (allDay) {
            binding.startTimeTvScheduleTimePicker.isGone = true
            binding.endTimeTvScheduleTimePicker.isGone = true
        } else {
            binding.startTimeTvScheduleTimePicker.isGone = false
            binding.endTimeTvScheduleTimePicker.isGone = false
            binding.startTimeTvScheduleTimePicker.text = startZoned.format(timeFormatter)
            binding.endTimeTvScheduleTimePicker.text = endZoned.format(timeFormatter)
        }
    }

    private fun updateTimePickerVisibility() {
        binding.hourNpScheduleTimePicker.isGone = allDay
        binding.minuteNpScheduleTimePicker.isGone = allDay
    }

    /**
     * Moves the three wheels to match the active end; while they are set, updatingPickers makes
     * the listeners ignore the changes.
     */
    fun updatePickerValues() {
        updatingPickers = true
        try {
            val source = if (activeField == ScheduleTimeField.START) {
                startZoned
            } else {
                endZoned
            }

            // nearest listed date when the active date lies outside the picker's range
            val dateIndex = dateItems.indexOf(source.toLocalDate()).takeIf { it >= 0 }
                ?: findDateIndex(source.toLocalDate())
            binding.dateNpScheduleTimePicker.value = dateIndex

            // Hour and minute wheels are left alone in all-day mode, where
            // updateTimePickerVisibility hides them.
            if (!allDay) {
                binding.hourNpScheduleTimePicker.value = source.toLocalTime().hour

                val minute = source.toLocalTime().minute

                // nearest 5-minute option if minute is not exactly dividable by 5
                val safeMinuteIndex = minuteItems
                    .indexOf(minute)
                    .takeIf { it >= 0 }
                    ?: nearestMinuteIndex(minute)

                binding.minuteNpScheduleTimePicker.value = safeMinuteIndex
            }
        } finally {
            updatingPickers = false
        }
    }

    /**
     * hour comes from the 0..23 wheel and minute from minuteItems, so LocalTime.of always gets
     * valid values here.
     */
    fun setTimeOfDay(hour: Int, minute: Int) {
        val date = if (activeField == ScheduleTimeField.START) {
            startZoned.toLocalDate()
        } else {
            endZoned.toLocalDate()
        }
        val time = LocalTime.of(hour, minute)

        if (activeField == ScheduleTimeField.START) {
            startZoned = ZonedDateTime.of(startZoned.toLocalDate(), time, zoneId)
        } else {
            endZoned = ZonedDateTime.of(endZoned.toLocalDate(), time, zoneId)
        }

        normalizeRange()

        updateLabels()
        val newDate = if (activeField == ScheduleTimeField.START) {
            startZoned.toLocalDate()
        } else {
            endZoned.toLocalDate()
        }

        // The date wheel is rebuilt only if normalizing moved the active end to another day;
        // otherwise only the wheel values are reset.
        if (newDate != date) {
            refreshDatePicker()
            updatePickerValues()
        } else {
            updatePickerValues()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the parent's dismiss handling, on every close path; when no callback is set
        // nothing extra happens.
        dismissCallback?.invoke()
    }

    companion object {
        /**
         * Argument keys read in onCreate; start and end are epoch seconds, and the active-field
         * value 1 means END.
         */
        private const val ARG_ALL_DAY = "arg_all_day"
        private const val ARG_ACTIVE_FIELD = "arg_active_field"
        private const val ARG_START_SEC = "arg_start_sec"
        private const val ARG_END_SEC = "arg_end_sec"
    }
}
