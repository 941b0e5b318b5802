/*
 * Packs several zero-argument lambdas into one class, selected by kind. Most kinds return a
 * ViewModelProvider.Factory. They force a Lazy to produce a ViewModelStoreOwner, use that owner's
 * default factory when it offers one, and otherwise fall back to the default factory of the
 * fragment held in target. Kind 4 instead passes the current value of an ObjectRef to a
 * one-argument callback.
 */
package app.detail.listeners;

import com.bridevan.zentarex.ui.calendar.ScheduleEditorBottomSheetFragment;
import com.bridevan.zentarex.ui.chat.ChatHistoryFragment;
import com.bridevan.zentarex.ui.mine.MineFragment;
import com.bridevan.zentarex.ui.trending.DiscoverFragment;
import com.bridevan.zentarex.ui.trending.FollowListFragment;
import com.bridevan.zentarex.ui.trending.FollowingFragment;
import com.bridevan.zentarex.ui.trending.LocalFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Shared no-argument lambda: resolves a fragment's view-model factory from a lazily created owner,
 * or forwards a stored value to a callback or an executor.
 */
public final class FragmentStoreSupplier2 extends Lambda implements Function0 {
    /**
     * Picks the branch of invoke. Each branch casts source and target, so they must match the
     * kind: kind 1, for example, needs a Lazy source and a FollowListFragment target.
     */
    public final int kind;
    /**
     * source is a Lazy of the owner for the factory kinds and an ObjectRef for kind 4. target is
     * the fallback fragment, or the callback for kind 4.
     */
    public final Object source, target;

    public FragmentStoreSupplier2(Function1 callback, kotlin.jvm.internal.Ref.ObjectRef ref) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = 4;
        this.source = ref;
        this.target = callback;
    }

    /**
     * Arguments come in the order target, source, kind, which is the reverse of the field
     * declaration.
     */
    public FragmentStoreSupplier2(Object target, Object source, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getValue() creates the owner on first use, so running invoke is what triggers
                // the owner's creation.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                // An owner that is not a HasDefaultViewModelProviderFactory yields null and leads
                // to the fallback. The same three steps repeat in every factory branch below, and
                // only the fallback fragment type changes.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                // Example: an owner that is a Fragment, which implements the interface, supplies
                // its own factory. A plain ViewModelStoreOwner leads to the DiscoverFragment's
                // factory instead.
                return factory != null ? factory : ((DiscoverFragment) this.target).getDefaultViewModelProviderFactory();
            case 1:
                ViewModelStoreOwner owner1 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner1 = owner1 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner1 : null;
                ViewModelProvider.Factory factory1 = factoryOwner1 != null ? factoryOwner1.getDefaultViewModelProviderFactory() : null;
                return factory1 != null ? factory1 : ((FollowListFragment) this.target).getDefaultViewModelProviderFactory();
            case 2:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                ViewModelProvider.Factory factory2 = factoryOwner2 != null ? factoryOwner2.getDefaultViewModelProviderFactory() : null;
                return factory2 != null ? factory2 : ((FollowingFragment) this.target).getDefaultViewModelProviderFactory();
            case 3:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner3 = owner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner3 : null;
                ViewModelProvider.Factory factory3 = factoryOwner3 != null ? factoryOwner3.getDefaultViewModelProviderFactory() : null;
                return factory3 != null ? factory3 : ((LocalFragment) this.target).getDefaultViewModelProviderFactory();
            case 4:
                // element is read when invoke runs, not when the lambda was built, so the callback
                // receives whatever the ref holds at that moment.
                Object element = ((kotlin.jvm.internal.Ref.ObjectRef) this.source).element;
                ((Function1) this.target).invoke(element);
                // The callback's own return value is dropped, and Unit is returned.
                return Unit.INSTANCE;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 5:
                N0.d_2 controller = (N0.d_2) this.target;
                // The work is not run inline. It is handed to the object returned by d(), so any
                // caller that expects it to be finished when invoke() returns cannot rely on that.
                controller.d().execute(new A1.g_2(controller, (G0.k_2) this.source, 28));
                return Unit.INSTANCE;
            case 6:
                N0.d_2 controller2 = (N0.d_2) this.target;
                controller2.d().execute(new A1.g_2(controller2, (kotlin.jvm.internal.Ref.ObjectRef) this.source, 29));
                return Unit.INSTANCE;
            case 7:
                N0.d_2 controller3 = (N0.d_2) this.target;
                controller3.d().execute(new N0.a_2(controller3, (H0.c_2) this.source, 1));
                return Unit.INSTANCE;
            case 8:
                N0.d_2 controller4 = (N0.d_2) this.target;
                controller4.d().execute(new N0.c_2(controller4, (H0.b_2) this.source, 0));
                return Unit.INSTANCE;
*/
            case 9:
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner4 = owner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner4 : null;
                ViewModelProvider.Factory factory4 = factoryOwner4 != null ? factoryOwner4.getDefaultViewModelProviderFactory() : null;
                return factory4 != null ? factory4 : ((ScheduleEditorBottomSheetFragment) this.target).getDefaultViewModelProviderFactory();
            case 10:
                ViewModelStoreOwner owner5 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner5 = owner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner5 : null;
                ViewModelProvider.Factory factory5 = factoryOwner5 != null ? factoryOwner5.getDefaultViewModelProviderFactory() : null;
                return factory5 != null ? factory5 : ((ChatHistoryFragment) this.target).getDefaultViewModelProviderFactory();
            // Every kind not matched above comes here and is handled as the MineFragment case, so
            // source must still be a Lazy and target a MineFragment.
            default:
                ViewModelStoreOwner owner6 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner6 = owner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner6 : null;
                ViewModelProvider.Factory factory6 = factoryOwner6 != null ? factoryOwner6.getDefaultViewModelProviderFactory() : null;
                return factory6 != null ? factory6 : ((MineFragment) this.target).getDefaultViewModelProviderFactory();
        }
    }
}
