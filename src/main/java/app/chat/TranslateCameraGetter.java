/*
 * Returns one of the activity's ViewModel lookup values when invoked: its default factory for kind
 * 0, its ViewModelStore for kind 1, and its default creation extras for any other kind.
 */
package app.chat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.bridevan.zentarex.ui.chat.TranslateCameraActivity;

public final class TranslateCameraGetter extends Lambda implements Function0 {
    // Selects which value of the activity this instance returns.
    public final int kind;
    public final TranslateCameraActivity activity;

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

    public TranslateCameraGetter(TranslateCameraActivity translateCameraActivity, int i) {
        // Passes arity 0 to Kotlin's Lambda base, matching the no-argument invoke.
        super(0);
        this.kind = i;
        this.activity = translateCameraActivity;
    }
}
