/*
 * Shows a bottom sheet of nine reminder offsets (0, 5, 10, 15, 30, 60, 120, 1440 and 2880 minutes)
 * and keeps the chosen ones in selectedMinutes, which onCreate seeds from the fragment arguments.
 * onCreateDialog builds a fully expanded sheet that cannot be dragged or cancelled, and onStart
 * then stretches it to nearly the full screen height. onViewCreated fills in the labels, wires
 * every row and both header buttons to ScheduleReminderClickListener with an integer code, and
 * draws the first check marks. toggleMinute flips one offset and redraws, and dismissListener runs
 * on every dismissal.
 */
package com.bridevan.zentarex.ui.calendar

import androidx.core.view.WindowCompat
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import com.bumptech.glide.f_2
*/
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridevan.zentarex.R
import com.bridevan.zentarex.databinding.LayoutDialogScheduleReminderPickerBinding

import app.calendar.events.ScheduleEditorCallback
import app.calendar.events.ScheduleEditorDismissAction
import app.calendar.events.ScheduleReminderClickListener

/** Bottom sheet for picking reminder offsets, in minutes before the event. */
class ScheduleReminderDialogFragment : BottomSheetDialogFragment() {

    /**
     * Stays null until onCreateView inflates the layout; the binding getter below throws if it is
     * read before that.
     */
    var _binding: LayoutDialogScheduleReminderPickerBinding? = null
    private val binding get() = _binding!!
    /**
     * A set, so an offset can be selected at most once, and duplicates in the incoming argument
     * list collapse to one entry.
     */
    @JvmField val selectedMinutes = mutableSetOf<Int>()

    @JvmField var minutesListener: ScheduleEditorCallback? = null
    @JvmField var dismissListener: ScheduleEditorDismissAction? = null

    /**
     * Picks the singular string for exactly 1 and the plural one otherwise; for example,
     * getHourLabel(2) formats action_hours_before with 2.
     */
    fun getHourLabel(hours: Int): String =
        if (hours == 1) getString(R.string.action_one_hour_before, 1) else getString(R.string.action_hours_before, hours)

