/*
 * Continuation object that re-enters CalendarViewModel.loadEvents when resumed, keeping the
 * resumed value and a state word.
 */
package app.calendar.events;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final CalendarViewModel owner;

    public LoadContinuation(CalendarViewModel calendarViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = calendarViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows Kotlin's continuation convention, which marks the call as a
        // resume with this object rather than a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadEvents(0L, 0L, this);
    }
}
