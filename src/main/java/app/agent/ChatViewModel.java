package app.agent;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.result.PageViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import app.repo.calls.CalendarRepository;

public final class ChatViewModel extends PageViewModel {
    public final CalendarRepository repository = new CalendarRepository();
    public final MutableLiveData stateMutable = new MutableLiveData();
    /**
     * Each public field is an alias of its mutable twin, so both names refer to the same object.
     */
    public final MutableLiveData state = stateMutable;
    public final MutableLiveData errorMutable = new MutableLiveData();
    public final MutableLiveData error = errorMutable;
    public final MutableLiveData loadingMutable = new MutableLiveData();
    public final MutableLiveData loading2 = loadingMutable;
    public final MutableLiveData resultMutable = new MutableLiveData();
    public final MutableLiveData result = resultMutable;
    /** The agent list MainActivity posts: an ApiResult.Success of the list, or an error. */
    public final MutableLiveData agentList = new MutableLiveData();
    /** The categorized agent list for the all-agents screen: a kotlin.Result of the categories. */
    public final MutableLiveData agentCategories = new MutableLiveData();
    /** The agent grid's items: the list in the latest refresh() result, empty after a failure. */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<java.util.List<com.bridevan.zentarex.common.bean.AgentData>> agentItems = androidx.lifecycle.Transformations.map((androidx.lifecycle.LiveData<Object>) errorMutable, result -> {
        Object value = app.app.ResultValues.unbox(result);
        return (java.util.List<com.bridevan.zentarex.common.bean.AgentData>) (value instanceof java.util.List ? value : new java.util.ArrayList());
    });
    /** False once a refresh() result arrives, so the pull-to-refresh spinner stops. */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<Boolean> refreshState = androidx.lifecycle.Transformations.map((androidx.lifecycle.LiveData<Object>) errorMutable, result -> Boolean.FALSE);

    public final void refresh() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this),Dispatchers.getIO(),CoroutineStart.DEFAULT,new LoadAgentsSecondary(this, null));
    }

    // Suspends the caller until the launched job resumes the continuation.
    public final Object requestAndAwait(kotlin.coroutines.Continuation suspendLambda) {
        // The caller's intercepted continuation is wrapped, and initCancellability runs before the
        // wrapper is handed to the launched job.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(suspendLambda), 1);
        cancellableContinuationImpl.initCancellability();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this),Dispatchers.getIO(),CoroutineStart.DEFAULT,new SaveAgentListSuspend(this, cancellableContinuationImpl, null));
        // Until SaveAgentListSuspend resumes the continuation, this returns the suspension marker
        // and the caller stays suspended.
        return cancellableContinuationImpl.getResult();
    }
}
