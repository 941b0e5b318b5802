package app.prilelin;

import runtime.LambdaBase;

import functions.Action;

import com.bridevan.zentarex.ui.dynamic.PrileLinTestActivity;

public final class PrileLinTestSupplier extends LambdaBase implements Action {
    public final int selector;
    public final PrileLinTestActivity activity;

    public PrileLinTestSupplier(PrileLinTestActivity prileLinTestActivity, int selector) {
        super(0);
        this.selector = selector;
        this.activity = prileLinTestActivity;
    }

    @Override // functions.Action
    public final Object invoke() {
        // Uses the same selector mapping as the editor supplier: 0, 1, and anything else goes to
        // d().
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
