/*
 * Change listener for a year/month/day picker set. On any change it asks a shared helper to
 * rebuild the day picker from the current year and month selections. Variants 0 and 1 use
 * AppNavigator's helper, and all others use ScheduleCalendarActivity's.
 */
package app.speech;

import com.bridevan.zentarex.ui.calendar.ScheduleCalendarActivity;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.List;

import picker.OnChangeListener;

public final class PickerUpdateAction implements OnChangeListener {
    public final int variant;
    /**
     * Year values indexed by the year picker's position, passed through unchanged to the helper.
     */
    public final List $yearValues;
    public final NumberPicker $yearPicker;
    public final List $monthValues;
    public final NumberPicker $monthPicker;
    public final NumberPicker $dayPicker;

    public PickerUpdateAction(List list, NumberPicker numberPicker, List list2, NumberPicker numberPicker2, NumberPicker numberPicker3, int i) {
        this.variant = i;
        this.$yearValues = list;
        this.$yearPicker = numberPicker;
        this.$monthValues = list2;
        this.$monthPicker = numberPicker2;
        this.$dayPicker = numberPicker3;
    }

    @Override
    public final void onChange(int i) {
        // The new value i goes unused; the helper receives the pickers and value lists and works
        // from those.
        switch (this.variant) {
            case 0:
                AppNavigator.updateDayPicker(this.$yearValues, this.$yearPicker, this.$monthValues, this.$monthPicker, this.$dayPicker);
                return;
            case 1:
                AppNavigator.updateDayPicker(this.$yearValues, this.$yearPicker, this.$monthValues, this.$monthPicker, this.$dayPicker);
                return;
            case 2:
                // Variants 2 and up delegate to the calendar screen's helper with identical
                // arguments.
                ScheduleCalendarActivity.updateDayPicker(this.$yearValues, this.$yearPicker, this.$monthValues, this.$monthPicker, this.$dayPicker);
                return;
            default:
                ScheduleCalendarActivity.updateDayPicker(this.$yearValues, this.$yearPicker, this.$monthValues, this.$monthPicker, this.$dayPicker);
                return;
        }
    }
}
