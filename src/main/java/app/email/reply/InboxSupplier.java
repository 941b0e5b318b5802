/*
 * Supplies the three parts of a view-model lookup from EmailInBoxActivity. Kind 0 returns the
 * default ViewModelProvider factory, kind 1 the ViewModelStore, and any other kind the default
 * CreationExtras. Each value is read from the activity on every call.
 */
package app.email.reply;

import com.bridevan.zentarex.ui.email.EmailInBoxActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InboxSupplier extends Lambda implements Function0 {
    public final int kind;
    public final EmailInBoxActivity activity;

    public InboxSupplier(EmailInBoxActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
