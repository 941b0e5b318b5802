/*
 * Bottom-sheet editor that creates a calendar schedule or edits an existing one. onViewCreated
 * reads the arguments, fills either a default next-hour slot or the passed event, and wires the
 * controls; the repeat, reminder and time pickers open as child sheets through showChildDialog.
 * Picked values live in startZoned, endZoned, rrule and reminderMinutes, and each change is
 * redrawn through updateRepeatText, updateReminderText or updateDateTimeViews. Saving sends these
 * fields and the text inputs to ScheduleSaveViewModel.createSchedule as epoch seconds, and the
 * result and error observers clear pendingSave and pass the outcome on.
 */
package com.bridevan.zentarex.ui.calendar

import androidx.core.view.WindowCompat
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.bean.CalendarDetailData
import com.bridevan.zentarex.databinding.LayoutPopupScheduleEditorBinding
import app.calendar.events.RepeatFrequency
import app.calendar.events.ScheduleEditorCallback
import app.calendar.events.ScheduleEditorClickListener
import app.calendar.events.ScheduleEditorDismissAction
import app.calendar.events.ScheduleSaveViewModel
import app.calendar.events.createSchedule
import app.calendar.events.loadReminderOffsets
import app.calendar.events.ScheduleTimeField
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

class ScheduleEditorBottomSheetFragment : BottomSheetDialogFragment() {
    private var _binding: LayoutPopupScheduleEditorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it at any other time throws,
     * because _binding is null there.
     */
    val binding get() = _binding!!

    val viewModel: ScheduleSaveViewModel by viewModels()

