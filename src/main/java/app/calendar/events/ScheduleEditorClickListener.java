/*
 * Reacts to taps in the schedule editor sheet, with one class covering six buttons by kind: start
 * time, end time, repeat, reminder, close and save. The repeat and reminder kinds open child
 * dialogs wired with ScheduleEditorCallback, which receives the choice, and
 * ScheduleEditorDismissAction, which clears the child-dialog flag. Save checks the form, turns the
 * chosen times into epoch seconds and builds a CalendarEventUpdateRequest. It then starts one of
 * two sequences on the save view model, depending on whether the request has an id.
 */
package app.calendar.events;

import android.text.Editable;
import android.view.View;

import com.bridevan.zentarex.common.bean.CalendarDetailData;
import com.bridevan.zentarex.common.bean.CalendarEventUpdateRequest;
import com.bridevan.zentarex.ui.calendar.ScheduleEditorBottomSheetFragment;
import com.bridevan.zentarex.ui.calendar.ScheduleReminderDialogFragment;
import com.bridevan.zentarex.ui.calendar.ScheduleRepeatDialogFragment;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;

import kotlin.Pair;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import app.media.session.ToastUtil;
import kotlin.text.StringsKt;

public final class ScheduleEditorClickListener implements View.OnClickListener {
    public final int kind;
    public final ScheduleEditorBottomSheetFragment fragment;

