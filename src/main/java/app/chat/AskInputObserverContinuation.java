/*
 * Coroutine body that, once launched, subscribes to the view model's events LiveData on behalf of
 * the given lifecycle owner and then completes. invoke builds a fresh instance through create with
 * the new continuation and runs invokeSuspend once. invokeSuspend never suspends, so the
 * subscription is registered synchronously and Unit is returned.
 */
package app.chat;

import kotlin.ResultKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.bridevan.zentarex.ui.chat.AskInputView;

import app.account.FunctionObserverAdapter;
import app.chat3.AskInputViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * 观察 AskInputViewModel 事件流的 Lambda
 */
public final class AskInputObserverContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final AskInputViewModel viewModel;
    /**
     * Stored as Object and cast back to LifecycleOwner in create and invokeSuspend; the
     * constructor accepts only a LifecycleOwner, so those casts hold.
     */
    public final Object owner;
    public final AskInputView view;
    
    /**
     * 构造函数
     */
    public AskInputObserverContinuation(AskInputViewModel askInputViewModel, LifecycleOwner lifecycleOwner, AskInputView askInputView, Continuation continuation) {
        super(2, continuation);
        this.viewModel = askInputViewModel;
        this.owner = lifecycleOwner;
        this.view = askInputView;
    }
    
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
            // The scope argument is ignored; the three captured values are copied into a new
            // instance bound to the given continuation, so each launch has its own state.
            return new AskInputObserverContinuation(viewModel, (LifecycleOwner) owner, view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AskInputObserverContinuation lambda = (AskInputObserverContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit2 = Unit.INSTANCE;
        lambda.invokeSuspend(unit2);
        return unit2;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure result, before any
        // subscription is made.
        ResultKt.throwOnFailure(obj);
            Unit unit = Unit.INSTANCE;
            LiveData events = viewModel.events;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) owner;
            // The handler is built from the view with code 1, then wrapped with code 19 before
            // being passed to events.e together with the lifecycle owner.
            ArticleViewHolder position = new ArticleViewHolder(view, 1);
            events.e(lifecycleOwner, new FunctionObserverAdapter(position, 19));
            return unit;
        }
}
