/*
 * Coroutine body that shows a toast with a fixed string resource and then finishes the login
 * activity, with no suspending work in between. create builds a fresh instance bound to the same
 * activity for each launch. invoke creates one and runs it at once, using Unit as the resume
 * value.
 */
package app.account;

import kotlin.ResultKt;

import com.bridevan.zentarex.ui.mine.account.LoginActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class LoginFinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginActivity activity;

    public LoginFinishCoroutine(LoginActivity loginActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = loginActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginFinishCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoginFinishCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so in that case neither the toast
        // nor finish runs.
        ResultKt.throwOnFailure(obj);
        LoginActivity loginActivity = this.activity;
        loginActivity.showToast(loginActivity.getString(2131886414));
        loginActivity.finish();
        return Unit.INSTANCE;
    }
}
