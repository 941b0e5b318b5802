/*
 * Two-argument callback whose constructor fixes its job. Built with a FeedItemAdapter and a
 * position, it forwards a like toggle to the adapter's toggleListener. Built with a position and
 * an AgentViewModel, it posts (current, total) as UploadProgress. The position is captured at
 * construction and never looked up again.
 */
package app.feed;

import app.chat3.AgentViewModel;
import app.search.handlers.ViewActionHandler;

import com.bridevan.zentarex.common.bean.UploadProgress;
import com.bridevan.zentarex.widget.ToggleActionView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleCallback implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0：点赞切换回调；其余：上传进度回调
        switch (switchingField) {
            case 0:
                Boolean bool = (Boolean) obj2;
                // getClass() throws on a null checked value, so it acts as a null check.
                bool.getClass();
                ToggleActionView toggleActionView = (ToggleActionView) obj;
                Intrinsics.checkNotNullParameter(toggleActionView, "view");
                // toggleListener is read when the toggle fires, so one set after binding is still
                // used; it must be a ViewActionHandler, or the cast throws.
                ViewActionHandler actionHandler = (ViewActionHandler) ((FeedItemAdapter) this.target).toggleListener;
                if (actionHandler != null) {
                    actionHandler.invoke(this.position, bool);
                }
                return Unit.INSTANCE;
            default:
                long current = ((Long) obj).longValue();
                long total = ((Long) obj2).longValue();
                // For position 2 and 300 of 1200 this posts UploadProgress(2, 300, 1200);
                // postValue allows calls from any thread.
                UploadProgress uploadProgress = new UploadProgress(this.position, current, total);
                ((AgentViewModel) this.target).progressEvents.postValue(uploadProgress);
                return Unit.INSTANCE;
        }
    }

    public final int switchingField;
    public final Object target;
    public final int position;

    public ToggleCallback(FeedItemAdapter feedItemAdapter, int position) {
        this.switchingField = 0;
        this.target = feedItemAdapter;
        this.position = position;
    }

    public ToggleCallback(int position, AgentViewModel agentViewModel) {
        this.switchingField = 1;
        this.position = position;
        this.target = agentViewModel;
    }
}
