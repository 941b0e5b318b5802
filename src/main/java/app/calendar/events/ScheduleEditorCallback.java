/*
 * Receives the values that reach the schedule editor sheet from its pickers and from asynchronous
 * loads, with one class serving five roles by kind. Kind 0 turns a reminder minute count into a
 * label. Kinds 1 and 2 store a picked reminder list or repeat rule and refresh the matching text.
 * Kind 3 finishes a save, and any higher kind applies a loaded event detail. The editor click
 * listener creates kinds 1 and 2 and gives them to the reminder and repeat dialogs, which call
 * them on confirm.
 */
package app.calendar.events;

import app.app.ResultValues;
import com.bridevan.zentarex.common.bean.CalendarDetailData;
import com.bridevan.zentarex.common.event.ScheduleCalendarRefreshEvent;
import com.bridevan.zentarex.databinding.LayoutPopupScheduleEditorBinding;
import com.bridevan.zentarex.ui.calendar.ScheduleEditorBottomSheetFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import app.core.AppFlags;
import app.media.session.ToastUtil;
import kotlin.Unit;

public final class ScheduleEditorCallback implements Function1 {
    public final int kind;
    public final ScheduleEditorBottomSheetFragment fragment;

    public ScheduleEditorCallback(ScheduleEditorBottomSheetFragment scheduleEditorBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = scheduleEditorBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                ScheduleEditorBottomSheetFragment scheduleEditorBottomSheetFragment = this.fragment;
                // A count of zero gets a fixed string resource, and any other count is formatted
                // by the fragment; for example, 15 goes to formatReminderLabel(15).
                String t = intValue == 0 ? scheduleEditorBottomSheetFragment.getString(2131886635) : scheduleEditorBottomSheetFragment.formatReminderLabel(intValue);
                kotlin.jvm.internal.Intrinsics.checkNotNull(t);
                return t;
            case 1:
                ArrayList arrayList = (ArrayList) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "newMinutes");
                ScheduleEditorBottomSheetFragment scheduleEditorBottomSheetFragment2 = this.fragment;
                // The list reference is replaced, so the fragment then holds the list the reminder
                // dialog built; updateReminderText must follow so the label matches it.
                scheduleEditorBottomSheetFragment2.reminderMinutes = arrayList;
                scheduleEditorBottomSheetFragment2.updateReminderText();
                return Unit.INSTANCE;
            case 2:
                String str = (String) obj;
                ScheduleEditorBottomSheetFragment scheduleEditorBottomSheetFragment3 = this.fragment;
                // A null rule is stored as is, and the save path later sends null for a null or
                // blank rule.
                scheduleEditorBottomSheetFragment3.rrule = str;
                scheduleEditorBottomSheetFragment3.updateRepeatText();
                return Unit.INSTANCE;
            case 3:
                Object result = obj;
                ScheduleEditorBottomSheetFragment scheduleEditorBottomSheetFragment4 = this.fragment;
                LayoutPopupScheduleEditorBinding layoutPopupScheduleEditorBinding = scheduleEditorBottomSheetFragment4.getBinding();
                kotlin.jvm.internal.Intrinsics.checkNotNull(layoutPopupScheduleEditorBinding);
                // This runs before the result is examined, so the spinner is hidden (8 is
                // View.GONE) and save is re-enabled on success and failure alike, which lets the
                // user retry.
                layoutPopupScheduleEditorBinding.loadingScheduleEditor.setVisibility(8);
                LayoutPopupScheduleEditorBinding layoutPopupScheduleEditorBinding2 = scheduleEditorBottomSheetFragment4.getBinding();
                kotlin.jvm.internal.Intrinsics.checkNotNull(layoutPopupScheduleEditorBinding2);
                layoutPopupScheduleEditorBinding2.saveTvScheduleEditor.setEnabled(true);
                Object obj2 = ResultValues.unbox(result);
                // On success the sheet shows a confirmation toast, raises the global
                // calendar-changed flag, posts a refresh event on the default EventBus and closes.
                if (!(obj2 instanceof kotlin.Result.Failure)) {
                    ToastUtil.show(scheduleEditorBottomSheetFragment4.getString(2131886692));
                    AppFlags.calendarChanged = true;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ScheduleCalendarRefreshEvent());
                    scheduleEditorBottomSheetFragment4.dismiss();
                }
                // A throwable taken from the unboxed result is shown only when it has a message;
                // one without a message gives no toast.
                Throwable a2 = ResultValues.exceptionOf(obj2);
                if (a2 != null && a2.getMessage() != null) {
                    ToastUtil.show(a2.getMessage());
                }
                return Unit.INSTANCE;
            default:
                Object result2 = obj;
                ScheduleEditorBottomSheetFragment scheduleEditorBottomSheetFragment5 = this.fragment;
                // The detail is applied only when createType is 1, no detail is bound yet and the
                // event id is positive; otherwise the value is ignored, so a repeated delivery
                // does not replace a bound detail.
                if (scheduleEditorBottomSheetFragment5.createType == 1 && scheduleEditorBottomSheetFragment5.eventDetail == null && scheduleEditorBottomSheetFragment5.eventId > 0) {
                    scheduleEditorBottomSheetFragment5.setLoading(false);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(result2);
                    Object obj3 = ResultValues.unbox(result2);
                    if (!(obj3 instanceof kotlin.Result.Failure)) {
                        scheduleEditorBottomSheetFragment5.eventDetail = (CalendarDetailData) obj3;
                        scheduleEditorBottomSheetFragment5.bindEvent(scheduleEditorBottomSheetFragment5.eventDetail);
                    }
                    Throwable a3 = ResultValues.exceptionOf(obj3);
                    if (a3 != null) {
                        String message = a3.getMessage();
                        if (message == null) {
                            // A failure without a message falls back to a string resource, and the
                            // sheet is dismissed because there is no event to edit.
                            message = scheduleEditorBottomSheetFragment5.getString(2131886412);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        }
                        ToastUtil.show(message);
                        scheduleEditorBottomSheetFragment5.dismiss();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