    public ScheduleEditorClickListener(ScheduleEditorBottomSheetFragment scheduleEditorBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = scheduleEditorBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.showTimePicker(ScheduleTimeField.START);
                return;
            case 1:
                this.fragment.showTimePicker(ScheduleTimeField.END);
                return;
            case 2:
                ScheduleEditorBottomSheetFragment scheduleEditorBottomSheetFragment = this.fragment;
                // The dialog is given the label shown now and the stored rule, each mapped to the
                // empty string when null, so the bundle holds only non-null strings.
                CharSequence charSequence = scheduleEditorBottomSheetFragment.getBinding().repeatTvScheduleEditor.getText();
                String valueOf = charSequence != null ? charSequence.toString() : null;
                if (valueOf == null) {
                    valueOf = "";
                }
                String str = scheduleEditorBottomSheetFragment.rrule;
                ScheduleRepeatDialogFragment scheduleRepeatDialogFragment = new ScheduleRepeatDialogFragment();
                scheduleRepeatDialogFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("arg_repeat_label", valueOf), new Pair("arg_rrule", str != null ? str : "")}));
                // Callback kind 2 writes the picked rule back into rrule and refreshes the repeat
                // text.
                scheduleRepeatDialogFragment.repeatListener = new ScheduleEditorCallback(scheduleEditorBottomSheetFragment, 2);
                scheduleRepeatDialogFragment.dismissCallback = new ScheduleEditorDismissAction(scheduleEditorBottomSheetFragment, 2);
                scheduleEditorBottomSheetFragment.showChildDialog(scheduleRepeatDialogFragment, "schedule_repeat_picker");
                return;
            case 3:
                ScheduleEditorBottomSheetFragment scheduleEditorBottomSheetFragment2 = this.fragment;
                scheduleEditorBottomSheetFragment2.getClass();
                // The dialog gets a copy, so toggles made there do not change reminderMinutes; the
                // list is replaced only when the dialog confirms through callback kind 1.
                ArrayList arrayList = new ArrayList(scheduleEditorBottomSheetFragment2.reminderMinutes);
                ScheduleReminderDialogFragment scheduleReminderDialogFragment = new ScheduleReminderDialogFragment();
                scheduleReminderDialogFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("arg_selected_minutes", arrayList)}));
                scheduleReminderDialogFragment.minutesListener = new ScheduleEditorCallback(scheduleEditorBottomSheetFragment2, 1);
                scheduleReminderDialogFragment.dismissListener = new ScheduleEditorDismissAction(scheduleEditorBottomSheetFragment2, 1);
                scheduleEditorBottomSheetFragment2.showChildDialog(scheduleReminderDialogFragment, "schedule_reminder_picker");
                return;
            case 4:
                this.fragment.dismiss();
                return;
            default:
                ScheduleEditorBottomSheetFragment scheduleEditorBottomSheetFragment3 = this.fragment;
                // While the fragment's loading flag is set, the tap does nothing.
                if (!scheduleEditorBottomSheetFragment3.loading) {
                    Editable text = scheduleEditorBottomSheetFragment3.getBinding().eventTitleEtScheduleEditor.getText();
                    String z0 = text != null ? StringsKt.trim(text.toString()).toString() : null;
                    if (z0 == null) {
                        z0 = "";
                    }
                    // The title is trimmed first, so a title made only of spaces counts as empty;
                    // it stops the save with a toast.
                    if (z0.length() == 0) {
                        ToastUtil.show(scheduleEditorBottomSheetFragment3.getString(2131886711));
                        return;
                    }
                    ZoneId systemDefault = ZoneId.systemDefault();
                    boolean isChecked = scheduleEditorBottomSheetFragment3.getBinding().allDaySwitchScheduleEditor.isChecked();
                    long j;
                    long j2;
                    // For an all-day event only the dates count. The start becomes midnight of the
                    // start date and the end becomes 23:59:59 of the end date, both in the
                    // device's default zone. With start and end on the same day, the end is
                    // therefore 86399 seconds after the start on a day with no clock change.
                    if (isChecked) {
                        ZonedDateTime zonedDateTime = scheduleEditorBottomSheetFragment3.startZoned;
                        // startZoned and endZoned must be set before save; if either is unset, an
                        // UninitializedPropertyAccessException is thrown.
                        if (zonedDateTime == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("startZoned");
                            throw null;
                        }
                        LocalDate localDate = zonedDateTime.toLocalDate();
                        ZonedDateTime zonedDateTime2 = scheduleEditorBottomSheetFragment3.endZoned;
                        if (zonedDateTime2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("endZoned");
                            throw null;
                        }
                        LocalDate localDate2 = zonedDateTime2.toLocalDate();
                        j = localDate.atStartOfDay(systemDefault).toInstant().getEpochSecond();
                        j2 = localDate2.atTime(23, 59, 59).atZone(systemDefault).toInstant().getEpochSecond();
                    } else {
                        ZonedDateTime zonedDateTime = scheduleEditorBottomSheetFragment3.startZoned;
                        if (zonedDateTime == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("startZoned");
                            throw null;
                        }
                        // Timed events keep the exact instants, and getEpochSecond drops any part
                        // of a second.
                        j = zonedDateTime.toInstant().getEpochSecond();
                        ZonedDateTime zonedDateTime2 = scheduleEditorBottomSheetFragment3.endZoned;
                        if (zonedDateTime2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("endZoned");
                            throw null;
                        }
                        j2 = zonedDateTime2.toInstant().getEpochSecond();
                    }
                    // An end equal to the start is accepted; only an end strictly earlier is
                    // rejected with a toast, and then no request is sent.
                    if (j2 < j) {
                        ToastUtil.show(scheduleEditorBottomSheetFragment3.getString(2131886219));
                        return;
                    }
                    Editable text2 = scheduleEditorBottomSheetFragment3.getBinding().locationEtScheduleEditor.getText();
                    String z02 = text2 != null ? StringsKt.trim(text2.toString()).toString() : null;
                    if (z02 == null) {
                        z02 = "";
                    }
                    Editable text3 = scheduleEditorBottomSheetFragment3.getBinding().descriptionEtScheduleEditor.getText();
                    String z03 = text3 != null ? StringsKt.trim(text3.toString()).toString() : null;
                    if (z03 == null) {
                        z03 = "";
                    }
                    // The reminder flag is true exactly when at least one reminder minute is
                    // selected.
                    Boolean valueOf2 = Boolean.valueOf(!scheduleEditorBottomSheetFragment3.reminderMinutes.isEmpty());
                    // The spinner is shown (0 is View.VISIBLE) and save is disabled before the
                    // request starts. In this code, ScheduleEditorCallback kind 3 is what hides
                    // the spinner and re-enables save.
                    scheduleEditorBottomSheetFragment3.getBinding().loadingScheduleEditor.setVisibility(0);
                    scheduleEditorBottomSheetFragment3.getBinding().saveTvScheduleEditor.setEnabled(false);
                    CalendarDetailData calendarDetailData;
                    // An id is sent only when createType is 1 and a detail has been loaded; in
                    // every other case it is null.
                    Long valueOf3 = (scheduleEditorBottomSheetFragment3.createType != 1 || (calendarDetailData = scheduleEditorBottomSheetFragment3.eventDetail) == null) ? null : calendarDetailData.getId();
                    String str2 = scheduleEditorBottomSheetFragment3.rrule;
                    // A blank description, location or rule is sent as null rather than as an
                    // empty string, and an empty reminder list is also sent as null.
                    CalendarEventUpdateRequest calendarEventUpdateRequest = new CalendarEventUpdateRequest(valueOf3, z0, !StringsKt.isBlank(z03) ? z03 : null, Long.valueOf(j), Long.valueOf(j2), !StringsKt.isBlank(z02) ? z02 : null, Boolean.valueOf(isChecked), str2 != null && !StringsKt.isBlank(str2) ? str2 : null, valueOf2, !scheduleEditorBottomSheetFragment3.reminderMinutes.isEmpty() ? scheduleEditorBottomSheetFragment3.reminderMinutes : null);
                    ScheduleSaveViewModel scheduleSaveViewModel = scheduleEditorBottomSheetFragment3.getViewModel();
                    // A request without an id runs EventUpdateCoroutine with result handlers 0 and
                    // 1, and one with an id runs EventUpdateSubmitCoroutine with handlers 2 and 3.
                    // Both pairs post to the same resultMutable, so one observer sees the outcome
                    // in either case.
                    if (calendarEventUpdateRequest.getId() == null) {
                        scheduleSaveViewModel.launchSequence(new EventUpdateCoroutine(scheduleSaveViewModel, calendarEventUpdateRequest, null), new ScheduleSaveResultHandler(scheduleSaveViewModel, 0), new ScheduleSaveResultHandler(scheduleSaveViewModel, 1));
                        return;
                    } else {
                        scheduleSaveViewModel.launchSequence(new EventUpdateSubmitCoroutine(scheduleSaveViewModel, calendarEventUpdateRequest, null), new ScheduleSaveResultHandler(scheduleSaveViewModel, 2), new ScheduleSaveResultHandler(scheduleSaveViewModel, 3));
                        return;
                    }
                }
                return;
        }
    }
}
