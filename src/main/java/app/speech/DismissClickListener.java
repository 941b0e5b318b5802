/*
 * Click handler that closes the given bottom sheet dialog; every variant value does exactly the
 * same thing.
 */
package app.speech;

import android.view.View;

import com.bridevan.zentarex.ui.calendar.ScheduleCalendarActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final int variant;
    public final com.google.android.material.bottomsheet.BottomSheetDialog $dialog;

    public DismissClickListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog, int i) {
        this.variant = i;
        this.$dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.$dialog.dismiss();
                return;
            default:
                int i = ScheduleCalendarActivity.DEFAULT_FLAG;
                this.$dialog.dismiss();
                return;
        }
    }
}
