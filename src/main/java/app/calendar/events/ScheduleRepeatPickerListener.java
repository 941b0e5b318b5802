/*
 * Reacts to the number pickers of the repeat dialog and stores each chosen value on the fragment,
 * where the confirm button reads it. Kind 0 handles the interval picker, and any other kind
 * handles the unit picker.
 */
package app.calendar.events;

import com.bridevan.zentarex.ui.calendar.ScheduleRepeatDialogFragment;

import kotlin.ranges.RangesKt;
import com.shawnlin.numberpicker.NumberPicker.OnValueChangeListener;

public final class ScheduleRepeatPickerListener implements OnValueChangeListener {
    public final int kind;
    public final ScheduleRepeatDialogFragment fragment;

    public ScheduleRepeatPickerListener(ScheduleRepeatDialogFragment scheduleRepeatDialogFragment, int i) {
        this.kind = i;
        this.fragment = scheduleRepeatDialogFragment;
    }

    @Override
    public final void onValueChange(com.shawnlin.numberpicker.NumberPicker picker, int oldVal, int i) {
        switch (this.kind) {
            case 0:
                // The value is clamped to 1..99, so 0 is stored as 1 and 150 as 99; a custom rule
                // never carries an interval below 1.
                this.fragment.interval = RangesKt.coerceIn(i, 1, 99);
                return;
            default:
                ScheduleRepeatDialogFragment scheduleRepeatDialogFragment = this.fragment;
                // The new value is read as a picker index: 0 is day, 1 is week, 2 is month, and 3
                // or any other value is year.
                RepeatUnit repeatUnit = RepeatUnit.YEAR;
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            repeatUnit = RepeatUnit.MONTH;
                        }
                    } else {
                        repeatUnit = RepeatUnit.WEEK;
                    }
                } else {
                    repeatUnit = RepeatUnit.DAY;
                }
                scheduleRepeatDialogFragment.repeatUnit = repeatUnit;
                return;
        }
    }
}
