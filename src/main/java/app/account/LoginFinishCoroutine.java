package app.account;

import androidx.fragment.app.S_2;

import com.bridevan.zentarex.ui.mine.account.LoginActivity;

import core.Unit;

import coroutines.Continuation;

import functions.Callback2;

import lambdas.SuspendLambda;

import hb.CoroutineScope;

/**
 * Coroutine body that shows a toast and closes the login activity. Each start builds a new
 * instance through create.
 */
public final class LoginFinishCoroutine extends SuspendLambda implements Callback2 {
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
        // The scope argument is cast but not kept. The body always resumes with Unit.
        return ((LoginFinishCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S_2.E(obj);
        LoginActivity loginActivity = this.activity;
        // The toast is shown before finish so it is queued while the activity is still alive.
        loginActivity.showToast(loginActivity.getString(2131886414));
        loginActivity.finish();
        return Unit.INSTANCE;
    }
}
