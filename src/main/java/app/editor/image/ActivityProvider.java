/*
 * Returns one of three view-model lookups from the held activity when invoked. The index fixed at
 * construction picks which one, so a single class serves as factory, store and creation-extras
 * supplier.
 */
package app.editor.image;

import kotlin.jvm.internal.Lambda;

import com.bridevan.zentarex.ui.editor.MdEditorActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityProvider extends Lambda implements Function0 {
    public final int index;
    public final MdEditorActivity activity;
    public ActivityProvider(MdEditorActivity mdEditorActivity, int i) {
        super(0);
        this.index = i;
        this.activity = mdEditorActivity;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.index;
        MdEditorActivity mdEditorActivity = this.activity;
        // Index 0 gives the default factory and 1 the store. Any other value, negative ones
        // included, falls through to the creation extras.
        switch (i) {
            case 0:
                return mdEditorActivity.getDefaultViewModelProviderFactory();
            case 1:
                return mdEditorActivity.getViewModelStore();
            default:
                return mdEditorActivity.getDefaultViewModelCreationExtras();
        }
    }
}
