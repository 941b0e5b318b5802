/*
 * Drives a feed list of three card types (0, 1 and 2) and keeps each row's media look in step with
 * its item's ready and playing flags. A row's view type is its card type, one FeedItemDelegate per
 * type builds it, and bindCommonLayout wires the author, title and action bar every card shares.
 * The screen calls the update and release methods with a RecyclerView and a position;
 * updatePlaybackState and releasePlayback change the item's flags before looking for a holder, so
 * rows bound later pick up the new state. The public function fields are the screen's event
 * handlers, and the constructor routes several card events to them.
 */
package app.feed;

import app.detail.listeners.DiscoverActionHandler;
import app.viewmodel.ChatResultCallback;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.databinding.ItemDiscoverAudioLayoutBinding;
import com.bridevan.zentarex.databinding.ItemDiscoverCommonLayoutBinding;
import com.bridevan.zentarex.databinding.ItemDiscoverLayoutBinding;
import com.bridevan.zentarex.widget.FollowButtonView;
import com.bridevan.zentarex.widget.ToggleActionView;

import java.util.List;

import zentarex.util.SideSheetHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Discover Feed 的统一适配器（视频/文章/音频）
 * - 支持播放/暂停、进度更新；
 * - holder 附着、回收时与播放器联动；
 * - 暴露点赞、收藏、分享等事件回调。
 */
public final class DiscoverFeedAdapter extends com.chad.library.adapter4.BaseMultiItemAdapter {

    // ====== 对外回调 ======

    public Function1 progressTimeBar;

    /**
     * Set by the constructor to open the row's detail through toDetail, the same as
     * progressTimeBar; both receive a row position.
     */
    public Function1 progressTimeBarAudio;

    public Function1 onChatClick;


    /**
     * Set by the constructor to hand the row's item to onFollowClick, which the lambda reads only
     * when it runs, so onFollowClick may be assigned later.
     */
    public Function1 onItemClick;

    /**
     * Forwards to onAuthorClick, read at call time, so the screen may assign onAuthorClick at any
     * point after construction.
     */
    public Function1 onNameClick;

    /**
     * The constructor does not set this one, so it stays null until a screen assigns it.
     */
    public Function1 onAvatarClick;

    public Function1<? super ContentFeedData, kotlin.Unit> onFollowClick;

    /**
     * Left null by the constructor, like onShareToggle.
     */
    public Function2 onLikeToggle;

    /**
     * Set by the constructor to pass the row's item to onLikeClick; the checked value it receives
     * is not used.
     */
    public Function2 onFavoriteToggle;

    public Function2 onShareToggle;

    // The discover screen's handlers: author opens, play toggles (position, state), detail opens
    // (item, position), auto-play, exposure of a shown row, manual play, like, progress report.
    public Function1<? super ContentFeedData, kotlin.Unit> onAuthorClick;
    public Function2<? super Integer, ? super Integer, kotlin.Unit> onPlayClick;
    public Function2<? super ContentFeedData, ? super Integer, kotlin.Unit> onDetailClick;
    public Function2<? super Integer, ? super Integer, kotlin.Unit> onAutoPlay;
    public Function1<? super ContentFeedData, kotlin.Unit> onItemExposed;
    public Function1<? super Integer, kotlin.Unit> onManualPlay;
    public Function1<? super ContentFeedData, kotlin.Unit> onLikeClick;
    public Function1<? super Integer, kotlin.Unit> onProgressReport;

    // The card action bar's handlers that ToggleActionListener calls: like and mark toggles
    // (position, selected), comment and rating clicks (position).
    public Function2 onToggleLike;
    public Function2 onToggleMark;
    public Function1 onCommentClick;
    public Function1 onRatingClick;

    /**
     * Kept exactly as passed in and not changed after construction.
     */
    public final int layoutMode;

