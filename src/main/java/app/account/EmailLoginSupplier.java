/*
 * Supplies one of three ViewModel plumbing objects of the email login activity: the default
 * factory for kind 0, the ViewModelStore for kind 1 and the default creation extras for any other
 * kind, read from the activity on each invoke call.
 */
package app.account;

import com.bridevan.zentarex.ui.mine.account.EmailLoginActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmailLoginSupplier extends Lambda implements Function0 {
    public final int kind;
    public final EmailLoginActivity activity;

    public EmailLoginSupplier(EmailLoginActivity activity, int kind) {
        // Arity 0 tells the Lambda base that invoke takes no arguments, matching Function0.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return activity.getDefaultViewModelProviderFactory();
            case 1: return activity.getViewModelStore();
            default: return activity.getDefaultViewModelCreationExtras();
        }
    }
}
