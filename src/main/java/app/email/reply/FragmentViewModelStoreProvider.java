/*
 * Supplies a ViewModelProvider factory for the reply bottom sheet, taken from an owner held in a
 * Lazy. The owner is read only when invoke runs, so if the Lazy is not yet initialized, its
 * initializer runs on the first call and not at construction. The fragment's own default factory
 * is the fallback when the owner cannot supply one.
 */
package app.email.reply;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreProvider extends Lambda implements Function0 {

    public final int kind;

    public final ReplyEmailBottomSheetFragment fragment;

    /**
     * This holds the Lazy passed to the constructor. It is stored as Object and cast back to Lazy
     * in invoke.
     */
    public final Object ownerLazy;

    public FragmentViewModelStoreProvider(ReplyEmailBottomSheetFragment replyEmailBottomSheetFragment, Lazy lazy, int i) {
        super(0);
        this.kind = i;
        this.fragment = replyEmailBottomSheetFragment;
        this.ownerLazy = lazy;
    }

    /**
     * Both kinds are identical. The lazy owner's c() is preferred when the owner is an HasDefaultViewModelProviderFactory and
     * returns non-null. Otherwise the fragment's own c() is used.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
                // An owner that is only a ViewModelStoreOwner yields null here and goes straight
                // to the fragment fallback.
                HasDefaultViewModelProviderFactory owner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                if (owner != null) {
                    Factory extras = owner.getDefaultViewModelProviderFactory();
                    if (extras != null) {
                        return extras;
                    }
                }
                return this.fragment.getDefaultViewModelProviderFactory();
            default:
                ViewModelStoreOwner value2 = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory owner2 = value2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value2 : null;
                if (owner2 != null) {
                    Factory extras2 = owner2.getDefaultViewModelProviderFactory();
                    if (extras2 != null) {
                        return extras2;
                    }
                }
                return this.fragment.getDefaultViewModelProviderFactory();
        }
    }
}