    /**
     * getItemViewType returns the card type, so these three registrations cover card types 0, 1
     * and 2.
     */
    public DiscoverFeedAdapter(int layoutMode) {
        this.layoutMode = layoutMode;
        addItemType(0, new FeedItemDelegate(this, 0));
        addItemType(1, new FeedItemDelegate(this, 1));
        addItemType(2, new FeedItemDelegate(this, 2));
        // The card events go to the discover screen's item handlers by default: author (avatar or
        // name), like toggle, follow button, and the details/read-more of a card. A screen that
        // sets these fields itself replaces them.
        onNameClick = position -> toItem(position, onAuthorClick);
        onFavoriteToggle = (position, checked) -> toItem(position, onLikeClick);
        onItemClick = position -> toItem(position, onFollowClick);
        progressTimeBar = position -> toDetail(position);
        progressTimeBarAudio = position -> toDetail(position);
    }

    /** Hands the item at position (an Integer) to handler; a missing item or handler drops it. */
    private kotlin.Unit toItem(Object position, Function1<? super ContentFeedData, kotlin.Unit> handler) {
        // getOrNull yields null for any index outside the list, including -1, so a stale or
        // unbound position drops the event instead of throwing; position must be an Integer, or
        // the cast throws.
        Object item = CollectionsKt.getOrNull(getItems(), (Integer) position);
        if (handler != null && item != null) {
            handler.invoke((ContentFeedData) item);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Works like toItem, but onDetailClick also gets the position: for position 4 it receives the
     * item at index 4 and 4.
     */
    private kotlin.Unit toDetail(Object position) {
        Object item = CollectionsKt.getOrNull(getItems(), (Integer) position);
        if (onDetailClick != null && item != null) {
            onDetailClick.invoke((ContentFeedData) item, (Integer) position);
        }
        return kotlin.Unit.INSTANCE;
    }


    @Override
    public final int getItemViewType(int position, List list) {
        // The type comes from the list passed in, not from getItems(), and is the card type
        // unchanged; a position outside that list throws.
        Intrinsics.checkNotNullParameter(list, "list"); return ((ContentFeedData) list.get(position)).getCardType();
    }

    public final void onHolderAttached(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // A holder with no binding position gives -1, which getOrNull turns into null, so both
        // exposure and playback are skipped for it.
        int pos = viewHolder.getBindingAdapterPosition(); if (CollectionsKt.getOrNull(getItems(), pos) == null) return;
        // Fires on each attach of a row that has an item, so a row scrolled back into view reports
        // again.
        if (onItemExposed != null) onItemExposed.invoke((ContentFeedData) getItems().get(pos));
        // The holder is passed in directly, so no RecyclerView lookup is needed; for card types 1
        // and 2 this marks the item ready and playing, which hides the loading view and the start
        // icon.
        if (viewHolder instanceof DiscoverVideoViewHolder) updatePlaybackState(null, pos, true, true, viewHolder);
        else if (viewHolder instanceof AudioViewHolder) updatePlaybackState(null, pos, true, true, viewHolder);
        else if (viewHolder instanceof ArticleViewHolder) {  }
    }

    public final void updatePlaying(RecyclerView recyclerView, int position, boolean playing) {
        // markReady false leaves the ready flag as it is, and since no holder is passed the row is
        // found through recyclerView.
        updatePlaybackState(recyclerView, position, false, playing, null);
    }

    /**
     * Flags are written before the holder is looked up, so a row that is off screen still binds
     * later with the new state. Card types other than 1 and 2 keep their flags, but an on-screen
     * holder is still repainted from them.
     */
    public final void updatePlaybackState(RecyclerView recyclerView, int position, boolean markReady, boolean playing, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.ViewHolder foundHolder; boolean showStart = true;
        ContentFeedData data = (ContentFeedData) CollectionsKt.getOrNull(getItems(), position);
        if (data == null) return;
        if (data.getCardType() == 1 || data.getCardType() == 2) {
            if (markReady) data.setReady(true);
            data.setPlaying(playing);
        }
        // A passed holder wins; otherwise it is looked up by adapter position, and a null
        // recyclerView or a row that is not laid out leaves no holder.
        RecyclerView.ViewHolder holder = viewHolder == null ? (recyclerView == null || (foundHolder = recyclerView.findViewHolderForAdapterPosition(position)) == null) ? null : foundHolder : viewHolder;

        if (holder == null) return;
        if (holder instanceof DiscoverVideoViewHolder) {
            DiscoverVideoViewHolder discoverVideoViewHolder = (DiscoverVideoViewHolder) holder;
            ItemDiscoverLayoutBinding binding = discoverVideoViewHolder.binding;

            PlayerView playerViewVar = binding.playerDiscoverItem;
            Intrinsics.checkNotNullExpressionValue(playerViewVar, "playerDiscoverItem");
            SideSheetHelper.makeVisible(playerViewVar);

            // 8 is View.GONE and 0 is View.VISIBLE, so the loading view shows until the item is
            // ready.
            binding.loadingDiscoverItem.setVisibility(data.isReady() ? 8 : 0);
            AppCompatImageView appCompatImageView = binding.startVideoImgDiscoverItem;
            // The start icon shows only when the item is ready and not playing: ready true with
            // playing false shows it, while ready false or playing true hides it.
            if (!data.isReady() || data.isPlaying()) showStart = false;
            Intrinsics.checkNotNull(appCompatImageView);
            if (showStart) SideSheetHelper.makeVisible(appCompatImageView);
            else SideSheetHelper.hide(appCompatImageView);
            // Any row that is not playing gets its time bar and buffer reset to zero.
            if (!data.isPlaying()) { binding.timeBarDiscoverItem.setPosition(0L); binding.timeBarDiscoverItem.setBufferedPosition(0L); }
        } else if (holder instanceof AudioViewHolder) {
            AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
            boolean isPlaying = data.isPlaying();
            ItemDiscoverAudioLayoutBinding audioBinding = audioViewHolder.binding;
            // Rotation is only paused here; releasePlayback and onViewRecycled stop it.
            if (isPlaying) audioBinding.recordRotateViewDiscoverAudioItem.startRotation();
            else audioBinding.recordRotateViewDiscoverAudioItem.pauseRotation();
        } else if (holder instanceof ArticleViewHolder) {  }
    }

    /**
     * Puts a media row back to not ready and not playing. Card types other than 1 and 2 return
     * before any view is touched, and for types 1 and 2 the flags change even when the row has no
     * holder.
     */
    public final void releasePlayback(RecyclerView recyclerView, int position) {
        RecyclerView.ViewHolder holder = null;
        ContentFeedData contentFeedData = (ContentFeedData) CollectionsKt.getOrNull(getItems(), position);
        if (contentFeedData == null) return;
        if (contentFeedData.getCardType() == 1 || contentFeedData.getCardType() == 2) {
            contentFeedData.setReady(false); contentFeedData.setPlaying(false);
        } else return;
        // When no holder is found, holder stays null and none of the instanceof branches run.
        if (recyclerView != null) holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof DiscoverVideoViewHolder) {
            DiscoverVideoViewHolder discoverVideoViewHolder = (DiscoverVideoViewHolder) holder;
            ItemDiscoverLayoutBinding binding = discoverVideoViewHolder.binding;
            // Gives the row the look updatePlaybackState shows for an item that is not ready:
            // loading visible, start icon hidden, bar at zero.
            binding.loadingDiscoverItem.setVisibility(0);
            AppCompatImageView startVideoImgDiscoverItem = binding.startVideoImgDiscoverItem;
            Intrinsics.checkNotNullExpressionValue(startVideoImgDiscoverItem, "startVideoImgDiscoverItem");
            SideSheetHelper.hide(startVideoImgDiscoverItem);
            binding.timeBarDiscoverItem.setPosition(0L);
            binding.timeBarDiscoverItem.setBufferedPosition(0L);
        }
        else if (holder instanceof AudioViewHolder) {
            AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
            audioViewHolder.binding.recordRotateViewDiscoverAudioItem.stopRotation();
        }
        else if (holder instanceof ArticleViewHolder) {  }
    }

    /**
     * Repaints only the like toggle of an on-screen row from its item's isLike and getLikeCount.
     * It changes no data and returns when the item, the RecyclerView or the holder is missing.
     */
    public final void updateLikeState(RecyclerView recyclerView, int position) {
        ContentFeedData contentFeedData = (ContentFeedData) CollectionsKt.getOrNull(getItems(), position);
        if (contentFeedData == null || recyclerView == null) return;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) return;
        ToggleActionView likeToggle = null;
        if (holder instanceof ArticleViewHolder) likeToggle = ((ArticleViewHolder) holder).binding.commonLayoutDiscoverArticleItem.likeToggleActionCommonItem;
        else if (holder instanceof DiscoverVideoViewHolder) likeToggle = ((DiscoverVideoViewHolder) holder).binding.commonLayoutDiscoverItem.likeToggleActionCommonItem;
        else if (holder instanceof AudioViewHolder) likeToggle = ((AudioViewHolder) holder).binding.commonLayoutDiscoverAudioItem.likeToggleActionCommonItem;
        if (likeToggle == null) return;
        likeToggle.setSelectedSilently(contentFeedData.isLike());
        // The count is written only when the toggle is set to show one.
        if (likeToggle.showCount) likeToggle.setCount(contentFeedData.getLikeCount());
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // super runs first. A video row's PlayerView is then detached from whatever player it held
        // and left visible, and an audio row's rotation is stopped.
        Intrinsics.checkNotNullParameter(viewHolder, "holder"); super.onViewRecycled(viewHolder);
        if (viewHolder instanceof DiscoverVideoViewHolder) {
            DiscoverVideoViewHolder discoverVideoViewHolder = (DiscoverVideoViewHolder) viewHolder;
            ItemDiscoverLayoutBinding binding = discoverVideoViewHolder.binding;
            binding.playerDiscoverItem.setPlayer(null);
            PlayerView playerViewVar = binding.playerDiscoverItem;
            Intrinsics.checkNotNullExpressionValue(playerViewVar, "playerDiscoverItem");
            SideSheetHelper.makeVisible(playerViewVar);
        }
        else if (viewHolder instanceof AudioViewHolder) {
            AudioViewHolder audioViewHolder = (AudioViewHolder) viewHolder;
            ItemDiscoverAudioLayoutBinding binding = audioViewHolder.binding;
            binding.recordRotateViewDiscoverAudioItem.stopRotation();
        }
        else if (viewHolder instanceof ArticleViewHolder) {  }
    }

