/*
 * Coroutine body that toggles the upload area of an AskInputView, calling collapseUpload when
 * uploadVisible is set and showUploadArea otherwise. invoke creates a fresh instance with the
 * supplied continuation and calls invokeSuspend directly. Because the body never suspends, the
 * toggle runs synchronously on the thread that called invoke, and Unit is returned.
 */
package app.chat;

import kotlin.ResultKt;

import com.bridevan.zentarex.ui.chat.AskInputView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * AskInputView 切换上传区域的协程 Lambda
 */
public final class AskInputViewToggleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final AskInputView view;
    
    /**
     * 构造函数
     */
    public AskInputViewToggleContinuation(AskInputView view, Continuation continuation) {
            super(2, continuation);
            this.view = view;
        }
    
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the view is carried into the new instance.
        return new AskInputViewToggleContinuation(view, continuation);
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        AskInputViewToggleContinuation lambda = (AskInputViewToggleContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
            AskInputView askInputView = view;
            // uploadVisible is read when the body runs, not at launch, so two quick launches each
            // act on the state left by the previous toggle.
            if (askInputView.uploadVisible) {
                askInputView.collapseUpload();
            } else {
                askInputView.showUploadArea();
            }
            return Unit.INSTANCE;
        }
}
