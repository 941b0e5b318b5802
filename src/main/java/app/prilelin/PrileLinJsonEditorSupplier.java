/*
 * Adapts the JSON editor activity to a no-argument Kotlin function: selector 0 calls c, 1 calls g,
 * and any other value calls d, returning that call's result.
 */
package app.prilelin;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.bridevan.zentarex.ui.dynamic.PrileLinJsonEditorActivity;

public final class PrileLinJsonEditorSupplier extends Lambda implements Function0 {
    public final int selector;
    public final PrileLinJsonEditorActivity activity;

    public PrileLinJsonEditorSupplier(PrileLinJsonEditorActivity prileLinJsonEditorActivity, int selector) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.selector = selector;
        this.activity = prileLinJsonEditorActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return this.activity.c();
            case 1:
                return this.activity.g();
            default:
                return this.activity.d();
        }
    }
}
