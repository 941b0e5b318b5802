/*
 * Zero-argument function that returns one of the signup activity's ViewModel pieces by id: id 0
 * returns the provider factory, id 1 the ViewModel store, and any other id the creation extras.
 */
package app.account;

import com.bridevan.zentarex.ui.mine.account.SignupActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignupLazyValue extends Lambda implements Function0 {
    public final int id;
    public final SignupActivity activity;

    public SignupLazyValue(SignupActivity signupActivity, int i) {
        super(0);
        this.id = i;
        this.activity = signupActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Every id other than 0 or 1, including negatives, falls here.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
