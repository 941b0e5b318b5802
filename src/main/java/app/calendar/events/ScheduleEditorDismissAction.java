package app.calendar.events;

import com.bridevan.zentarex.ui.calendar.ScheduleEditorBottomSheetFragment;

import K9.a_2;
import w9.r_2;

/**
 * Clears the fragment's child-dialog flag when a child dialog goes away. Every kind does the same
 * thing; kind 1 is the reminder picker and kind 2 the repeat picker.
 */
public final class ScheduleEditorDismissAction implements a_2 {
    public final int kind;
    public final ScheduleEditorBottomSheetFragment fragment;

    public ScheduleEditorDismissAction(ScheduleEditorBottomSheetFragment scheduleEditorBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = scheduleEditorBottomSheetFragment;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.fragment.setChildDialogShowing(false);
                return r_2.a;
            case 1:
                this.fragment.setChildDialogShowing(false);
                return r_2.a;
            default:
                this.fragment.setChildDialogShowing(false);
                return r_2.a;
        }
    }
}