    fun getDayLabel(days: Int): String =
        if (days == 1) getString(R.string.action_one_day_before, 1) else getString(R.string.action_days_before, days)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ReminderPickerBottomSheet)

        // requireArguments throws if the fragment was created without arguments; a bundle that
        // lacks the key yields an empty list, so no offset starts checked.
        val initial = requireArguments().getIntegerArrayList("arg_selected_minutes") ?: emptyList<Int>()
        // Values outside the nine listed offsets are kept in the set, but no row shows a check
        // mark for them.
        selectedMinutes.addAll(initial)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutDialogScheduleReminderPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)?.apply {
            // On a display 2000 px tall this sets the sheet to 1980 px.
            val maxHeight = (this@ScheduleReminderDialogFragment.resources.displayMetrics.heightPixels * 0.99f).toInt()
            layoutParams.height = maxHeight

            // The corner-radius dimension is reused here as the sheet's elevation.
            val radius = this@ScheduleReminderDialogFragment.resources.getDimension(R.dimen.schedule_dialog_corner_radius)
            setElevation(radius)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.headerTitleTvScheduleReminderPicker.text = ""
        // Each control passes a distinct code: close 0 and save 3, the 1-day and 2-day rows 1 and
        // 2, and the remaining rows 4 through 10 in the order listed.
        binding.closeIvScheduleReminderPicker.setOnClickListener(ScheduleReminderClickListener(this, 0))
        binding.saveTvScheduleReminderPicker.setOnClickListener(ScheduleReminderClickListener(this, 3))

        binding.reminderOptAtTimeTvScheduleReminderPicker.text = getString(R.string.action_at_event_time)
        binding.reminderOpt5minTvScheduleReminderPicker.text = getString(R.string.minutes_before, 5)
        binding.reminderOpt10minTvScheduleReminderPicker.text = getString(R.string.minutes_before, 10)
        binding.reminderOpt15minTvScheduleReminderPicker.text = getString(R.string.minutes_before, 15)
        binding.reminderOpt30minTvScheduleReminderPicker.text = getString(R.string.minutes_before, 30)
        binding.reminderOpt1hourTvScheduleReminderPicker.text = getHourLabel(1)
        binding.reminderOpt2hoursTvScheduleReminderPicker.text = getHourLabel(2)
        binding.reminderOpt1dayTvScheduleReminderPicker.text = getDayLabel(1)
        binding.reminderOpt2daysTvScheduleReminderPicker.text = getDayLabel(2)

        binding.reminderOptAtTimeLlScheduleReminderPicker.setOnClickListener(ScheduleReminderClickListener(this, 4))
        binding.reminderOpt5minLlScheduleReminderPicker.setOnClickListener(ScheduleReminderClickListener(this, 5))
        binding.reminderOpt10minLlScheduleReminderPicker.setOnClickListener(ScheduleReminderClickListener(this, 6))
        binding.reminderOpt15minLlScheduleReminderPicker.setOnClickListener(ScheduleReminderClickListener(this, 7))
        binding.reminderOpt30minLlScheduleReminderPicker.setOnClickListener(ScheduleReminderClickListener(this, 8))
        binding.reminderOpt1hourLlScheduleReminderPicker.setOnClickListener(ScheduleReminderClickListener(this, 9))
        binding.reminderOpt2hoursLlScheduleReminderPicker.setOnClickListener(ScheduleReminderClickListener(this, 10))
        binding.reminderOpt1dayLlScheduleReminderPicker.setOnClickListener(ScheduleReminderClickListener(this, 1))
        binding.reminderOpt2daysLlScheduleReminderPicker.setOnClickListener(ScheduleReminderClickListener(this, 2))
        // Runs after the binding exists so that offsets preselected from the arguments show their
        // check marks on first display.
        refreshCheckmarks()
    }

    /**
     * Reads the binding and requireContext, so it throws if called before onCreateView or after
     * the fragment detaches.
     */
    fun refreshCheckmarks() {
        val primaryColor = requireContext().getColor(R.color.color_accent)
        val labelTextSize = resources.getDimension(R.dimen.settings_reminders_picker_opt_text_size)

        // Each option shows its check mark only while its offset is selected.
        fun styleOption(optionTv: TextView, checkIv: View, minutes: Int) {
            checkIv.visibility = when {
                selectedMinutes.contains(minutes) -> View.VISIBLE
                else -> View.GONE
            }
            // Colour and text size are the same for selected and unselected rows; only the check
            // mark's visibility tracks the selection.
            optionTv.setTextColor(primaryColor)
            optionTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize)
        }

        // The offsets are in minutes, so 60 is one hour, 1440 is one day and 2880 is two days,
        // matching the labels set in onViewCreated.
        styleOption(binding.reminderOptAtTimeTvScheduleReminderPicker, binding.reminderOptAtTimeCheckIvScheduleReminderPicker, 0)
        styleOption(binding.reminderOpt5minTvScheduleReminderPicker, binding.reminderOpt5minCheckIvScheduleReminderPicker, 5)
        styleOption(binding.reminderOpt10minTvScheduleReminderPicker, binding.reminderOpt10minCheckIvScheduleReminderPicker, 10)
        styleOption(binding.reminderOpt15minTvScheduleReminderPicker, binding.reminderOpt15minCheckIvScheduleReminderPicker, 15)
        styleOption(binding.reminderOpt30minTvScheduleReminderPicker, binding.reminderOpt30minCheckIvScheduleReminderPicker, 30)
        styleOption(binding.reminderOpt1hourTvScheduleReminderPicker, binding.reminderOpt1hourCheckIvScheduleReminderPicker, 60)
        styleOption(binding.reminderOpt2hoursTvScheduleReminderPicker, binding.reminderOpt2hoursCheckIvScheduleReminderPicker, 120)
        styleOption(binding.reminderOpt1dayTvScheduleReminderPicker, binding.reminderOpt1dayCheckIvScheduleReminderPicker, 1440)
        styleOption(binding.reminderOpt2daysTvScheduleReminderPicker, binding.reminderOpt2daysCheckIvScheduleReminderPicker, 2880)
    }

    /**
     * For example, with {5, 60} selected, toggleMinute(5) leaves {60}, and toggleMinute(30) then
     * gives {30, 60}; all nine rows are redrawn each time.
     */
    fun toggleMinute(minutes: Int) {
        if (selectedMinutes.contains(minutes)) selectedMinutes.remove(minutes)
        else selectedMinutes.add(minutes)
        refreshCheckmarks()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.apply {
            // The window draws behind the system bars with a transparent background and no dimming
            // of the content behind it.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            WindowCompat.setDecorFitsSystemWindows(this, false)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0f)
        }
        // With both set to false, the back key and touches outside do not close the sheet, so it
        // closes only through an explicit dismiss.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.behavior.apply {
            // The sheet opens fully expanded and can be neither dragged nor swiped away.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
            isHideable = false
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires after the base dismissal for every way the sheet closes, whether by save, by close
        // or otherwise.
        dismissListener?.invoke()
    }
}
