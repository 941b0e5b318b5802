/*
 * Dispatches the calendar screen's button clicks by a kind fixed at construction. Kind 0 opens a
 * bottom-sheet dialog with year, month and day wheels preset to the selected date. The year and
 * month wheels get PickerUpdateAction listeners, Cancel gets a DismissClickListener, and OK gets a
 * DatePickerConfirmListener that holds the wheels, the activity and the dialog. Kind 1 selects
 * today. Any other kind opens ScheduleEditorBottomSheetFragment with a one-hour draft event.
 */
package app.calendar.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import kotlin.ranges.RangesKt;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.bean.CalendarDetailData;
import com.bridevan.zentarex.ui.calendar.ScheduleCalendarActivity;
import com.bridevan.zentarex.ui.calendar.ScheduleEditorBottomSheetFragment;
import com.shawnlin.numberpicker.NumberPicker;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;

import app.speech.DatePickerConfirmListener;
import app.speech.DismissClickListener;
import app.speech.PickerUpdateAction;

public final class ScheduleCalendarClickListener implements View.OnClickListener {
    public final int kind;
    public final ScheduleCalendarActivity activity;

    public ScheduleCalendarClickListener(ScheduleCalendarActivity scheduleCalendarActivity, int kind) {
        this.kind = kind;
        this.activity = scheduleCalendarActivity;
    }

