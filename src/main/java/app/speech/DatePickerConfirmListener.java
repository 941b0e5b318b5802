/*
 * Confirm handler for a year/month/day picker bottom sheet. It turns the three picker positions
 * into a LocalDate, hands that date to a target chosen by variant, and then closes the dialog.
 */
package app.speech;

import android.view.View;

import com.bridevan.zentarex.ui.calendar.ScheduleCalendarActivity;
import com.shawnlin.numberpicker.NumberPicker;

import p8.DatePickCallback;

import java.time.LocalDate;
import java.util.List;

public final class DatePickerConfirmListener implements View.OnClickListener {
    public final int variant;
    /**
     * Year numbers indexed by the year picker's value; the picker holds a list position, not a
     * year.
     */
    public final List $yearValues;
    public final NumberPicker $yearPicker;
    public final List $monthValues;
    public final NumberPicker $monthPicker;
    public final NumberPicker $dayPicker;
    /**
     * A DatePickCallback for variant 0, and a ScheduleCalendarActivity for every other variant.
     */
    public final Object $listener;
    public final com.google.android.material.bottomsheet.BottomSheetDialog $dialog;

    public DatePickerConfirmListener(List list, NumberPicker numberPicker, List list2, NumberPicker numberPicker2, NumberPicker numberPicker3, Object obj, com.google.android.material.bottomsheet.BottomSheetDialog dialog, int i) {
        this.variant = i;
        this.$yearValues = list;
        this.$yearPicker = numberPicker;
        this.$monthValues = list2;
        this.$monthPicker = numberPicker2;
        this.$dayPicker = numberPicker3;
        this.$listener = obj;
        this.$dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        NumberPicker numberPicker = this.$dayPicker;
        List list = this.$monthValues;
        NumberPicker numberPicker2 = this.$monthPicker;
        List list2 = this.$yearValues;
        NumberPicker numberPicker3 = this.$yearPicker;
        Object obj = this.$listener;
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = this.$dialog;
        switch (this.variant) {
            case 0:
                // Year and month are looked up by picker position in their lists, and the day is
                // the picker value plus one: a day picker at 14 gives day 15. LocalDate.of throws
                // if that day does not exist in the chosen month.
                LocalDate localDate = LocalDate.of(((Number) list2.get(numberPicker3.getValue())).intValue(), ((Number) list.get(numberPicker2.getValue())).intValue(), numberPicker.getValue() + 1);
                ((DatePickCallback) obj).invoke(localDate);
                // The dialog closes only after the callback returns, so an exception thrown above
                // leaves it open.
                dialog.dismiss();
                break;
            default:
                int i = ScheduleCalendarActivity.DEFAULT_FLAG;
                LocalDate localDate2 = LocalDate.of(((Number) list2.get(numberPicker3.getValue())).intValue(), ((Number) list.get(numberPicker2.getValue())).intValue(), numberPicker.getValue() + 1);
                ((ScheduleCalendarActivity) obj).selectDate(localDate2, true);
                dialog.dismiss();
                break;
        }
    }
}
