package app.calendar.events;

import android.view.View;

import com.bridevan.zentarex.ui.calendar.ScheduleReminderDialogFragment;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Reminder dialog clicks. Most kinds toggle one offset in minutes: 0, 5, 10, 15, 30, 60, 120, 1440
 * (one day) or 2880 (two days).
 */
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
                this.fragment.g0();
                return;
            case 1:
                ScheduleReminderDialogFragment.toggleMinute(this.fragment, 1440);
                return;
            case 2:
                ScheduleReminderDialogFragment.toggleMinute(this.fragment, 2880);
                return;
            case 3:
                ScheduleReminderDialogFragment scheduleReminderDialogFragment = this.fragment;
                scheduleReminderDialogFragment.getClass();
                // Sends a new ArrayList, so the editor never holds selectedMinutes itself.
                ArrayList arrayList = new ArrayList(CollectionsKt.toList(scheduleReminderDialogFragment.selectedMinutes));
                ScheduleEditorCallback scheduleEditorCallback = scheduleReminderDialogFragment.minutesListener;
                // With no listener set, the selection is dropped, but g0 is still called.
                if (scheduleEditorCallback != null) {
                    scheduleEditorCallback.b(arrayList);
                }
                scheduleReminderDialogFragment.g0();
                return;
            case 4:
                ScheduleReminderDialogFragment.toggleMinute(this.fragment, 0);
                return;
            case 5:
                ScheduleReminderDialogFragment.toggleMinute(this.fragment, 5);
                return;
            case 6:
                ScheduleReminderDialogFragment.toggleMinute(this.fragment, 10);
                return;
            case 7:
                ScheduleReminderDialogFragment.toggleMinute(this.fragment, 15);
                return;
            case 8:
                ScheduleReminderDialogFragment.toggleMinute(this.fragment, 30);
                return;
            case 9:
                ScheduleReminderDialogFragment.toggleMinute(this.fragment, 60);
                return;
            // Any kind not listed, including 10 and above, toggles 120 minutes.
            default:
                ScheduleReminderDialogFragment.toggleMinute(this.fragment, 120);
                return;
        }
    }
}
