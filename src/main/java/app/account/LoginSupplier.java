/*
 * Supplies the login activity's default ViewModel factory for kind 0, its ViewModelStore for kind
 * 1 and its default creation extras for any other kind, read from the activity on every call.
 */
package app.account;

import com.bridevan.zentarex.ui.mine.account.LoginActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LoginSupplier extends Lambda implements Function0 {
    /**
     * Fixed at construction; any value other than 0 or 1, including negatives, selects the
     * creation extras.
     */
    public final int kind;
    public final LoginActivity activity;

    public LoginSupplier(LoginActivity loginActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
