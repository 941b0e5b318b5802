/*
 * Shows a bottom sheet where the user picks how a schedule repeats, either a preset frequency or a
 * custom interval and unit, and returns the choice as a recurrence rule string. onCreate reads the
 * incoming rule and label from the arguments into three fields: repeatOption, interval and
 * repeatUnit. onViewCreated sets up the views from those fields and wires clicks that change them
 * and call refreshOptionStates. Save turns the fields back into a rule, passes it to
 * repeatListener and dismisses. Every dismissal then fires dismissCallback.
 */
package com.bridevan.zentarex.ui.calendar

import androidx.core.view.WindowCompat
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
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
import com.bridevan.zentarex.databinding.LayoutDialogScheduleRepeatPickerBinding

import app.calendar.events.ScheduleEditorDismissAction as DialogDismissListener
import app.calendar.events.RepeatOption
import app.calendar.events.ScheduleEditorCallback as RepeatOptionSelectedListener
import app.calendar.events.RepeatUnit

class ScheduleRepeatDialogFragment : BottomSheetDialogFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, so every binding!! use must stay
     * inside that window.
     */
    private var binding: LayoutDialogScheduleRepeatPickerBinding? = null
    /**
     * Receives the built rule string when Save is tapped. It gets an empty string when the choice
     * is NONE.
     */
    @JvmField var repeatListener: RepeatOptionSelectedListener? = null
    /**
     * Invoked from onDismiss, so it runs on every dismissal, including the one right after a save.
     */
    @JvmField var dismissCallback: DialogDismissListener? = null

    @JvmField var repeatOption: RepeatOption = RepeatOption.NONE
    /**
     * Kept within 1 to 99 to match the interval picker's range.
     */
    @JvmField var interval: Int = 1
    @JvmField var repeatUnit: RepeatUnit = RepeatUnit.DAY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, and onCreate runs before onCreateDialog.
        setStyle(STYLE_NORMAL, 2131952003)

        // requireArguments throws if no arguments bundle was set. A missing key becomes an empty
        // string, which ends at NONE unless the other value matches.
        val incomingRrule = requireArguments().getString(ARG_RRULE).orEmpty()
        val incomingRepeatLabel = requireArguments().getString(ARG_REPEAT_LABEL).orEmpty()

        // The rule text decides first; the label is only consulted when the rule names no frequency.
        repeatOption = when {
            // A blank rule gives NONE even when a label was passed, because the label branches
            // below are never reached.
            incomingRrule.isBlank() -> RepeatOption.NONE
            // INTERVAL is tested before FREQ, so "FREQ=DAILY;INTERVAL=1" is treated as CUSTOM
            // rather than DAILY.
            incomingRrule.contains("INTERVAL=", ignoreCase = true) -> RepeatOption.CUSTOM
            incomingRrule.contains("FREQ=DAILY", ignoreCase = true) -> RepeatOption.DAILY
            incomingRrule.contains("FREQ=WEEKLY", ignoreCase = true) -> RepeatOption.WEEKLY
            incomingRrule.contains("FREQ=MONTHLY", ignoreCase = true) -> RepeatOption.MONTHLY
            incomingRrule.contains("FREQ=YEARLY", ignoreCase = true) -> RepeatOption.YEARLY
            // Label matches are exact string comparisons against the current localized resources.
            incomingRepeatLabel == getString(2131886644) -> RepeatOption.DAILY
            incomingRepeatLabel == getString(2131886648) -> RepeatOption.WEEKLY
            incomingRepeatLabel == getString(2131886646) -> RepeatOption.MONTHLY
            incomingRepeatLabel == getString(2131886650) -> RepeatOption.YEARLY
            incomingRepeatLabel == getString(2131886642) -> RepeatOption.CUSTOM
            else -> RepeatOption.NONE
        }

        if (repeatOption == RepeatOption.CUSTOM) {
            // This regex is case-sensitive while the CUSTOM test above ignores case. A lowercase
            // "interval=5" therefore picks CUSTOM but falls back to interval 1.
            val intervalMatch = Regex("""INTERVAL=(\d+)""").find(incomingRrule)
            val intervalValue = intervalMatch?.groupValues?.getOrNull(1)?.toIntOrNull() ?: 1
            // For example, INTERVAL=0 becomes 1, INTERVAL=150 becomes 99, and
            // "FREQ=WEEKLY;INTERVAL=3" gives interval 3 with unit WEEK.
            interval = intervalValue.coerceIn(1, 99)
            repeatUnit = when {
                incomingRrule.contains("FREQ=DAILY", ignoreCase = true) -> RepeatUnit.DAY
                incomingRrule.contains("FREQ=WEEKLY", ignoreCase = true) -> RepeatUnit.WEEK
                incomingRrule.contains("FREQ=MONTHLY", ignoreCase = true) -> RepeatUnit.MONTH
                incomingRrule.contains("FREQ=YEARLY", ignoreCase = true) -> RepeatUnit.YEAR
                else -> RepeatUnit.DAY
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutDialogScheduleRepeatPickerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ui = binding!!

        // Closing goes straight to dismiss without calling repeatListener, so the caller only
        // learns of it through dismissCallback.
        ui.closeIvScheduleRepeatPicker.setOnClickListener {
            dismiss()
        }

        ui.saveTvScheduleRepeatPicker.setOnClickListener {
            // This is the reverse of the parsing in onCreate. For example, CUSTOM with unit MONTH
            // and interval 2 yields "FREQ=MONTHLY;INTERVAL=2".
            val finalRrule = when (repeatOption) {
                RepeatOption.NONE -> ""
                RepeatOption.DAILY -> "FREQ=DAILY"
                RepeatOption.WEEKLY -> "FREQ=WEEKLY"
                RepeatOption.MONTHLY -> "FREQ=MONTHLY"
                RepeatOption.YEARLY -> "FREQ=YEARLY"
                RepeatOption.CUSTOM -> {
                    val freq = when (repeatUnit) {
                        RepeatUnit.DAY -> "DAILY"
                        RepeatUnit.WEEK -> "WEEKLY"
                        RepeatUnit.MONTH -> "MONTHLY"
                        RepeatUnit.YEAR -> "YEARLY"
                    }
                    "FREQ=$freq;INTERVAL=$interval"
                }
            }
            val finalLabel = when (repeatOption) {
                RepeatOption.NONE -> getString(R.string.repeat_none_option)
                RepeatOption.DAILY -> getString(2131886644)
                RepeatOption.WEEKLY -> getString(2131886648)
                RepeatOption.MONTHLY -> getString(2131886646)
                RepeatOption.YEARLY -> getString(2131886650)
                RepeatOption.CUSTOM -> getString(2131886642)
            }
            // The listener runs before dismiss, so it receives the rule before dismissCallback
            // fires from onDismiss.
            repeatListener?.invoke(finalRrule)
            dismiss()
        }

        // Each option row only changes repeatOption and redraws. Interval and unit keep their
        // values when the user leaves CUSTOM, so switching back restores them.
        ui.repeatOptDoesNotLlScheduleRepeatPicker.setOnClickListener {
            repeatOption = RepeatOption.NONE
            refreshOptionStates()
        }
        ui.repeatOptDailyLlScheduleRepeatPicker.setOnClickListener {
            repeatOption = RepeatOption.DAILY
            refreshOptionStates()
        }
        ui.repeatOptWeeklyLlScheduleRepeatPicker.setOnClickListener {
            repeatOption = RepeatOption.WEEKLY
            refreshOptionStates()
        }
        ui.repeatOptMonthlyLlScheduleRepeatPicker.setOnClickListener {
            repeatOption = RepeatOption.MONTHLY
            refreshOptionStates()
        }
        ui.repeatOptYearlyLlScheduleRepeatPicker.setOnClickListener {
            repeatOption = RepeatOption.YEARLY
            refreshOptionStates()
        }
        ui.repeatOptCustomLlScheduleRepeatPicker.setOnClickListener {
            repeatOption = RepeatOption.CUSTOM
            refreshOptionStates()
        }

        ui.everyNpScheduleRepeatPicker.apply {
            // A single fixed entry with min and max both 0, so this wheel cannot move and only
            // shows the word beside the other two.
            val arr = arrayOf("Every")
            wrapSelectorWheel = false
            minValue = 0
            maxValue = 0
            displayedValues = arr
        }

        ui.intervalNpScheduleRepeatPicker.apply {
            // The displayed strings line up with values 1 to 99, so the picker's value equals the
            // interval itself.
            val arr = (1..99).map { it.toString() }.toTypedArray()
            wrapSelectorWheel = false
            minValue = 1
            maxValue = 99
            displayedValues = arr
        }

        ui.unitNpScheduleRepeatPicker.apply {
            // The indexes 0 to 3 must stay in the same order as the RepeatUnit mapping below and
            // in the change listener.
            val arr = arrayOf("Day", "Week", "Month", "Year")
            wrapSelectorWheel = false
            minValue = 0
            maxValue = 3
            displayedValues = arr
        }
        // Values are set after min and max, since NumberPicker clamps a value to its current
        // range.
        ui.intervalNpScheduleRepeatPicker.value = interval.coerceIn(1, 99)
        ui.unitNpScheduleRepeatPicker.value = when (repeatUnit) {
            RepeatUnit.DAY -> 0
            RepeatUnit.WEEK -> 1
            RepeatUnit.MONTH -> 2
            RepeatUnit.YEAR -> 3
        }

        ui.intervalNpScheduleRepeatPicker.setOnValueChangedListener { _, _, newVal ->
            interval = newVal
        }
        ui.unitNpScheduleRepeatPicker.setOnValueChangedListener { _, _, newVal ->
            repeatUnit = when (newVal) {
                1 -> RepeatUnit.WEEK
                2 -> RepeatUnit.MONTH
                3 -> RepeatUnit.YEAR
                else -> RepeatUnit.DAY
            }
        }

        // Draws the initial check marks and custom section from the state parsed in onCreate.
        refreshOptionStates()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            WindowCompat.setDecorFitsSystemWindows(this, false)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0f)
        }
        // Outside touches and back presses are ignored, so the sheet closes only through the close
        // icon or Save.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        val behavior = dialog.behavior
        behavior.skipCollapsed = true
        // With dragging and hiding disabled, the user cannot swipe the sheet down, and
        // skipCollapsed keeps it from stopping half open.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
        behavior.isHideable = false
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val d = dialog
        if (d is BottomSheetDialog) {
            // Stretch the sheet to nearly the full screen height.
            (d.findViewById<View>(R.id.design_bottom_sheet))?.apply {
                val h = (requireContext().resources.displayMetrics.heightPixels * 0.99f).toInt()
                layoutParams.height = h
                elevation = requireContext().resources.getDimension(2131165348)
            }
        }
    }

    /**
     * Reads binding!!, so calling this or toggleMinute outside the view's lifetime throws.
     */
    private fun refreshOptionStates() {
        val textColor = requireContext().getColor(2131100525)
        val ui = binding!!

        // Every row gets the same text color; only the check mark marks the selected option.
        fun styleOptionRow(option: RepeatOption, textView: TextView, checkView: android.view.View) {
            val active = repeatOption == option
            textView.setTextColor(textColor)
            checkView.visibility = if (active) android.view.View.VISIBLE else android.view.View.GONE
        }

        styleOptionRow(RepeatOption.NONE, ui.repeatOptDoesNotTvScheduleRepeatPicker, ui.repeatOptDoesNotCheckIvScheduleRepeatPicker)
        styleOptionRow(RepeatOption.DAILY, ui.repeatOptDailyTvScheduleRepeatPicker, ui.repeatOptDailyCheckIvScheduleRepeatPicker)
        styleOptionRow(RepeatOption.WEEKLY, ui.repeatOptWeeklyTvScheduleRepeatPicker, ui.repeatOptWeeklyCheckIvScheduleRepeatPicker)
        styleOptionRow(RepeatOption.MONTHLY, ui.repeatOptMonthlyTvScheduleRepeatPicker, ui.repeatOptMonthlyCheckIvScheduleRepeatPicker)
        styleOptionRow(RepeatOption.YEARLY, ui.repeatOptYearlyTvScheduleRepeatPicker, ui.repeatOptYearlyCheckIvScheduleRepeatPicker)
        styleOptionRow(RepeatOption.CUSTOM, ui.repeatOptCustomTvScheduleRepeatPicker, ui.repeatOptCustomCheckIvScheduleRepeatPicker)

        // The interval and unit pickers are only visible while CUSTOM is selected.
        ui.customPickerLlScheduleRepeatPicker.visibility =
            if (repeatOption == RepeatOption.CUSTOM) android.view.View.VISIBLE else android.view.View.GONE
    }

    /** refreshOptionStates under the name the option listeners (ScheduleRepeatClickListener) call. */
    fun toggleMinute() = refreshOptionStates()

    override fun onDismiss(dialog: DialogInterface) {
        // Also reached after Save, because Save calls dismiss.
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    companion object {
        /**
         * Argument keys the caller fills. ARG_RRULE carries the rule text, and ARG_REPEAT_LABEL
         * carries a label used only when the rule names no frequency.
         */
        const val ARG_RRULE = "arg_rrule"
        const val ARG_REPEAT_LABEL = "arg_repeat_label"
    }
}
