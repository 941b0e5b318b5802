/*
 * One callback type for the connectors screen; its kind field picks one of four handlers inside
 * invoke. The handlers show the fetched connector groups, report an unbind result, report a bind
 * result, or start sign-in for a clicked connector. Every handler reaches its views through the
 * activity's binding. The three result handlers hide the loading bar, while the click handler
 * shows it and never hides it. A successful bind asks the view model to fetch connectors again.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import android.app.Activity;
import com.google.android.gms.common.api.Scope;
import com.bridevan.zentarex.common.bean.BindResultInfo;
import com.bridevan.zentarex.databinding.ActivityConnectorsBinding;
import com.bridevan.zentarex.ui.home.ConnectorsActivity;

import app.speech.BindTarget;
import zentarex.util.SideSheetHelper;

import java.util.List;
import kotlin.Result;
import app.app.ResultValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConnectorsCallback implements Function1 {
    // 0: connector list, 1: unbind result, 2: bind result, otherwise: connector clicked
    public final int kind;
    public final ConnectorsActivity activity;

    public ConnectorsCallback(ConnectorsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Casts the argument to the type the selected handler expects, so an argument of the wrong
     * type throws ClassCastException. Every branch returns Unit except the list branch when the
     * adapter was never set.
     */
    @Override
    public final Object invoke(Object o) {
        ConnectorsActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            // The loading bar is hidden and the list revealed before anything is checked. A null
            // group list or an unset adapter therefore throws after the views have already
            // switched.
            case 0: {
                List groups = (List) o;
                ProgressBar loadingView = ((ActivityConnectorsBinding) activity.getBinding()).loadingView;
                Intrinsics.checkNotNullExpressionValue(loadingView, "loadingView");
                SideSheetHelper.hide(loadingView);
                RecyclerView recyclerConnectors = ((ActivityConnectorsBinding) activity.getBinding()).recyclerConnectors;
                Intrinsics.checkNotNullExpressionValue(recyclerConnectors, "recyclerConnectors");
                SideSheetHelper.makeVisible(recyclerConnectors);
                // The adapter's whole list is replaced, so notifyDataSetChanged redraws every row
                // instead of applying a diff.
                ConnectorGroupAdapter adapter = activity.connectorsAdapter;
                if (adapter != null) {
                    Intrinsics.checkNotNull(groups);
                    adapter.groups = groups; 
                    adapter.notifyDataSetChanged();
                } else {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it only ends the branch for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("connectorsAdapter");
                    throw null;
                }
                return unit;
            }

            // Unbind result: hides the loading bar, then shows the success string or the failure's
            // message as a toast.
            case 1: {
                Result result = (Result) o;
                ProgressBar loadingView = ((ActivityConnectorsBinding) activity.getBinding()).loadingView;
                Intrinsics.checkNotNullExpressionValue(loadingView, "loadingView");
                SideSheetHelper.hide(loadingView);
                Intrinsics.checkNotNull(result);
                Object value = ResultValues.unbox(result);
                // Success and failure are told apart only by whether the wrapped value is a
                // Result.Failure. The error is then read from that same value.
                if (!(value instanceof Result.Failure)) {
                    String successMsg = activity.getString(2131886726);
                    activity.showToast(successMsg);
                }
                Throwable error = ResultValues.exceptionOf(value);
                if (error != null) {
                    String msg = error.getMessage();
                    // A failure without a message falls back to a fixed string resource, so a
                    // failure always produces a toast.
                    if (msg == null) {
                        msg = activity.getString(2131886725);
                        Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                    }
                    activity.showToast(msg);
                }
                return unit;
            }

            // Bind result: the same unboxing and Result.Failure test as the unbind branch, with
            // provider-specific texts.
            case 2: {
                Result result = (Result) o;
                ProgressBar loadingView = ((ActivityConnectorsBinding) activity.getBinding()).loadingView;
                Intrinsics.checkNotNullExpressionValue(loadingView, "loadingView");
                SideSheetHelper.hide(loadingView);
                Intrinsics.checkNotNull(result);
                Object value = ResultValues.unbox(result);
                if (!(value instanceof Result.Failure)) {
                    BindResultInfo bindResult = (BindResultInfo) value;
                    String bindingSuccessfulText;
                    // Picks one of four success strings from provider and bind type: "microsoft"
                    // with bindType 1, any other "microsoft" bind, "google" with bindType 1, and
                    // everything else, other providers included. For example, provider "google"
                    // with bindType 2 falls through to the last branch.
                    if (Intrinsics.areEqual(bindResult.getProvider(), "microsoft") && bindResult.getBindType() == 1) {
                        bindingSuccessfulText = activity.getString(2131886145);
                    } else if (Intrinsics.areEqual(bindResult.getProvider(), "microsoft")) {
                        bindingSuccessfulText = activity.getString(2131886148);
                    } else if (Intrinsics.areEqual(bindResult.getProvider(), "google") && bindResult.getBindType() == 1) {
                        bindingSuccessfulText = activity.getString(2131886137);
                    } else {
                        bindingSuccessfulText = activity.getString(2131886140);
                    }
                    
                    Intrinsics.checkNotNull(bindingSuccessfulText);
                    activity.showToast(bindingSuccessfulText);
                    // Only a successful bind asks the view model for a fresh connector list.
                    activity.getViewModel().fetchConnectors();
                }
                
                Throwable error = ResultValues.exceptionOf(value);
                if (error != null) {
                    String msg = error.getMessage();
                    String defaultBindingFailedText;
                    // Chooses the default failure text by a case-sensitive search for "microsoft"
                    // in the message, since ignoreCase is false.
                    if (msg != null && StringsKt.contains(msg, "microsoft", false)) {
                        defaultBindingFailedText = activity.getString(2131886147);
                    } else {
                        defaultBindingFailedText = activity.getString(2131886139);
                    }
                    Intrinsics.checkNotNull(defaultBindingFailedText);
                    
                    String exceptionMessage = error.getMessage();
                    // The error message wins whenever it exists. The default is shown only for a
                    // null message, and then the contains check above had nothing to search, so
                    // the second default text is the one used.
                    activity.showToast(exceptionMessage != null ? exceptionMessage : defaultBindingFailedText);
                }
                return unit;
            }

            default: {
                // Connector click: the cast runs before the null check, so a non-item argument
                // throws ClassCastException and a null one fails the parameter check.
                ConnectorUiItem item = (ConnectorUiItem) o;
                Intrinsics.checkNotNullParameter(item, "connector");
                
                String capability = item.capability;
                // The clicked item is recorded on the activity before sign-in starts.
                activity.setPendingAction(item); 
                
                // Only the exact, case-sensitive capability "calendar" selects the calendar
                // target. Any other value, such as "Calendar" or "email", binds email.
                BindTarget bindType = capability.equals("calendar") 
                        ? BindTarget.BIND_CALENDAR 
                        : BindTarget.BIND_EMAIL;
                
                ProgressBar loadingView = ((ActivityConnectorsBinding) activity.getBinding()).loadingView;
                Intrinsics.checkNotNullExpressionValue(loadingView, "loadingView");
                // Shown here; no step in this branch hides the loading bar again.
                SideSheetHelper.makeVisible(loadingView);
                
                // Every target requests the account email and an ID token. The ID token uses the
                // same client id that the later branches pass for the server auth code.
                GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
                gsoBuilder.requestEmail();
                
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                gsoBuilder.d = true;
*/
                String clientId = "<GOOGLE_SERVER_CLIENT_ID>";
                
                gsoBuilder.requestIdToken(clientId);
                
                // Each bind target requests its own set of scopes
                int typeOrdinal = bindType.ordinal();
                // Ordinal 0 adds nothing beyond email and the ID token. Ordinal 1 adds a server
                // auth code plus Gmail read and send. Ordinal 2 adds a server auth code plus
                // calendar read. Ordinal 3 adds a server auth code plus both sets. Each of these
                // sets also names openid and email.
                if (typeOrdinal != 0) {
                    if (typeOrdinal != 1) {
                        if (typeOrdinal != 2) {
                            if (typeOrdinal != 3) {
                                // An ordinal above 3 has no scope set and throws, so a new
                                // BindTarget constant needs its own branch here.
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            // The false argument leaves forceCodeForRefreshToken off.
                            gsoBuilder.requestServerAuthCode(clientId, false);
                            gsoBuilder.requestScopes(new Scope("https://www.googleapis.com/auth/gmail.readonly"), 
                                    new Scope("https://www.googleapis.com/auth/gmail.send"), 
                                    new Scope("https://www.googleapis.com/auth/calendar.readonly"), 
                                    new Scope("openid"), 
                                    new Scope("email"));
                        } else {
                            gsoBuilder.requestServerAuthCode(clientId, false);
                            gsoBuilder.requestScopes(new Scope("https://www.googleapis.com/auth/calendar.readonly"), 
                                    new Scope("openid"), 
                                    new Scope("email"));
                        }
                    } else {
                        gsoBuilder.requestServerAuthCode(clientId, false);
                        gsoBuilder.requestScopes(new Scope("https://www.googleapis.com/auth/gmail.readonly"), 
                                new Scope("https://www.googleapis.com/auth/gmail.send"), 
                                new Scope("openid"), 
                                new Scope("email"));
                    }
                }
                
                GoogleSignInOptions options = gsoBuilder.build();
                // The sign-in intent is built from the finished options and then started through
                // the activity's result launcher.
                Intent intent = GoogleSignIn.getClient((Activity) activity, options).getSignInIntent();
                
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                B5.v_2 task = new B5.v_2(16);
                Looper mainLooper = Looper.getMainLooper();
                P4.f_2 callback = new P4.f_2(task, mainLooper);
                
                H4.a_2 client = new H4.a_2(activity, null, D4.a_2.a, options, callback);
                
                // The state picks the sign-in intent by state - 1, and 0 is rejected. For example,
                // state 3 gives index 2, the fallback intent with the APPAUTH action. State 4
                // gives index 3, the plain intent. Any other state gives the NO_IMPL intent.
                int state = client.c();
                int state_idx = state - 1;
                if (state == 0) {
                    throw null; // State 0 is invalid
                }
                
                Intent intent;
                P4.b_2 clientOptions = client.d;
                Context context = client.a;
                
                if (state_idx == 2) {
                    Object[] args = new Object[0];
                    I4.g_2.a.h("getFallbackSignInIntent()", args);
                    intent = I4.g_2.a(context, (GoogleSignInOptions) clientOptions);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                } else if (state_idx != 3) {
                    Object[] args = new Object[0];
                    I4.g_2.a.h("getNoImplementationSignInIntent()", args);
                    intent = I4.g_2.a(context, (GoogleSignInOptions) clientOptions);
                    intent.setAction("com.google.android.gms.auth.NO_IMPL");
                } else {
                    intent = I4.g_2.a(context, (GoogleSignInOptions) clientOptions);
                }
                
                // Returns straight after launching, without waiting for the sign-in result.
                activity.authLauncher.a(intent);
*/
                activity.getActivityResultLauncher().launch(intent);
                return unit;
            }
        }
    }
}
