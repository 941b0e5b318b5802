package app.email.reply;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.h_2;

import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment;

import core.Lazy;
import functions.Function0;
import jvm.Lambda;

public final class FragmentViewModelStoreProvider extends Lambda implements Function0 {

    public final int kind;

    public final ReplyEmailBottomSheetFragment fragment;

    public final Object ownerLazy;

    public FragmentViewModelStoreProvider(ReplyEmailBottomSheetFragment replyEmailBottomSheetFragment, Lazy lazy, int i) {
        super(0);
        this.kind = i;
        this.fragment = replyEmailBottomSheetFragment;
        this.ownerLazy = lazy;
    }

    /**
     * Both kinds are identical. The lazy owner's c() is preferred when the owner is an h_2 and
     * returns non-null. Otherwise the fragment's own c() is used.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                f0_2 value = (f0_2) ((Lazy) this.ownerLazy).getValue();
                h_2 owner = value instanceof h_2 ? (h_2) value : null;
                if (owner != null) {
                    c0_2 extras = owner.c();
                    if (extras != null) {
                        return extras;
                    }
                }
                return this.fragment.c();
            default:
                f0_2 value2 = (f0_2) ((Lazy) this.ownerLazy).getValue();
                h_2 owner2 = value2 instanceof h_2 ? (h_2) value2 : null;
                if (owner2 != null) {
                    c0_2 extras2 = owner2.c();
                    if (extras2 != null) {
                        return extras2;
                    }
                }
                return this.fragment.c();
        }
    }
}
