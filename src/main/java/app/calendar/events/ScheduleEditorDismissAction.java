/*
 * Runs when a child dialog of the schedule editor sheet is dismissed, and clears the sheet's
 * child-dialog-showing flag. The kind only records which dialog the action was built for: the
 * editor click listener uses 1 for the reminder picker and 2 for the repeat picker. Every kind
 * does the same work.
 */
package app.calendar.events;

import com.bridevan.zentarex.ui.calendar.ScheduleEditorBottomSheetFragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ScheduleEditorDismissAction implements Function0 {
    public final int kind;
    public final ScheduleEditorBottomSheetFragment fragment;

    public ScheduleEditorDismissAction(ScheduleEditorBottomSheetFragment scheduleEditorBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = scheduleEditorBottomSheetFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.setChildDialogShowing(false);
                return Unit.INSTANCE;
            case 1:
                this.fragment.setChildDialogShowing(false);
                return Unit.INSTANCE;
            default:
                this.fragment.setChildDialogShowing(false);
                return Unit.INSTANCE;
        }
    }
}