    /**
     * Each toggle is set from the data and given a listener that carries the adapter, the bound
     * position and a code: 0 like, 1 collection, 2 share, 3 chat, 4 follow. The avatar and name
     * listeners use codes 0 and 1. Positions are fixed at bind time, so a row that moves must be
     * rebound for them to match.
     */
    public static final void bindCommonLayout(DiscoverFeedAdapter discoverFeedAdapter, ItemDiscoverCommonLayoutBinding itemDiscoverCommonLayoutBinding, ContentFeedData contentFeedData, int position) {
        if (itemDiscoverCommonLayoutBinding == null) return;
        ToggleActionView toggleActionView = itemDiscoverCommonLayoutBinding.likeToggleActionCommonItem;
        toggleActionView.setSelectedSilently(contentFeedData.isLike());
        toggleActionView.setCountAndShow(contentFeedData.getLikeCount());
        toggleActionView.setOnToggleListener(new ConnectorClickCallback(discoverFeedAdapter, position, 0));
        ToggleActionView toggleActionView2 = itemDiscoverCommonLayoutBinding.collectionToggleActionCommonItem;
        toggleActionView2.setSelectedSilently(contentFeedData.isFavorite());
        toggleActionView2.setCountAndShow(contentFeedData.getFavoriteCount());
        toggleActionView2.setOnToggleListener(new ConnectorClickCallback(discoverFeedAdapter, position, 1));
        ToggleActionView toggleActionView3 = itemDiscoverCommonLayoutBinding.shareToggleActionCommonItem;
        toggleActionView3.setCountAndShow(contentFeedData.getShareCount());
        toggleActionView3.setOnToggleListener(new ConnectorClickCallback(discoverFeedAdapter, position, 2));
        itemDiscoverCommonLayoutBinding.toChatToggleActionCommonItem.setOnToggleListener(new ConnectorClickCallback(discoverFeedAdapter, position, 3));
        // A blank avatar URL skips loading, so the view keeps whatever image it already held.
        if (!StringsKt.isBlank(contentFeedData.getAuthorAvatarUrl())) itemDiscoverCommonLayoutBinding.iconImgCommonItem.loadImage(contentFeedData.getAuthorAvatarUrl(), com.bridevan.zentarex.R.drawable.icon_default_avatar_normal, (titles.ChatHistoryTitleHolder) null);
        // A blank author name is shown as an empty string.
        itemDiscoverCommonLayoutBinding.nameTvCommonItem.setText(StringsKt.isBlank(contentFeedData.getAuthorName()) ? "" : contentFeedData.getAuthorName());
        itemDiscoverCommonLayoutBinding.iconImgCommonItem.setOnClickListener(new ActionClickListener(discoverFeedAdapter, position, 0));
        itemDiscoverCommonLayoutBinding.nameTvCommonItem.setOnClickListener(new ActionClickListener(discoverFeedAdapter, position, 1));
        FollowButtonView followButtonView = itemDiscoverCommonLayoutBinding.followBtnCommonItem;
        followButtonView.setChecked(contentFeedData.isFollowingAuthor());
        followButtonView.setOnCheckedChangeListener(new ConnectorClickCallback(discoverFeedAdapter, position, 4));
        itemDiscoverCommonLayoutBinding.titleTvCommonItem.setText(contentFeedData.getTitle());
        // Titles of card types 0 and 2 cannot expand; type 1 and any other type can.
        if (contentFeedData.getCardType() == 0 || contentFeedData.getCardType() == 2) itemDiscoverCommonLayoutBinding.titleTvCommonItem.setAllowExpand(false);
        else itemDiscoverCommonLayoutBinding.titleTvCommonItem.setAllowExpand(true);
        int callbackType = 1;
        itemDiscoverCommonLayoutBinding.titleTvCommonItem.setOnReadMoreClickListener(new ChatResultCallback(position, callbackType, discoverFeedAdapter));
    }

