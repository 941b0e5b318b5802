/*
 * Runs the step a login screen takes once an AuthResult arrives, as a Kotlin coroutine body that
 * never suspends. For a GoogleAuthResult it builds a BeginSignInRequest that asks for a Google ID
 * token, with password and passkey options turned off. It hands that request to S_2.q(activity).c
 * and attaches success and failure listeners to the returned task. Any other result hides the
 * loading view, shows a toast built from the result's text and finishes the activity. create and
 * invoke copy the captured result and activity into a fresh instance for each launch, so runs
 * share no state.
 */
package app.account;

import android.widget.RelativeLayout;
import android.text.TextUtils;

import androidx.fragment.app.S_2;

import kotlin.coroutines.Continuation;
import auth.AuthResult;
import auth.GoogleAuthResult;
import common.Checks;
import coroutine.SuspendBlock;
import executors.CallbackExecutor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import suspension.SuspendState;
import tasks.ReviewFlow;
import tasks.TaskThreads;
import app.ui.DispatchHandler;
import zentarex.util.SideSheetHelper;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.bridevan.zentarex.databinding.ActivityLoginBinding;
import com.bridevan.zentarex.ui.mine.account.LoginActivity;
import kotlin.ResultKt;

public final class GoogleSignInCoroutine extends SuspendBlock implements Function2 {
    public final AuthResult result;
    public final LoginActivity activity;

    /**
     * The 2 is passed to the superclass as the lambda's arity, matching the two arguments invoke
     * receives.
     */
    public GoogleSignInCoroutine(AuthResult result, LoginActivity activity, Continuation completion) {
        super(2, completion);
        this.result = result;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the result and activity captured at construction
        // carry over to the new instance.
        return new GoogleSignInCoroutine(result, activity, completion);
    }

    /**
     * Starts the body at once with Unit as the resumed value. invokeSuspend never returns the
     * suspended marker, so this call finishes synchronously and always yields Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ((GoogleSignInCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result, so a failure surfaces here
        // before any UI work starts.
        ResultKt.throwOnFailure(value);
        if (result instanceof GoogleAuthResult) {
            int index = LoginActivity.STATIC_INIT;
            // Password sign-in is turned off (false), so the request does not offer saved
            // passwords.
            BeginSignInRequest.PasswordRequestOptions passwordOptions = new BeginSignInRequest.PasswordRequestOptions(false);
            com.google.android.gms.auth.api.identity.a_2 temp = BeginSignInRequest.GoogleIdTokenRequestOptions.l();
            temp.a = false;
            temp.a();
            // Passkey and passkey-JSON options are also created disabled (false, with null
            // payloads), which leaves the ID token options as the enabled part of the request.
            BeginSignInRequest.PasskeysRequestOptions passkeysOptions = new BeginSignInRequest.PasskeysRequestOptions(null,
                    false, null);
            BeginSignInRequest.PasskeyJsonRequestOptions passkeyJsonOptions = new BeginSignInRequest.PasskeyJsonRequestOptions(null,
                    false);
            com.google.android.gms.auth.api.identity.a_2 googleIdTokenRequestOptions = BeginSignInRequest.GoogleIdTokenRequestOptions.l();
            googleIdTokenRequestOptions.a = true;
            // The client id is checked to be non-empty before it is stored in field b; the same
            // literal is used for both.
            Checks.checkNotEmpty("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com");
            googleIdTokenRequestOptions.b = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
            googleIdTokenRequestOptions.c = false;
            BeginSignInRequest.GoogleIdTokenRequestOptions options = googleIdTokenRequestOptions.a();
            BeginSignInRequest signInRequest = new BeginSignInRequest(passwordOptions, options, null, false, 0,
                    passkeysOptions, passkeyJsonOptions, false);
            // The outcome of this request arrives only through the listeners registered on the
            // returned ReviewFlow below.
            ReviewFlow complete = S_2.q(activity).c(signInRequest);

            ChatHistoryTitleHolder onSuccess = new ChatHistoryTitleHolder(activity, 0);
            // Success goes to a ChatHistoryTitleHolder with selector 0, wrapped in
            // DispatchHandler(1, ...), and failure goes to a TaskApiCall for the same activity;
            // both run on the TaskThreads.main executor.
            DispatchHandler listener = new DispatchHandler(1, onSuccess);
            complete.getClass();
            CallbackExecutor executor = TaskThreads.main;
            complete.addSuccessListener(executor, listener);
            complete.addFailureListener(executor, new TaskApiCall(activity));
        } else {
            int index = LoginActivity.STATIC_INIT;
            // Failure path: the loading overlay is hidden first so that it does not stay over the
            // error toast.
            RelativeLayout loadingView = ((ActivityLoginBinding) activity.getBinding()).loadingView;
            Intrinsics.checkNotNullExpressionValue(loadingView, "loadingView");
            SideSheetHelper.hide(loadingView);
            String message = result.toString();
            // The toast text comes from result.toString(). An empty string picks the plain message
            // resource; otherwise the text is passed as a format argument to the second resource.
            if (TextUtils.isEmpty(message)) {
                activity.showToast(activity.getString(2131886556));
            } else {
                activity.showToast(activity.getString(2131886557, message));
            }

            loadingView = ((ActivityLoginBinding) activity.getBinding()).loadingView;
            Intrinsics.checkNotNullExpressionValue(loadingView, "loadingView");
            SideSheetHelper.hide(loadingView);
            // Closing the activity means a non-Google result ends the login screen rather than
            // leaving it open.
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
