/*
 * Zero-argument function that returns one of the user info activity's ViewModel pieces by id. Ids
 * 0 and 3 return the provider factory, ids 1 and 4 the ViewModel store, and ids 2, 5 and any
 * others the creation extras. Two separate id ranges therefore give the same three results.
 */
package app.account;

import com.bridevan.zentarex.ui.mine.account.UserInfoActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserInfoLazyValue extends Lambda implements Function0 {
    public final int id;
    public final UserInfoActivity activity;

    public UserInfoLazyValue(UserInfoActivity userInfoActivity, int i) {
        super(0);
        this.id = i;
        this.activity = userInfoActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            // Any id of 5 or above, and any negative id, returns the creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
