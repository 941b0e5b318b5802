package app.detail.listeners;

import androidx.lifecycle.ViewModelStoreOwner;

import com.bridevan.zentarex.ui.calendar.ScheduleEditorBottomSheetFragment;
import com.bridevan.zentarex.ui.mine.MineFragment;
import com.bridevan.zentarex.ui.trending.FollowListFragment;
import com.bridevan.zentarex.ui.trending.FollowingFragment;
import com.bridevan.zentarex.ui.trending.LocalFragment;

import app.chat.ChatFragmentGetter;
import app.chat.ChatHistoryFragmentGetter;
import app.dispatch.DispatchRunnable;
import app.email.reply.FragmentProvider;
import app.home.OwnerProducer;
/* Left out of the build: app.tasks.TaskRunner is not in the tree (see README), cannot compile against the served libraries.
import app.tasks.TaskRunner;
*/
import app.user.MinePostsFragmentOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the ViewModelStoreOwner chosen by kind, often by invoking another supplier held in
 * target. The target must match the cast used for the kind.
 */
public final class OwnerSupplier extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public OwnerSupplier(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The wrapped supplier must return a ViewModelStoreOwner, as
                // FragmentStoreSupplier's default kind does. Any other result throws
                // ClassCastException.
                return (ViewModelStoreOwner) ((FragmentStoreSupplier) this.target).invoke();
            case 1:
                return (FollowListFragment) this.target;
            case 2:
                // Kinds 2, 4, 6, 9 and 19 delegate to another OwnerSupplier. A chain that leads
                // back to itself would recurse until the stack overflows.
                return (ViewModelStoreOwner) ((OwnerSupplier) this.target).invoke();
            case 3:
                return (FollowingFragment) this.target;
            case 4:
                return (ViewModelStoreOwner) ((OwnerSupplier) this.target).invoke();
            case 5:
                return (LocalFragment) this.target;
            case 6:
                return (ViewModelStoreOwner) ((OwnerSupplier) this.target).invoke();
/* Left out of the build: app.tasks.TaskRunner is not in the tree (see README), cannot compile against the served libraries.
            case 7:
                // Kind 7 is the only one that returns no owner. It hands work to the executor and
                // returns Unit without waiting for that work to run.
                TaskRunner taskRunner = (TaskRunner) this.target;
                taskRunner.getExecutor().execute(new DispatchRunnable(15, taskRunner));
                return Unit.INSTANCE;
*/
            case 8:
                return (ScheduleEditorBottomSheetFragment) this.target;
            case 9:
                return (ViewModelStoreOwner) ((OwnerSupplier) this.target).invoke();
            case 10:
                return (ViewModelStoreOwner) ((ChatFragmentGetter) this.target).invoke();
            case 11:
                return (ViewModelStoreOwner) ((ChatFragmentGetter) this.target).invoke();
            case 12:
                return (ViewModelStoreOwner) ((ChatFragmentGetter) this.target).invoke();
            case 13:
                return (ViewModelStoreOwner) ((ChatHistoryFragmentGetter) this.target).invoke();
            case 14:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 15:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 16:
                return (ViewModelStoreOwner) ((OwnerProducer) this.target).invoke();
            case 17:
                return (ViewModelStoreOwner) ((OwnerProducer) this.target).invoke();
            case 18:
                return (MineFragment) this.target;
            case 19:
                return (ViewModelStoreOwner) ((OwnerSupplier) this.target).invoke();
            case 20:
                return (ViewModelStoreOwner) ((MinePostsFragmentOwner) this.target).invoke();
            // Any kind above 20, or below 0, behaves like kind 20.
            default:
                return (ViewModelStoreOwner) ((MinePostsFragmentOwner) this.target).invoke();
        }
    }
}
