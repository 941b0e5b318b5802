/*
 * Handles the buttons of the repeat picker dialog by kind: kind 0 closes, kind 1 confirms, and the
 * other kinds pick a repeat option and then call the fragment's toggleMinute(). On confirm, the
 * chosen option, unit and interval are turned into a recurrence rule string. That string goes to
 * the repeatListener, and then the dialog closes.
 */
package app.calendar.events;

import android.view.View;

import com.bridevan.zentarex.ui.calendar.ScheduleRepeatDialogFragment;

import errors.UnreachableBranchException;
import livedata.LiveDataPoster;

public final class ScheduleRepeatClickListener implements View.OnClickListener {
    public final int kind;
    public final ScheduleRepeatDialogFragment fragment;

    public ScheduleRepeatClickListener(ScheduleRepeatDialogFragment scheduleRepeatDialogFragment, int i) {
        this.kind = i;
        this.fragment = scheduleRepeatDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (this.kind) {
            case 0:
                this.fragment.dismiss();
                return;
            case 1:
                ScheduleRepeatDialogFragment scheduleRepeatDialogFragment = this.fragment;
                // The presets map directly: NONE gives null, meaning no rule, and DAILY, WEEKLY,
                // MONTHLY and YEARLY give "FREQ=" followed by that word. A null rule reaches the
                // editor's rrule field through ScheduleEditorCallback kind 2.
                switch (scheduleRepeatDialogFragment.repeatOption) {
                    case NONE:
                        str = null;
                        break;
                    case DAILY:
                        str = "FREQ=DAILY";
                        break;
                    case WEEKLY:
                        str = "FREQ=WEEKLY";
                        break;
                    case MONTHLY:
                        str = "FREQ=MONTHLY";
                        break;
                    case YEARLY:
                        str = "FREQ=YEARLY";
                        break;
                    case CUSTOM:
                        // A custom rule combines the unit with the interval, which
                        // ScheduleRepeatPickerListener kind 0 sets after clamping it to 1..99. For
                        // example, unit WEEK with interval 2 gives "FREQ=WEEKLY;INTERVAL=2".
                        switch (scheduleRepeatDialogFragment.repeatUnit) {
                            case DAY:
                                str = "DAILY";
                                break;
                            case WEEK:
                                str = "WEEKLY";
                                break;
                            case MONTH:
                                str = "MONTHLY";
                                break;
                            case YEAR:
                                str = "YEARLY";
                                break;
                            default:
                                // An enum value outside the listed cases throws rather than
                                // building a rule.
                                throw new UnreachableBranchException(0);
                        }
                        str = LiveDataPoster.startBuilder("FREQ=", str, ";INTERVAL=").append(scheduleRepeatDialogFragment.interval).toString();
                        break;
                    default:
                        throw new UnreachableBranchException(0);
                }
                ScheduleEditorCallback scheduleEditorCallback = scheduleRepeatDialogFragment.repeatListener;
                if (scheduleEditorCallback != null) {
                    scheduleEditorCallback.invoke(str);
                }
                // The dialog is dismissed after the listener runs, whether or not a listener is
                // set.
                scheduleRepeatDialogFragment.dismiss();
                return;
            case 2:
                // Only the option is stored here; nothing is sent until the confirm button is
                // tapped.
                this.fragment.repeatOption = RepeatOption.NONE;
                this.fragment.toggleMinute();
                return;
            case 3:
                this.fragment.repeatOption = RepeatOption.DAILY;
                this.fragment.toggleMinute();
                return;
            case 4:
                this.fragment.repeatOption = RepeatOption.WEEKLY;
                this.fragment.toggleMinute();
                return;
            case 5:
                this.fragment.repeatOption = RepeatOption.MONTHLY;
                this.fragment.toggleMinute();
                return;
            case 6:
                this.fragment.repeatOption = RepeatOption.YEARLY;
                this.fragment.toggleMinute();
                return;
            default:
                this.fragment.repeatOption = RepeatOption.CUSTOM;
                this.fragment.toggleMinute();
                return;
        }
    }
}