    @Override
    public final void onClick(View view) {
        ScheduleCalendarActivity scheduleCalendarActivity = this.activity;
        switch (this.kind) {
            case 0:
                int flag = ScheduleCalendarActivity.DEFAULT_FLAG;
                scheduleCalendarActivity.getClass();
                // Inflated with a null parent; the view only gets its container once it is set as
                // the dialog's content.
                View inflate = LayoutInflater.from(scheduleCalendarActivity).inflate(R.layout.view_zentarex_date_picker, null);
                BottomSheetDialog cancelableDialog = new BottomSheetDialog(scheduleCalendarActivity);
                cancelableDialog.setContentView(inflate);
                NumberPicker numberPicker = (NumberPicker) inflate.findViewById(R.id.yearNP);
                NumberPicker numberPicker2 = (NumberPicker) inflate.findViewById(R.id.monthNP);
                NumberPicker numberPicker3 = (NumberPicker) inflate.findViewById(R.id.dayNP);
                TextView textView = (TextView) inflate.findViewById(R.id.cancelTV);
                TextView textView2 = (TextView) inflate.findViewById(R.id.okTV);
                // Years run from minDate's year through maxDate's year inclusive, so wheel index i
                // stands for minDate's year plus i; a range of Y to Y+10 gives indices 0 to 10.
                List years = CollectionsKt.toList(new IntProgression(scheduleCalendarActivity.minDate.getYear(), scheduleCalendarActivity.maxDate.getYear(), 1));
                List months = CollectionsKt.toList(new IntProgression(1, 12, 1));
                NumberPicker numberPicker4 = numberPicker;
                NumberPicker numberPicker5 = numberPicker2;
                // Each wheel holds indexes from 0 to lastIndex and shows the numbers through
                // displayed values, so setValue takes an index, not a year or month.
                numberPicker.setMinValue(0);
                numberPicker4.setMaxValue(CollectionsKt.getLastIndex(years));
                List list = years;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(String.valueOf(((Number) it.next()).intValue()));
                }
                numberPicker4.setDisplayedValues((String[]) arrayList.toArray(new String[0]));
                // Clamped so that a selected date outside the year range lands on the first or
                // last year instead of an invalid index.
                numberPicker4.setValue(RangesKt.coerceIn(scheduleCalendarActivity.selectedDate.getYear() - scheduleCalendarActivity.minDate.getYear(), 0, CollectionsKt.getLastIndex(years)));
                numberPicker4.setWrapSelectorWheel(false);
                numberPicker5.setMinValue(0);
                numberPicker5.setMaxValue(CollectionsKt.getLastIndex(months));
                List list2 = months;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(String.valueOf(((Number) it2.next()).intValue()));
                }
                numberPicker5.setDisplayedValues((String[]) arrayList2.toArray(new String[0]));
                // java.time months are 1-based, hence the minus one; March becomes index 2.
                numberPicker5.setValue(RangesKt.coerceIn(scheduleCalendarActivity.selectedDate.getMonthValue() - 1, 0, CollectionsKt.getLastIndex(months)));
                numberPicker5.setWrapSelectorWheel(false);
                NumberPicker numberPicker6 = numberPicker3;
                // Runs before the day's value is chosen, so the maxValue read below is the one
                // updateDayPicker leaves on the day wheel.
                ScheduleCalendarActivity.updateDayPicker(years, numberPicker4, months, numberPicker5, numberPicker6);
                // Only an upper clamp is needed, since day of month minus one is never below 0;
                // day 31 on a wheel whose max index is 29 becomes 29.
                int dayOfMonth = scheduleCalendarActivity.selectedDate.getDayOfMonth() - 1;
                int maxValue = numberPicker6.getMaxValue();
                int dayIndex;
                if (dayOfMonth <= maxValue) {
                    dayIndex = dayOfMonth;
                } else {
                    dayIndex = maxValue;
                }
                numberPicker6.setValue(dayIndex);
                // The year and month wheels get separate listener instances that share the same
                // wheels and lists and differ only in their last argument.
                numberPicker4.setOnValueChangedListener(new PickerUpdateAction(years, numberPicker4, months, numberPicker5, numberPicker6, 2));
                numberPicker5.setOnValueChangedListener(new PickerUpdateAction(years, numberPicker4, months, numberPicker5, numberPicker6, 3));
                textView.setOnClickListener(new DismissClickListener(cancelableDialog, 1));
                textView2.setOnClickListener(new DatePickerConfirmListener(years, numberPicker4, months, numberPicker5, numberPicker6, scheduleCalendarActivity, cancelableDialog, 1));
                cancelableDialog.show();
                return;
            case 1:
                scheduleCalendarActivity.selectDate(scheduleCalendarActivity.today, true);
                return;
            default:
                int createFlag = ScheduleCalendarActivity.DEFAULT_FLAG;
                ZoneId systemDefault = ZoneId.systemDefault();
                // Today's draft starts at the next whole hour, for example 14:37 → 15:00. Other
                // days start at 09:00. At 23:xx today the start is 00:00 of the next day.
                ZonedDateTime plusHours = ZonedDateTime.now(systemDefault).withMinute(0).withSecond(0).withNano(0).plusHours(1);
                LocalTime localTime = Intrinsics.areEqual(scheduleCalendarActivity.selectedDate, scheduleCalendarActivity.today) ? plusHours.toLocalTime() : LocalTime.of(9, 0);
                // For today, the rounded ZonedDateTime is used as it stands, so a 23:xx rollover
                // keeps the next day's date; for other days, 09:00 is placed on the selected date
                // in the system zone.
                ZonedDateTime atZone = Intrinsics.areEqual(scheduleCalendarActivity.selectedDate, scheduleCalendarActivity.today) ? plusHours : scheduleCalendarActivity.selectedDate.atTime(localTime).atZone(systemDefault);
                // The draft has id 0, two empty strings, an empty list, and start and end as epoch
                // seconds exactly 3600 apart; a 15:00 start gives a 16:00 end.
                CalendarDetailData calendarDetailData = new CalendarDetailData(0, "", "", null, atZone.toInstant().getEpochSecond(), atZone.plusHours(1).toInstant().getEpochSecond(), false, null, null, EmptyList.INSTANCE, null, null);
                FragmentManager fragmentManager = scheduleCalendarActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                ScheduleEditorBottomSheetFragment scheduleEditorBottomSheetFragment = new ScheduleEditorBottomSheetFragment();
                // The draft and create type 0 go in the fragment's arguments Bundle, which the
                // FragmentManager keeps when it recreates the fragment.
                Bundle bundle = new Bundle();
                bundle.putParcelable("arg_calendar_detail", calendarDetailData);
                bundle.putInt("arg_create_type", 0);
                scheduleEditorBottomSheetFragment.setArguments(bundle);
                scheduleEditorBottomSheetFragment.dismissCallback = null;
                scheduleEditorBottomSheetFragment.show(fragmentManager, "ScheduleEditorPopup");
                return;
        }
    }
}