    /**
     * Set in onViewCreated before any label update runs; updateDateTimeViews or showTimePicker
     * called earlier would throw UninitializedPropertyAccessException.
     */
    lateinit var startZoned: ZonedDateTime
    lateinit var endZoned: ZonedDateTime
    /**
     * Read from ARG_CREATE_TYPE; 1 selects the edit title and sends the event id on save, and any
     * other value is treated as create.
     */
    @JvmField var createType: Int = 0
    @JvmField var eventId: Long = 0L
    @JvmField var eventDetail: CalendarDetailData? = null
    /**
     * True from a save tap until the result or error observer fires; together with loading it
     * makes extra taps return early.
     */
    @JvmField var pendingSave = false
    /**
     * Null or blank means no repeat in updateRepeatText; otherwise it is parsed only for its FREQ
     * and INTERVAL parts.
     */
    @JvmField var rrule: String? = null
    /**
     * Reminder offsets in minutes; 0 is shown with the end-time label. The list is replaced as a
     * whole, never edited in place.
     */
    @JvmField var reminderMinutes: List<Int> = emptyList()
    @JvmField var loading = false
    @JvmField var dismissCallback: (() -> Unit)? = null
    /** Run after an edit was saved, e.g. to reload the detail screen (ScheduleActionCallback). */
    @JvmField var onEdited: (() -> Any?)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because setStyle has to run before onCreateDialog builds
        // the dialog.
        setStyle(STYLE_NORMAL, R.style.ScheduleSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialogBinding = LayoutPopupScheduleEditorBinding.inflate(inflater, container, false)
        _binding = dialogBinding
        return dialogBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view hierarchy is not kept alive while the
        // fragment itself remains.
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.let { window ->
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        return (dialog as BottomSheetDialog).apply {
            // With both flags off, neither an outside touch nor back closes the sheet, so it
            // closes only through dismiss() calls in code.
            setCanceledOnTouchOutside(false)
            setCancelable(false)

            behavior.apply {
                // Opens fully expanded and stays there: with no collapsed state, no dragging and
                // no hiding, a swipe cannot lose unsaved input.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
                isHideable = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // API 33 added the typed getParcelable overload; older versions use the deprecated untyped
        // call with a safe cast, which yields null for a missing or foreign value.
        val eventData = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelable(ARG_CALENDAR_DETAIL, CalendarDetailData::class.java)
        } else {
            @Suppress("DEPRECATION")
            (requireArguments().getParcelable(ARG_CALENDAR_DETAIL) as? CalendarDetailData)
        }

        eventDetail = eventData
        // Missing keys default to 0, which means no event id and create mode.
        eventId = requireArguments().getLong(ARG_EVENT_ID, 0L)
        createType = requireArguments().getInt(ARG_CREATE_TYPE, 0)

        binding.headerTitleTvScheduleEditor.text =
            if (createType == 1) getString(R.string.schedule_editor_title_edit) else getString(R.string.schedule_editor_title_create)


        val zoneId = ZoneId.systemDefault()
        val presetData = eventData

        // Default slot: the next full hour, lasting one hour
        val now = ZonedDateTime.now(zoneId).withMinute(0).withSecond(0).withNano(0)
        startZoned = now.plusHours(1)
        endZoned = startZoned.plusHours(1)

        // Reset before the preset is applied, so a recreated view never keeps the switch state or
        // the picks from an earlier one.
        binding.allDaySwitchScheduleEditor.isChecked = false
        rrule = null
        reminderMinutes = emptyList()

        // When a preset is passed, bindEvent replaces the defaults; its times are kept only if
        // they pass its own range check.
        presetData?.let { bindEvent(it) }

        updateRepeatText()
        updateReminderText()
        updateDateTimeViews()

        // Only the labels change here; the stored times stay as they are when all-day is toggled.
        binding.allDaySwitchScheduleEditor.setOnCheckedChangeListener { _, _ ->
            updateDateTimeViews()
        }

        binding.startColumnLlScheduleEditor.setOnClickListener {
            showTimePicker(ScheduleTimeField.START)
        }

        binding.endColumnLlScheduleEditor.setOnClickListener {
            showTimePicker(ScheduleTimeField.END)
        }

        binding.repeatRowLlScheduleEditor.setOnClickListener {
            val host = this@ScheduleEditorBottomSheetFragment
            val label = binding.repeatTvScheduleEditor.text?.toString().orEmpty()
            val currentRrule = rrule.orEmpty()
            // The current label and the rule go to the picker as strings, with an empty string
            // standing for no rule.
            showChildDialog(
                ScheduleRepeatDialogFragment().apply {
                    arguments = bundleOf("arg_repeat_label" to label, "arg_rrule" to currentRrule)
                    repeatListener = ScheduleEditorCallback(host, 2)
                    dismissCallback = ScheduleEditorDismissAction(host, 2)
                },
                "schedule_repeat_picker"
            )
        }

        binding.reminderRowLlScheduleEditor.setOnClickListener {
            val host = this@ScheduleEditorBottomSheetFragment
            // The dialog gets a copy; ScheduleEditorCallback kind 1 replaces reminderMinutes.
            val selected = ArrayList(reminderMinutes)
            showChildDialog(
                ScheduleReminderDialogFragment().apply {
                    arguments = bundleOf("arg_selected_minutes" to selected)
                    minutesListener = ScheduleEditorCallback(host, 1)
                    dismissListener = ScheduleEditorDismissAction(host, 1)
                },
                "schedule_reminder_picker"
            )
        }

        binding.closeIvScheduleEditor.setOnClickListener { dismiss() }

        binding.saveTvScheduleEditor.setOnClickListener {
            // Blocks duplicate requests during a save in flight and while event details are
            // loading.
            if (pendingSave || loading) return@setOnClickListener

            pendingSave = true

            viewModel.createSchedule(
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                calendarId = eventDetail?.calendarId,
*/
                eventId = eventDetail?.id?.takeIf { createType == 1 },
                title = binding.eventTitleEtScheduleEditor.text?.toString().orEmpty(),
                description = binding.descriptionEtScheduleEditor.text?.toString(),
                location = binding.locationEtScheduleEditor.text?.toString(),
                startAt = startZoned.toInstant().epochSecond,
                endAt = endZoned.toInstant().epochSecond,
                allDay = binding.allDaySwitchScheduleEditor.isChecked,
                rrule = rrule,
                reminderOffsets = reminderMinutes
            )
        }
        // The controls go to the editor's own ScheduleEditorClickListener, in place of the listeners
        // above: kinds 0-4 as those, and kind 5 saves only after its empty-title and end-before-start checks.
        binding.startColumnLlScheduleEditor.setOnClickListener(ScheduleEditorClickListener(this, 0))
        binding.endColumnLlScheduleEditor.setOnClickListener(ScheduleEditorClickListener(this, 1))
        binding.repeatRowLlScheduleEditor.setOnClickListener(ScheduleEditorClickListener(this, 2))
        binding.reminderRowLlScheduleEditor.setOnClickListener(ScheduleEditorClickListener(this, 3))
        binding.closeIvScheduleEditor.setOnClickListener(ScheduleEditorClickListener(this, 4))
        binding.saveTvScheduleEditor.setOnClickListener(ScheduleEditorClickListener(this, 5))

        viewModel.result.observe(viewLifecycleOwner) {
            // Cleared before the outcome is handled, so saving can be tried again whether it
            // succeeded or failed.
            pendingSave = false
            // onEdited runs only on success and before the shared handler, which may close the
            // sheet.
            if ((it as Result<*>).isSuccess) onEdited?.invoke()
            // Toasts the outcome and closes after a success (ScheduleEditorCallback kind 3).
            ScheduleEditorCallback(this, 3).invoke(it)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            pendingSave = false
            // Binds the detail of an event opened by id (ScheduleEditorCallback default kind).
            ScheduleEditorCallback(this, 4).invoke(it)
        }

        // Editing an event that was passed only by id: load its details first
        if (createType == 1 && eventDetail == null && eventId > 0L) {
            setLoading(true)
            viewModel.loadReminderOffsets(eventId)
        }
    }

    override fun onResume() {
        super.onResume()

        (dialog as? BottomSheetDialog)
            ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.layoutParams
            ?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the dialog is closed for any reason, including save and close.
        dismissCallback?.invoke()
    }

    fun bindEvent(event: CalendarDetailData) {
        val zoneId = ZoneId.systemDefault()

        // Times are taken only when start is positive and end is not before start; for example
        // start 0 keeps the default next-hour slot.
        if (event.start > 0 && event.end >= event.start) {
            startZoned = Instant.ofEpochSecond(event.start).atZone(zoneId)
            endZoned = Instant.ofEpochSecond(event.end).atZone(zoneId)
        }

        binding.eventTitleEtScheduleEditor.setText(event.title)
        binding.allDaySwitchScheduleEditor.isChecked = event.allDay
        binding.locationEtScheduleEditor.setText(event.location.orEmpty())
        binding.descriptionEtScheduleEditor.setText(event.description.orEmpty())

        rrule = event.rrule
        // The event's list is stored as it is, so the reminder picker later receives a copy of
        // this same list.
        reminderMinutes = event.reminderMinutes

        // The labels are redrawn here as well, so calling bindEvent later, such as after a detail
        // load, also refreshes the screen.
        updateRepeatText()
        updateReminderText()
        updateDateTimeViews()
    }

    fun updateRepeatText() {
        binding.repeatTvScheduleEditor.text = when {
            rrule.isNullOrBlank() -> getString(R.string.schedule_editor_repeat_none)

            // Only rules that contain an interval key reach this branch; without one, the FREQ
            // checks further down give the every-unit labels.
            rrule!!.contains("INTERVAL=", ignoreCase = true) -> {
                // Interval from the RRULE, limited to 1..99, defaulting to 1
                val interval = Regex("INTERVAL=(\\d+)")
                    .find(rrule!!)
                    ?.groupValues
                    ?.getOrNull(1)
                    ?.toIntOrNull()
                    ?.coerceIn(1, 99)
                    ?: 1

                // For Chinese locales, fixed labels are built in code in place of string
                // resources.
                val isChinese = Locale.getDefault().language.startsWith("zh")

                val base = when {
                    rrule!!.contains("FREQ=DAILY", ignoreCase = true) -> RepeatFrequency.DAY
                    rrule!!.contains("FREQ=WEEKLY", ignoreCase = true) -> RepeatFrequency.WEEK
                    rrule!!.contains("FREQ=MONTHLY", ignoreCase = true) -> RepeatFrequency.MONTH
                    rrule!!.contains("FREQ=YEARLY", ignoreCase = true) -> RepeatFrequency.YEAR
                    else -> null
                }

                when {
                    // An interval rule with no known FREQ, such as a HOURLY one, shows the custom
                    // label.
                    base == null -> getString(R.string.schedule_editor_repeat_custom)

                    interval == 1 && isChinese -> when (base) {
                        RepeatFrequency.DAY -> "每天"
                        RepeatFrequency.WEEK -> "每周"
                        RepeatFrequency.MONTH -> "每月"
                        RepeatFrequency.YEAR -> "每年"
                    }

                    // With interval 1, the same every-day, week, month or year resources are used
                    // as the plain FREQ branches below.
                    interval == 1 -> when (base) {
                        RepeatFrequency.DAY -> getString(R.string.fragment_repeat_type_every_d)
                        RepeatFrequency.WEEK -> getString(R.string.fragment_repeat_type_every_w)
                        RepeatFrequency.MONTH -> getString(R.string.fragment_repeat_type_every_m)
                        RepeatFrequency.YEAR -> getString(R.string.fragment_repeat_type_every_y)
                    }

                    isChinese -> {
                        val unit = when (base) {
                            RepeatFrequency.DAY -> "天"
                            RepeatFrequency.WEEK -> "周"
                            RepeatFrequency.MONTH -> "月"
                            RepeatFrequency.YEAR -> "年"
                        }
                        "每$interval$unit"
                    }

                    else -> {
                        val unit = when (base) {
                            RepeatFrequency.DAY -> if (interval == 1) "Day" else "Days"
                            RepeatFrequency.WEEK -> if (interval == 1) "Week" else "Weeks"
                            RepeatFrequency.MONTH -> if (interval == 1) "Month" else "Months"
                            RepeatFrequency.YEAR -> if (interval == 1) "Year" else "Years"
                        }
                        "Every $interval $unit"
                    }
                }
            }

            // These four branches handle rules without INTERVAL, checked in this order, and
            // anything else falls to the custom label.
            rrule!!.contains("FREQ=DAILY", ignoreCase = true) ->
                getString(R.string.fragment_repeat_type_every_d)

            rrule!!.contains("FREQ=WEEKLY", ignoreCase = true) ->
                getString(R.string.fragment_repeat_type_every_w)

            rrule!!.contains("FREQ=MONTHLY", ignoreCase = true) ->
                getString(R.string.fragment_repeat_type_every_m)

            rrule!!.contains("FREQ=YEARLY", ignoreCase = true) ->
                getString(R.string.fragment_repeat_type_every_y)

            else -> getString(R.string.schedule_editor_repeat_custom)
        }
    }

    fun updateReminderText() {
        binding.reminderTvScheduleEditor.text = when {
            // An empty list shows the none label; a single 0 shows the end-time label, the same
            // text formatReminderLabel gives for 0.
            reminderMinutes.isEmpty() -> getString(R.string.schedule_editor_reminder_none)
            reminderMinutes.size == 1 && reminderMinutes.contains(0) ->
                getString(R.string.fragment_detail_item_event_new_7_event_notifications_end_time)

            reminderMinutes.size == 1 ->
                formatReminderLabel(reminderMinutes.first())

            else -> reminderMinutes.sorted().distinct().joinToString { formatReminderLabel(it) }
        }
    }

    /**
     * Turns a minute offset into the largest whole unit by integer division: 45 gives minutes, 90
     * gives 1 hour, 150 gives 2 hours, and 2000 gives 1 day. Negative values fall into the minutes
     * branch.
     */
    fun formatReminderLabel(minutes: Int): String {
        return when {
            minutes == 0 ->
                getString(R.string.fragment_detail_item_event_new_7_event_notifications_end_time)

            minutes < 60 ->
                getString(R.string.fragment_detail_item_event_new_7_event_notifications_min, minutes)

            // 1,440 is the number of minutes in one day, so the days branch starts at exactly
            // 1,440.
            minutes < 1_440 -> {
                val hours = minutes / 60
                if (hours == 1) {
                    getString(R.string.fragment_detail_item_event_new_7_event_notifications_hour, 1)
                } else {
                    getString(R.string.fragment_detail_item_event_new_7_event_notifications_hours, hours)
                }
            }

            else -> {
                val days = minutes / 1_440
                if (days == 1) {
                    getString(R.string.fragment_detail_item_event_new_7_event_notifications_day, 1)
                } else {
                    getString(R.string.fragment_detail_item_event_new_7_event_notifications_days, days)
                }
            }
        }
    }

    fun updateDateTimeViews() {
        val allDay = binding.allDaySwitchScheduleEditor.isChecked

        val startDate = startZoned.toLocalDate()
        val endDate = endZoned.toLocalDate()

        val isChinese = Locale.getDefault().language.startsWith("zh")

        // Chinese locales get a year/month/day pattern; other locales get an English month
        // abbreviation with an unpadded day, a comma and no space.
        val dateFormatter = if (isChinese) {
            DateTimeFormatter.ofPattern("yyyy/MM/dd")
        } else {
            DateTimeFormatter.ofPattern("MMM d,yyyy", Locale.ENGLISH)
        }

        // A 24-hour clock in every locale, so no AM/PM marker appears.
        val timeFormatter = DateTimeFormatter.ofPattern(
            "HH:mm",
            Locale.getDefault()
        )

        binding.startDateTvScheduleEditor.text = startDate.format(dateFormatter)

        binding.endDateTvScheduleEditor.text = endDate.format(dateFormatter)

        binding.startWeekdayTvScheduleEditor.text =
            formatWeekdayLabel(startDate, isChinese)

        binding.endWeekdayTvScheduleEditor.text =
            formatWeekdayLabel(endDate, isChinese)

        // In all-day mode the time views are hidden but keep their last text; the dates still
        // show.
        if (allDay) {
            binding.startTimeTvScheduleEditor.visibility = View.GONE
            binding.endTimeTvScheduleEditor.visibility = View.GONE
        } else {
            binding.startTimeTvScheduleEditor.visibility = View.VISIBLE
            binding.endTimeTvScheduleEditor.visibility = View.VISIBLE

            binding.startTimeTvScheduleEditor.text =
                startZoned.format(timeFormatter)

            binding.endTimeTvScheduleEditor.text =
                endZoned.format(timeFormatter)
        }
    }

    private fun formatWeekdayLabel(
        date: LocalDate,
        isChinese: Boolean
    ): String {
        return if (isChinese) {
            listOf(
                "周一",
                "周二",
                "周三",
                "周四",
                "周五",
                "周六",
                "周日"
            )[date.dayOfWeek.value - 1]
        } else {
            // Non-Chinese locales always get English short names, whatever the device language.
            date.dayOfWeek.getDisplayName(
                TextStyle.SHORT,
                Locale.ENGLISH
            )
        }
    }

    fun setLoading(value: Boolean) {
        // The flag is checked by the save guard; the views below are disabled so nothing can be
        // edited while details load.
        loading = value
        binding.loadingScheduleEditor.visibility =
            if (value) View.VISIBLE else View.GONE

        binding.saveTvScheduleEditor.isEnabled = !value

        binding.eventTitleEtScheduleEditor.isEnabled = !value
        binding.allDaySwitchScheduleEditor.isEnabled = !value
        binding.startColumnLlScheduleEditor.isEnabled = !value
        binding.endColumnLlScheduleEditor.isEnabled = !value
        binding.repeatRowLlScheduleEditor.isEnabled = !value
        binding.locationEtScheduleEditor.isEnabled = !value
        binding.reminderRowLlScheduleEditor.isEnabled = !value
        binding.descriptionEtScheduleEditor.isEnabled = !value
    }

    fun setChildDialogShowing(isShowingChild: Boolean) = animateContentChange(isShowingChild)

    private fun animateContentChange(isShowingChild: Boolean) {
        // While a child sheet is open, the editor fades slightly and shifts down by dp_14 over 180
        // ms; false restores full opacity and no shift.
        val dimAlpha = if (isShowingChild) 0.96f else 1.0f

        val translationY = if (isShowingChild) {
            resources.getDimension(R.dimen.dp_14)
        } else {
            0f
        }

        binding.root.animate()
            .alpha(dimAlpha)
            .translationY(translationY)
            .setDuration(180L)
            .start()
    }

    fun showChildDialog(
        dialog: BottomSheetDialogFragment,
        tag: String
    ) {
        val manager = childFragmentManager
        // Showing after the state is saved would throw, and an existing tag means the picker is
        // already open, so a fast double tap opens only one.
        if (manager.isStateSaved || manager.findFragmentByTag(tag) != null) return

        // The dim starts before the child shows; the child's dismiss action is what passes false
        // back through setChildDialogShowing or the kind-0 action.
        animateContentChange(true)
        dialog.show(manager, tag)
    }

    fun showTimePicker(field: ScheduleTimeField) {
        val allDay = binding.allDaySwitchScheduleEditor.isChecked
        val startSec = startZoned.toInstant().epochSecond
        val endSec = endZoned.toInstant().epochSecond

        val dialog = ScheduleTimePickerDialogFragment().apply {
            arguments = bundleOf(
                "arg_start_sec" to startSec,
                "arg_end_sec" to endSec,
                "arg_all_day" to allDay,
                "arg_active_field" to if (field == ScheduleTimeField.END) 1 else 0
            )

            // Picked seconds are turned back into zoned times in the current system zone; setting
            // the switch can also trigger its listener, which redraws the same views.
            unusedHelper = { pickedAllDay: Boolean, pickedStartSec: Long, pickedEndSec: Long ->
                val host = this@ScheduleEditorBottomSheetFragment
                val zoneId = ZoneId.systemDefault()
                host.startZoned = Instant.ofEpochSecond(pickedStartSec).atZone(zoneId)
                host.endZoned = Instant.ofEpochSecond(pickedEndSec).atZone(zoneId)
                host.binding.allDaySwitchScheduleEditor.isChecked = pickedAllDay
                host.updateDateTimeViews()
            }
/* Left out of the build: a lambda where the picker takes a ScheduleEditorDismissAction (kind 0 below) (see README), cannot compile against the served libraries.
            dismissCallback = {
                this@ScheduleEditorBottomSheetFragment.animateContentChange(false)
            }
*/
            dismissCallback = ScheduleEditorDismissAction(this@ScheduleEditorBottomSheetFragment, 0)
        }

        showChildDialog(
            dialog,
            "schedule_time_picker"
        )
    }

    companion object {
        /**
         * Keys that onViewCreated reads from the fragment arguments; each is optional and falls
         * back to null or 0.
         */
        private const val ARG_CREATE_TYPE = "arg_create_type"
        private const val ARG_EVENT_ID = "arg_event_id"
        private const val ARG_CALENDAR_DETAIL = "arg_calendar_detail"
    }
}
