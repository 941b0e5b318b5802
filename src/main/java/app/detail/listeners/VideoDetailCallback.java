/*
 * Handles per-item callbacks from the video detail screen's list and player, with kind choosing
 * the action. Kind 0 collects the item at an adapter position through that row's collection
 * toggle. Kind 1 seeks the player to a time. Any other kind likes the item at a position. The list
 * kinds read items from the activity's discoverAdapter and act through its actionHandler.
 */
package app.detail.listeners;

import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.databinding.ActivityVideoDetailBinding;
import com.bridevan.zentarex.databinding.ItemDiscoverCommonLayoutBinding;
import com.bridevan.zentarex.databinding.ItemDiscoverLayoutBinding;
import com.bridevan.zentarex.ui.trending.VideoDetailActivity;
import com.bridevan.zentarex.widget.ToggleActionView;

import com.chad.library.adapter4.BaseQuickAdapter;
import app.feed.DiscoverVideoViewHolder;
import app.feed3.FollowActionHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.RecyclerView;

public final class VideoDetailCallback implements Function2 {

    public final int kind;
    public final VideoDetailActivity activity;

    public VideoDetailCallback(VideoDetailActivity videoDetailActivity, int i) {
        this.kind = i;
        this.activity = videoDetailActivity;
    }

    @Override // K9.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 and the default kind are called with (Integer position, Boolean), where the
        // Boolean is only unboxed; kind 1 is called with (Integer, Long).
        int intValue;
        switch (this.kind) {
            case 0:
                intValue = ((Integer) obj).intValue();
                ((Boolean) obj2).booleanValue();
                VideoDetailActivity videoDetailActivity = this.activity;
                BaseQuickAdapter baseAdapter2 = videoDetailActivity.discoverAdapter;
                // A null discoverAdapter throws the uninitialized-property error naming
                // mDiscoverAdapter. A position outside the items, e.g. 5 in a list of 3, returns
                // Unit without acting.
                if (baseAdapter2 != null) {
                    ContentFeedData contentFeedData = (ContentFeedData) CollectionsKt.getOrNull(baseAdapter2.getItems(), intValue);
                    if (contentFeedData != null) {
                        // findViewHolderForAdapterPosition returns null for a row that is not laid
                        // out, such as one scrolled off screen. In that case no collect happens,
                        // since collect needs the row's toggle view.
                        RecyclerView.ViewHolder viewHolder = ((ActivityVideoDetailBinding) videoDetailActivity.getBinding()).contentRlvVideoDetailAct.findViewHolderForAdapterPosition(intValue);
                        DiscoverVideoViewHolder discoverVideoViewHolder = viewHolder instanceof DiscoverVideoViewHolder ? (DiscoverVideoViewHolder) viewHolder : null;
                        ItemDiscoverLayoutBinding itemBinding;
                        ItemDiscoverCommonLayoutBinding commonLayout;
                        ToggleActionView toggleActionView2 = (discoverVideoViewHolder == null || (itemBinding = discoverVideoViewHolder.binding) == null || (commonLayout = itemBinding.commonLayoutDiscoverItem) == null) ? null : commonLayout.collectionToggleActionCommonItem;
                        if (toggleActionView2 != null) {
                            FollowActionHandler followActionHandler = videoDetailActivity.actionHandler;
                            if (followActionHandler != null) {
                                FollowActionHandler.collect(followActionHandler, contentFeedData, toggleActionView2, videoDetailActivity.moduleId);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                                throw null;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                throw null;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                long longValue = ((Long) obj2).longValue();
                VideoDetailActivity videoDetailActivity2 = this.activity;
                // autoPlayEnabled is set even when there is no controller. With a controller,
                // seekTo receives the Long argument, and the Integer is only unboxed.
                videoDetailActivity2.autoPlayEnabled = true;
                androidx.media3.session.legacy.PlayerManager controller = videoDetailActivity2.getPlayerViewModel().getController();
                if (controller != null) {
                    controller.t().seekTo(longValue);
                }
                return Unit.INSTANCE;
            default:
                intValue = ((Integer) obj).intValue();
                ((Boolean) obj2).booleanValue();
                VideoDetailActivity videoDetailActivity3 = this.activity;
                BaseQuickAdapter baseAdapter3 = videoDetailActivity3.discoverAdapter;
                if (baseAdapter3 != null) {
                    ContentFeedData contentFeedData2 = (ContentFeedData) CollectionsKt.getOrNull(baseAdapter3.getItems(), intValue);
                    if (contentFeedData2 != null) {
                        FollowActionHandler followActionHandler2 = videoDetailActivity3.actionHandler;
                        if (followActionHandler2 != null) {
                            // Unlike collect, like needs no row view, so it also runs for rows
                            // that are not laid out. The real position is passed, with a
                            // VideoDetailCallback2 of kind 5 as the callback argument.
                            FollowActionHandler.like(followActionHandler2, intValue, contentFeedData2, videoDetailActivity3.moduleId, new VideoDetailCallback2(videoDetailActivity3, 5));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                            throw null;
                        }
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                throw null;
        }
    }
}
