/*
 * Handles the buttons of the reminder picker dialog, with one class for all of them by kind. Most
 * kinds toggle a fixed minute offset in the selection: 0, 5, 10, 15, 30, 60, 120, 1440 or 2880,
 * where the last two are one and two days. Kind 3 confirms, and kind 0 closes without passing
 * anything on.
 */
package app.calendar.events;

import android.view.View;

import com.bridevan.zentarex.ui.calendar.ScheduleReminderDialogFragment;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ScheduleReminderClickListener implements View.OnClickListener {
    public final int kind;
    public final ScheduleReminderDialogFragment fragment;

    public ScheduleReminderClickListener(ScheduleReminderDialogFragment scheduleReminderDialogFragment, int i) {
        this.kind = i;
        this.fragment = scheduleReminderDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.dismiss();
                return;
            case 1:
                this.fragment.toggleMinute(1440);
                return;
            case 2:
                this.fragment.toggleMinute(2880);
                return;
            case 3:
                ScheduleReminderDialogFragment scheduleReminderDialogFragment = this.fragment;
                scheduleReminderDialogFragment.getClass();
                // The selection is copied into a new list, so the receiver gets a snapshot that
                // later toggles in the dialog cannot change.
                ArrayList arrayList = new ArrayList(CollectionsKt.toList(scheduleReminderDialogFragment.selectedMinutes));
                ScheduleEditorCallback scheduleEditorCallback = scheduleReminderDialogFragment.minutesListener;
                // As the editor wires it, this is ScheduleEditorCallback kind 1, which stores the
                // list as the editor's reminders; with no listener, the selection is dropped when
                // the dialog closes.
                if (scheduleEditorCallback != null) {
                    scheduleEditorCallback.invoke(arrayList);
                }
                scheduleReminderDialogFragment.dismiss();
                return;
            case 4:
                this.fragment.toggleMinute(0);
                return;
            case 5:
                this.fragment.toggleMinute(5);
                return;
            case 6:
                this.fragment.toggleMinute(10);
                return;
            case 7:
                this.fragment.toggleMinute(15);
                return;
            case 8:
                this.fragment.toggleMinute(30);
                return;
            case 9:
                this.fragment.toggleMinute(60);
                return;
            default:
                this.fragment.toggleMinute(120);
                return;
        }
    }
}
