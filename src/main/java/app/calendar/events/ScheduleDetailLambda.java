package app.calendar.events;

import com.bridevan.zentarex.ui.calendar.ScheduleDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs one of three ScheduleDetailActivity calls, chosen by kind, so a single class serves several
 * callbacks.
 */
public final class ScheduleDetailLambda extends Lambda implements Function0 {
    public final int kind;
    public final ScheduleDetailActivity activity;

    public ScheduleDetailLambda(ScheduleDetailActivity scheduleDetailActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = scheduleDetailActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls c() and kind 1 calls g(). Every other kind, including negative ones, calls
        // d().
        switch (this.kind) {
            case 0:
                return this.activity.c();
            case 1:
                return this.activity.g();
            default:
                return this.activity.d();
        }
    }
}
