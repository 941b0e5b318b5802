/*
 * Adapts the PrileLin test activity to a no-argument Kotlin function: selector 0 calls c, 1 calls
 * g, and any other value calls d, returning that call's result.
 */
package app.prilelin;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.bridevan.zentarex.ui.dynamic.PrileLinTestActivity;

public final class PrileLinTestSupplier extends Lambda implements Function0 {
    public final int selector;
    public final PrileLinTestActivity activity;

    public PrileLinTestSupplier(PrileLinTestActivity prileLinTestActivity, int selector) {
        // Arity 0 is the argument count Lambda reports for Function0.
        super(0);
        this.selector = selector;
        this.activity = prileLinTestActivity;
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
