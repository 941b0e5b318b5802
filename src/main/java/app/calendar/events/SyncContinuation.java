/*
 * Continuation object that re-enters CalendarViewModel.syncEvents when resumed. It keeps the
 * resumed value and carries time, list, iterator and index fields next to the state word.
 */
package app.calendar.events;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public long endTime;
    public Iterator iterator;
    public List items;
    public Object result;
    public final CalendarViewModel owner;
    public int state;
    public long startTime;
    public int index;

    public SyncContinuation(CalendarViewModel calendarViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = calendarViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on state marks this call as a resume under Kotlin's continuation
        // convention.
        this.state |= Integer.MIN_VALUE;
        return this.owner.syncEvents(0L, 0L, null, this);
    }
}
