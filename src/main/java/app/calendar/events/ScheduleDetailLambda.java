/*
 * Supplies one of three things from a schedule detail activity, chosen by the kind fixed at
 * construction: its default view-model factory, its view-model store or its default creation
 * extras. Each invoke calls the activity again, so the result reflects the activity at that
 * moment.
 */
package app.calendar.events;

import com.bridevan.zentarex.ui.calendar.ScheduleDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScheduleDetailLambda extends Lambda implements Function0 {
    public final int kind;
    public final ScheduleDetailActivity activity;

    public ScheduleDetailLambda(ScheduleDetailActivity scheduleDetailActivity, int i) {
        // The argument 0 gives the lambda an arity of zero, which matches the no-argument invoke
        // of Function0.
        super(0);
        this.kind = i;
        this.activity = scheduleDetailActivity;
    }

    @Override
    public final Object invoke() {
        // The producers of a viewModels() lazy: kind 0 the factory, kind 1 the store, every other
        // kind the creation extras.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
