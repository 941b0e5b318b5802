/*
 * Handles the time picker dialog's buttons by kind. Kind 0 dismisses. Kind 1 normalizes the range,
 * turns start and end into epoch seconds and passes them with the allDay flag to the fragment's
 * unusedHelper callback, if one is set, before dismissing. Kind 2 makes start the active field and
 * any other kind makes end the active field; both then refresh the labels, the date picker and the
 * wheel values.
 */
package app.calendar.events;

import android.view.View;

import app.detail.listeners.ActionClickHandler;

import com.bridevan.zentarex.ui.calendar.ScheduleTimePickerDialogFragment;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleTimePickerClickListener implements View.OnClickListener {
    public final int kind;
    public final ScheduleTimePickerDialogFragment fragment;

    public ScheduleTimePickerClickListener(ScheduleTimePickerDialogFragment scheduleTimePickerDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = scheduleTimePickerDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.dismiss();
                return;
            case 1:
                ScheduleTimePickerDialogFragment scheduleTimePickerDialogFragment = this.fragment;
                // Runs first, so the values read below are whatever normalizeRange leaves in
                // startZoned and endZoned.
                scheduleTimePickerDialogFragment.normalizeRange();
                long epochSecond;
                // An all-day start is the start of its date in the fragment's zone, dropping the
                // time; 14:30 becomes 00:00 of the same day.
                if (scheduleTimePickerDialogFragment.allDay) {
                    ZonedDateTime zonedDateTime = scheduleTimePickerDialogFragment.startZoned;
                    if (zonedDateTime != null) {
                        epochSecond = zonedDateTime.toLocalDate().atStartOfDay(scheduleTimePickerDialogFragment.getZone()).toInstant().getEpochSecond();
                    } else {
                        // startZoned is a late-initialized property; if it is still null, this
                        // throws UninitializedPropertyAccessException and nothing is reported.
                        Intrinsics.throwUninitializedPropertyAccessException("startZoned");
                        throw null;
                    }
                } else {
                    ZonedDateTime zonedDateTime2 = scheduleTimePickerDialogFragment.startZoned;
                    if (zonedDateTime2 != null) {
                        epochSecond = zonedDateTime2.toInstant().getEpochSecond();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("startZoned");
                        throw null;
                    }
                }
                long endEpochSecond;
                if (scheduleTimePickerDialogFragment.allDay) {
                    ZonedDateTime zonedDateTime3 = scheduleTimePickerDialogFragment.endZoned;
                    if (zonedDateTime3 != null) {
                        // An all-day end is 23:59:59 on the end date, one second before the next
                        // midnight, so the range covers the whole last day.
                        endEpochSecond = zonedDateTime3.toLocalDate().atTime(23, 59, 59).atZone(scheduleTimePickerDialogFragment.getZone()).toInstant().getEpochSecond();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("endZoned");
                        throw null;
                    }
                } else {
                    ZonedDateTime zonedDateTime4 = scheduleTimePickerDialogFragment.endZoned;
                    if (zonedDateTime4 != null) {
                        endEpochSecond = zonedDateTime4.toInstant().getEpochSecond();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("endZoned");
                        throw null;
                    }
                }
                kotlin.jvm.functions.Function3 actionClickHandler = scheduleTimePickerDialogFragment.unusedHelper;
                // With no callback set, confirming just closes the dialog without reporting the
                // range.
                if (actionClickHandler != null) {
                    actionClickHandler.invoke(scheduleTimePickerDialogFragment.allDay, epochSecond, endEpochSecond);
                }
                scheduleTimePickerDialogFragment.dismiss();
                return;
            case 2:
                ScheduleTimePickerDialogFragment scheduleTimePickerDialogFragment2 = this.fragment;
                // The active field is set before the three refresh calls, so each of them sees the
                // new field.
                scheduleTimePickerDialogFragment2.activeField = ScheduleTimeField.START;
                scheduleTimePickerDialogFragment2.updateLabels();
                scheduleTimePickerDialogFragment2.refreshDatePicker();
                scheduleTimePickerDialogFragment2.updatePickerValues();
                return;
            default:
                ScheduleTimePickerDialogFragment scheduleTimePickerDialogFragment3 = this.fragment;
                scheduleTimePickerDialogFragment3.activeField = ScheduleTimeField.END;
                scheduleTimePickerDialogFragment3.updateLabels();
                scheduleTimePickerDialogFragment3.refreshDatePicker();
                scheduleTimePickerDialogFragment3.updatePickerValues();
                return;
        }
    }
}
