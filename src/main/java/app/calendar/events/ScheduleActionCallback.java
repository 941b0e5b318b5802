/*
 * Zero-argument callbacks that restart work on the schedule detail screen, chosen by kind.
 * ScheduleClickListener wires kind 0 to the popup menu's delete item and kind 1 to the editor
 * sheet's onEdited hook. Each branch reads the activity's eventId and gives
 * ScheduleEditorViewModel.launchSequence a coroutine and two ScheduleEditorResultHandler
 * instances.
 */
package app.calendar.events;

import com.bridevan.zentarex.ui.calendar.ScheduleDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduleActionCallback implements Function0 {
    public final int kind;
    public final ScheduleDetailActivity activity;

    public ScheduleActionCallback(ScheduleDetailActivity scheduleDetailActivity, int i2) {
        this.kind = i2;
        this.activity = scheduleDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ScheduleDetailActivity scheduleDetailActivity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    // Only kind 0 shows the loading view before launching. It passes handlers of
                    // kinds 2 and 3 with SingleEventLoadCoroutine, while the default branch passes
                    // kinds 0 and 1 with EventDetailLoadCoroutine.
                    scheduleDetailActivity.getBinding().loadingView.setVisibility(0);
                    ScheduleEditorViewModel viewModel = scheduleDetailActivity.getViewModel();
                    long eventId = scheduleDetailActivity.eventId;
                    viewModel.launchSequence(new SingleEventLoadCoroutine(viewModel, eventId, null), new ScheduleEditorResultHandler(viewModel, 2), new ScheduleEditorResultHandler(viewModel, 3));
                    return Unit.INSTANCE;
                }
            default:
                {
                    ScheduleEditorViewModel viewModel = scheduleDetailActivity.getViewModel();
                    long eventId = scheduleDetailActivity.eventId;
                    viewModel.launchSequence(new EventDetailLoadCoroutine(viewModel, eventId, null), new ScheduleEditorResultHandler(viewModel, 0), new ScheduleEditorResultHandler(viewModel, 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