    /**
     * Pushes playback progress into a video row's time bar. Non-video rows, rows with no holder
     * and holders whose paused flag is set are skipped. A durationMs of 0 or less keeps the
     * earlier duration, while the position and buffer are still written.
     */
    public static void updateProgress(RecyclerView recyclerView, int position, long positionMs, long durationMs, long bufferedMs) {
        RecyclerView.ViewHolder holder;
        if (recyclerView == null || (holder = recyclerView.findViewHolderForAdapterPosition(position)) == null || !(holder instanceof DiscoverVideoViewHolder)) return;
        DiscoverVideoViewHolder discoverVideoViewHolder = (DiscoverVideoViewHolder) holder;
        if (discoverVideoViewHolder.paused) return;
        ItemDiscoverLayoutBinding binding = discoverVideoViewHolder.binding;
        if (durationMs > 0) binding.timeBarDiscoverItem.setDuration(durationMs);
        binding.timeBarDiscoverItem.setPosition(positionMs);
        binding.timeBarDiscoverItem.setBufferedPosition(bufferedMs);
    }

    /** The play state of a row as the discover screen sets it: the playing flag only. */
    public final void updatePlayState(RecyclerView recyclerView, int position, boolean playing) {
        updatePlaying(recyclerView, position, playing);
    }

    /** Puts a row back to its not-ready look, as after a refresh. */
    public final void resetPlayState(RecyclerView recyclerView, int position) {
        releasePlayback(recyclerView, position);
    }
}
