/*
 * Coroutine body that starts the four long-running collectors of AskInputViewModel in the scope it
 * is invoked in: session observation, uploads, loading and errors. create stores the receiving
 * CoroutineScope in result, and invokeSuspend casts it back. So invokeSuspend must only run on an
 * instance made by create.
 */
package app.chat3;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

public final class StartAskInputJobs extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AskInputViewModel viewModel;
    public Object result;

    public StartAskInputJobs(AskInputViewModel askInputViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = askInputViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StartAskInputJobs startAskInputJobs = new StartAskInputJobs(this.viewModel, continuation);
        startAskInputJobs.result = obj;
        return startAskInputJobs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartAskInputJobs startAskInputJobs = (StartAskInputJobs) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // launch returns as soon as each job is scheduled, so this returns once all four are
        // started, not when they finish.
        startAskInputJobs.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AskInputViewModel askInputViewModel = this.viewModel;
        // Default start schedules each job right away, and the jobs then run concurrently. Their
        // launch order does not fix which collector starts receiving first.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartSessionObserverTask(askInputViewModel, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadCollectorJob(askInputViewModel, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadingCollectorJob(askInputViewModel, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorCollectorJob(askInputViewModel, null));
        return Unit.INSTANCE;
    }
}
