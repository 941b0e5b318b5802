/*
 * Routes two-argument callbacks from the discover feed, chosen by kind: kind 0 seeks playback,
 * kind 1 toggles a like and any other kind toggles a collection. Each callback takes an Integer
 * position first. The second argument is a Long seek position for kind 0 and a Boolean for the
 * others, which is only cast. The like and collect branches look the item up with getOrNull and go
 * through the fragment's actionHandler, which must already be initialised.
 */
package app.detail.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.databinding.FragmentDiscoverBinding;
import com.bridevan.zentarex.ui.trending.DiscoverFragment;
import com.bridevan.zentarex.widget.ToggleActionView;

import app.feed3.FollowActionHandler;
import app.feed.ArticleViewHolder;
import app.feed.AudioViewHolder;
import app.feed.DiscoverVideoViewHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter4.BaseQuickAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callbacks of the discover feed (seek, like, collect), selected by {@code kind}.
 */
public final class DiscoverToggleHandler implements Function2 {
    /**
     * 0 seeks, 1 likes, and any other value collects.
     */
    public final int kind;
    public final DiscoverFragment fragment;

    public DiscoverToggleHandler(DiscoverFragment discoverFragment, int i) {
        this.kind = i;
        this.fragment = discoverFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToggleActionView toggleActionView;
        switch (this.kind) {
            case 0:
                ((Integer) obj).intValue();
                // The Integer argument is unboxed but not used here; only the Long seek position
                // is passed on.
                long longValue = ((Long) obj2).longValue();
                this.fragment.autoPlayEnabled = true;
                androidx.media3.session.legacy.PlayerManager mediaSession = this.fragment.getAudioViewModel().getController();
                // With no controller available the seek is dropped, though autoPlayEnabled has
                // already been set to true.
                if (mediaSession != null) {
                    mediaSession.t().seekTo(longValue);
                }
                return Unit.INSTANCE;
            case 1: {
                // The Boolean argument is only cast, so an argument of the wrong type still throws
                // ClassCastException.
                int intValue = ((Integer) obj).intValue();
                ((Boolean) obj2).getClass();
                BaseQuickAdapter baseAdapter = this.fragment.discoverAdapter;
                if (baseAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                    throw null;
                }
                ContentFeedData contentFeedData = (ContentFeedData) CollectionsKt.getOrNull(baseAdapter.getItems(), intValue);
                if (contentFeedData != null) {
                    FollowActionHandler followActionHandler = this.fragment.actionHandler;
                    if (followActionHandler != null) {
                        // The 1 is passed as given. A DiscoverActionHandler of kind 6 is the
                        // follow-up, which refreshes the like display at this same position.
                        FollowActionHandler.like$default(followActionHandler, intValue, contentFeedData, 1, new DiscoverActionHandler(this.fragment, 6));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue2 = ((Integer) obj).intValue();
                ((Boolean) obj2).getClass();
                BaseQuickAdapter baseAdapter2 = this.fragment.discoverAdapter;
                if (baseAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                    throw null;
                }
                ContentFeedData contentFeedData2 = (ContentFeedData) CollectionsKt.getOrNull(baseAdapter2.getItems(), intValue2);
                if (contentFeedData2 != null) {
                    // The collect toggle needs the visible holder's ToggleActionView. If the row
                    // is not laid out or is of another holder type, toggleActionView stays null
                    // and no collect call is made.
                    RecyclerView.ViewHolder viewHolder = ((FragmentDiscoverBinding) this.fragment.getBinding()).contentRlvDiscoverFrag.findViewHolderForAdapterPosition(intValue2);
                    if (viewHolder instanceof ArticleViewHolder) {
                        toggleActionView = ((ArticleViewHolder) viewHolder).binding.commonLayoutDiscoverArticleItem.collectionToggleActionCommonItem;
                        Intrinsics.checkNotNullExpressionValue(toggleActionView, "collectionToggleActionCommonItem");
                    } else if (viewHolder instanceof DiscoverVideoViewHolder) {
                        toggleActionView = ((DiscoverVideoViewHolder) viewHolder).binding.commonLayoutDiscoverItem.collectionToggleActionCommonItem;
                        Intrinsics.checkNotNullExpressionValue(toggleActionView, "collectionToggleActionCommonItem");
                    } else if (viewHolder instanceof AudioViewHolder) {
                        toggleActionView = ((AudioViewHolder) viewHolder).binding.commonLayoutDiscoverAudioItem.collectionToggleActionCommonItem;
                        Intrinsics.checkNotNullExpressionValue(toggleActionView, "collectionToggleActionCommonItem");
                    } else {
                        toggleActionView = null;
                    }
                    if (toggleActionView != null) {
                        FollowActionHandler followActionHandler2 = this.fragment.actionHandler;
                        if (followActionHandler2 != null) {
                            // Hands the item and its toggle view to collect$default; the trailing
                            // 1 is passed unchanged.
                            FollowActionHandler.collect$default(followActionHandler2, contentFeedData2, toggleActionView, 1);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
