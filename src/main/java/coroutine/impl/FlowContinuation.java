/*
 * Continuation that stores the resumed result and re-enters ReminderDao.collectFrom with itself,
 * starting from position 0.
 */
package coroutine.impl;

import C9.ContinuationImpl;

import U7.ReminderDao;

public final class FlowContinuation extends ContinuationImpl {
    public final ReminderDao flow;
    public long position;
    public Object result;
    public int state;

    public FlowContinuation(ReminderDao reminderDao, ContinuationImpl continuation) {
        super(continuation);
        this.flow = reminderDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of state is set on every resume, before collectFrom runs.
        this.state |= Integer.MIN_VALUE;
        return this.flow.collectFrom(0L, this);
    }
}
