package app.agent;

import a.IntrinsicsKt;

import androidx.lifecycle.D_2;
import androidx.lifecycle.V_2;

import app.result.PageViewModel;

import C9.SuspendLambda;

import hb.CancellableContinuationImpl;
import hb.H_2;
import hb.z_2;

import app.repo.calls.CalendarRepository;

public final class ChatViewModel extends PageViewModel {
    public final CalendarRepository repository = new CalendarRepository();
    public final D_2 stateMutable = new D_2();
    /**
     * Each public field is an alias of its mutable twin, so both names refer to the same object.
     */
    public final D_2 state = stateMutable;
    public final D_2 errorMutable = new D_2();
    public final D_2 error = errorMutable;
    public final D_2 loadingMutable = new D_2();
    public final D_2 loading2 = loadingMutable;
    public final D_2 resultMutable = new D_2();
    public final D_2 result = resultMutable;

    public final void refresh() {
        z_2.o(V_2.g(this), H_2.b, new LoadAgentsSecondary(this, null), 2);
    }

    // Suspends the caller until the launched job resumes the continuation.
    public final Object requestAndAwait(SuspendLambda suspendLambda) {
        // The caller's intercepted continuation is wrapped, and initCancellability runs before the
        // wrapper is handed to the launched job.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(suspendLambda));
        cancellableContinuationImpl.initCancellability();
        z_2.o(V_2.g(this), H_2.b, new SaveAgentListSuspend(this, cancellableContinuationImpl, null), 2);
        // Until SaveAgentListSuspend resumes the continuation, this returns the suspension marker
        // and the caller stays suspended.
        return cancellableContinuationImpl.getResult();
    }
}
