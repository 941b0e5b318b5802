package app.email.reply;

import com.bridevan.zentarex.ui.email.SpamActivity;

/**
 * Supplies a value from SpamActivity. Kind 0 returns c(), kind 1 returns g(), and any other kind
 * returns d().
 */
public final class SpamSupplier extends L9.k_2 implements K9.a_2 {
    public final int kind;
    public final SpamActivity activity;

    public SpamSupplier(SpamActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return this.activity.c();
            case 1:
                return this.activity.g();
            default:
                return this.activity.d();
        }
    }
}
