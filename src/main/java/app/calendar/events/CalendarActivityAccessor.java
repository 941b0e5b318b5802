/*
 * Lazily supplies one of the ViewModel lookup objects of a ScheduleCalendarActivity, chosen by an
 * integer kind fixed at construction. Each invoke reads the value from the activity at call time
 * and does not cache it.
 */
package app.calendar.events;

import com.bridevan.zentarex.ui.calendar.ScheduleCalendarActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CalendarActivityAccessor extends Lambda implements Function0 {
    public final int kind;
    public final ScheduleCalendarActivity activity;

    public CalendarActivityAccessor(ScheduleCalendarActivity scheduleCalendarActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = scheduleCalendarActivity;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 3 yield the default factory, 1 and 4 the store, and 2 or any other value the
        // default creation extras.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
