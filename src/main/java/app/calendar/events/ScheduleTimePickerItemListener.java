/*
 * Reacts to the time picker dialog's number wheels by kind. Kind 0 picks a date from dateItems,
 * kind 1 sets the hour and any other kind picks a minute from minuteItems. Each writes into
 * whichever of startZoned or endZoned activeField selects, and does nothing while the fragment's
 * updatingPickers flag is set. The date branch then normalizes the range and updates the labels,
 * and rebuilds the date picker only when the edited field's date changed. Hour and minute changes
 * go through setTimeOfDay and are ignored while allDay is set.
 */
package app.calendar.events;

import com.bridevan.zentarex.ui.calendar.ScheduleTimePickerDialogFragment;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.shawnlin.numberpicker.NumberPicker;

public final class ScheduleTimePickerItemListener implements NumberPicker.OnValueChangeListener {
    public final int kind;
    public final ScheduleTimePickerDialogFragment fragment;

    public ScheduleTimePickerItemListener(ScheduleTimePickerDialogFragment scheduleTimePickerDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = scheduleTimePickerDialogFragment;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int position) {
        switch (this.kind) {
            case 0:
                ScheduleTimePickerDialogFragment scheduleTimePickerDialogFragment = this.fragment;
                if (!scheduleTimePickerDialogFragment.updatingPickers) {
                    java.util.List arrayList = scheduleTimePickerDialogFragment.dateItems;
                    if (arrayList != null) {
                        // The date is looked up by index, so the wheel's index range has to match
                        // the size of dateItems.
                        LocalDate localDate = (LocalDate) arrayList.get(position);
                        LocalDate localDate2;
                        if (scheduleTimePickerDialogFragment.activeField == ScheduleTimeField.START) {
                            ZonedDateTime currentStart = scheduleTimePickerDialogFragment.startZoned;
                            if (currentStart == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("startZoned");
                                throw null;
                            }
                            // The date from before the change is kept so that, after normalizing,
                            // it can tell whether the edited field now sits on a different date.
                            localDate2 = currentStart.toLocalDate();
                        } else {
                            ZonedDateTime currentEnd = scheduleTimePickerDialogFragment.endZoned;
                            if (currentEnd == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("endZoned");
                                throw null;
                            }
                            localDate2 = currentEnd.toLocalDate();
                        }
                        if (scheduleTimePickerDialogFragment.activeField == ScheduleTimeField.START) {
                            ZonedDateTime zonedDateTime = scheduleTimePickerDialogFragment.startZoned;
                            if (zonedDateTime != null) {
                                // Only the date is replaced; the time of day is kept and placed in
                                // the fragment's zone, so a 09:30 start moved to the next day
                                // stays 09:30.
                                ZonedDateTime newStart = ZonedDateTime.of(localDate, zonedDateTime.toLocalTime(), scheduleTimePickerDialogFragment.getZone());
                                Intrinsics.checkNotNullExpressionValue(newStart, "of(...)");
                                scheduleTimePickerDialogFragment.startZoned = newStart;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("startZoned");
                                throw null;
                            }
                        } else {
                            ZonedDateTime zonedDateTime2 = scheduleTimePickerDialogFragment.endZoned;
                            if (zonedDateTime2 != null) {
                                ZonedDateTime newEnd = ZonedDateTime.of(localDate, zonedDateTime2.toLocalTime(), scheduleTimePickerDialogFragment.getZone());
                                Intrinsics.checkNotNullExpressionValue(newEnd, "of(...)");
                                scheduleTimePickerDialogFragment.endZoned = newEnd;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("endZoned");
                                throw null;
                            }
                        }
                        // The edited field is read again after normalizeRange, rather than reusing
                        // the picked date.
                        scheduleTimePickerDialogFragment.normalizeRange();
                        scheduleTimePickerDialogFragment.updateLabels();
                        LocalDate localDate3;
                        if (scheduleTimePickerDialogFragment.activeField == ScheduleTimeField.START) {
                            ZonedDateTime updatedStart = scheduleTimePickerDialogFragment.startZoned;
                            if (updatedStart == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("startZoned");
                                throw null;
                            }
                            localDate3 = updatedStart.toLocalDate();
                        } else {
                            ZonedDateTime updatedEnd = scheduleTimePickerDialogFragment.endZoned;
                            if (updatedEnd == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("endZoned");
                                throw null;
                            }
                            localDate3 = updatedEnd.toLocalDate();
                        }
                        // When the date differs from the one before the change, the date picker is
                        // rebuilt before the wheel values are set; otherwise only the values are
                        // updated.
                        if (!Intrinsics.areEqual(localDate3, localDate2)) {
                            scheduleTimePickerDialogFragment.refreshDatePicker();
                            scheduleTimePickerDialogFragment.updatePickerValues();
                            return;
                        } else {
                            scheduleTimePickerDialogFragment.updatePickerValues();
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dateItems");
                        throw null;
                    }
                } else {
                    return;
                }
            case 1:
                ScheduleTimePickerDialogFragment scheduleTimePickerDialogFragment2 = this.fragment;
                // Hour changes are dropped while updatingPickers or allDay is set.
                if (!scheduleTimePickerDialogFragment2.updatingPickers && !scheduleTimePickerDialogFragment2.allDay) {
                    ZonedDateTime zonedDateTime3;
                    if (scheduleTimePickerDialogFragment2.activeField == ScheduleTimeField.START) {
                        zonedDateTime3 = scheduleTimePickerDialogFragment2.startZoned;
                        if (zonedDateTime3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("startZoned");
                            throw null;
                        }
                    } else {
                        zonedDateTime3 = scheduleTimePickerDialogFragment2.endZoned;
                        if (zonedDateTime3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("endZoned");
                            throw null;
                        }
                    }
                    // The wheel position is passed as the hour and the active field's minute is
                    // kept; position 15 with a 10:45 value gives 15:45.
                    scheduleTimePickerDialogFragment2.setTimeOfDay(position, zonedDateTime3.toLocalTime().getMinute());
                    return;
                }
                return;
            default:
                ScheduleTimePickerDialogFragment scheduleTimePickerDialogFragment3 = this.fragment;
                if (!scheduleTimePickerDialogFragment3.updatingPickers && !scheduleTimePickerDialogFragment3.allDay) {
                    ZonedDateTime zonedDateTime4;
                    if (scheduleTimePickerDialogFragment3.activeField == ScheduleTimeField.START) {
                        zonedDateTime4 = scheduleTimePickerDialogFragment3.startZoned;
                        if (zonedDateTime4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("startZoned");
                            throw null;
                        }
                    } else {
                        zonedDateTime4 = scheduleTimePickerDialogFragment3.endZoned;
                        if (zonedDateTime4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("endZoned");
                            throw null;
                        }
                    }
                    // The hour is kept and the minute is looked up in minuteItems by position; if
                    // minuteItems were 0, 15, 30, 45, position 2 with a 10:05 value would give
                    // 10:30.
                    scheduleTimePickerDialogFragment3.setTimeOfDay(zonedDateTime4.toLocalTime().getHour(), ((Number) scheduleTimePickerDialogFragment3.minuteItems.get(position)).intValue());
                    return;
                }
                return;
        }
    }
}
