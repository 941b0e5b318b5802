/*
 * Two-argument callback with two jobs chosen by switchingField. In mode 0, first is a
 * LocalViewHolder and second its FeedItemAdapter, and a like toggle is forwarded as (position,
 * checked). In any other mode, first is an AskInputViewModel and second an UploadTask, and
 * (current, total) counts become UploadProgress events. The casts of first and second must match
 * the mode.
 */
package app.feed;

import app.chat3.AskInputViewModel;
import app.chat3.UploadTask;

import com.bridevan.zentarex.common.bean.UploadProgress;
import com.bridevan.zentarex.widget.ToggleActionView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemCallback implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0：点赞切换回调；其余：上传进度回调
        switch (switchingField) {
            case 0:
                Boolean bool = (Boolean) obj2;
                // Unboxing throws on a null checked value before anything else runs.
                bool.booleanValue();
                ToggleActionView toggleActionView = (ToggleActionView) obj;
                Intrinsics.checkNotNullParameter(toggleActionView, "view");
                // The position is read at tap time; -1 means the holder is no longer bound, and
                // the event is dropped.
                int position = ((LocalViewHolder) this.first).getBindingAdapterPosition();
                if (position != -1) {
                    FeedItemAdapter feedItemAdapter = (FeedItemAdapter) this.second;
                    Function2 listener = feedItemAdapter.toggleListener;
                    if (listener != null) {
                        listener.invoke(position, bool);
                    }
                }
                return Unit.INSTANCE;
            default:
                long current = ((Long) obj).longValue();
                long total = ((Long) obj2).longValue();
                String localId = ((UploadTask) this.second).localId;
                AskInputViewModel askInputViewModel = (AskInputViewModel) this.first;
                // The row index is looked up by localId on each call, and a negative index posts
                // nothing. For example, index 3 with 512 of 2048 posts UploadProgress(3, 512,
                // 2048); postValue lets this run off the main thread.
                int index = askInputViewModel.indexOfLocalId(localId);
                if (index >= 0) {
                    UploadProgress uploadProgress = new UploadProgress(index, current, total);
                    ((androidx.lifecycle.MutableLiveData) askInputViewModel.getProgressEvents()).postValue(uploadProgress);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }

    public final Object first;
    public final Object second;
    public final int switchingField;

    public ItemCallback(Object first, Object second, int switchingField) {
        this.switchingField = switchingField;
        this.first = first;
        this.second = second;
    }
}
