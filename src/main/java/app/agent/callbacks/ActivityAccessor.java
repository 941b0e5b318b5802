/*
 * Returns one view-model lookup from the held activity when invoked as a no-argument function:
 * kind 0 gives the provider factory, 1 the view-model store, any other value the default creation
 * extras.
 */
package app.agent.callbacks;

import com.bridevan.zentarex.ui.agent.PdfAgentActivity;

public final class ActivityAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PdfAgentActivity activity;

    public ActivityAccessor(PdfAgentActivity pdfAgentActivity, int kind) {
        // The arity is zero, matching Function0's no-argument invoke.
        super(0);
        this.kind = kind;
        this.activity = pdfAgentActivity;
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
