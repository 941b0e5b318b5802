/*
 * Returns one of an email detail activity's view-model hooks on demand, chosen by the kind fixed
 * at construction: 0 gives the default provider factory, 1 the view-model store, and any other
 * value the default creation extras.
 */
package app.email.reply;

import com.bridevan.zentarex.ui.email.EmailDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmailDetailProvider extends Lambda implements Function0 {
    public final int kind;
    public final EmailDetailActivity activity;

    public EmailDetailProvider(EmailDetailActivity emailDetailActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = emailDetailActivity;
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
