/*
 * Shows a screen-wide centred popup containing a horizontal, page-snapping carousel of
 * VideoEffectData items, where the centred item's video is loaded into one shared player. The
 * constructor copies the effect list and clamps the start index. onCreate must run before the
 * other instance methods, because it sets previewBinding and effectAdapter, and methods that read
 * those throw UninitializedPropertyAccessException while they are unset. playCurrentVideo resolves
 * the snapped item, stops the player, resets the previous item's controls and hands the new URL to
 * the PlayerManager. currentIndex, isPrepared, pendingSnap and the handler's queued snapRunnable
 * form the shared playback state, which onDismiss cancels before releasing the player.
 */
package app.ui.popup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import androidx.fragment.app.S_2;
*/
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.legacy.PlayerManager;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.account.ActionHandler;
import app.chat.ChatDeferredTask;
import app.chat2.VideoEffectPreviewViewHolder;
import app.effect.EffectAdapter;
import app.search.handlers.ScrollListener;

import com.lxj.xpopup.core.CenterPopupView;
import callback.LayoutChangeListener;
import decoration.GallerySpacingDecoration;

import com.bridevan.zentarex.common.bean.VideoEffectData;
import com.bridevan.zentarex.databinding.ItemVideoEffectPreviewBinding;
import com.bridevan.zentarex.databinding.LayoutPopupVideoEffectPreviewBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

public final class VideoEffectPreviewPopup extends CenterPopupView {

    public final kotlin.jvm.functions.Function1 selectListener;
    public final long snapDelayMs = 200L;

    /**
     * This is the popup's own list; the constructor adds the caller's elements to it. Later
     * changes to the caller's list therefore do not shift positions in the carousel.
     */
    public final ArrayList effectList;
    public EffectAdapter effectAdapter;
    /**
     * Pages one item at a time. getSnappedPosition asks it which child is settled in the centre.
     */
    public final androidx.recyclerview.widget.PagerSnapHelper snapHelper;
    /**
     * Bound to the main looper, so snapRunnable runs on the UI thread. cancelPendingSnap removes
     * the runnable from this queue.
     */
    public final Handler handler;
    public final androidx.core.widget.PreviewTickRunnable snapRunnable;
    public PlayerManager playerHelper;
    /**
     * Added to the shared ExoPlayer in onCreate and removed in onDismiss before the helper is
     * released, so the player stops reporting to this popup.
     */
    public final PreviewVisibilityListener playerListener;

    /**
     * Clamped to 0..size-1 of effectList (0 when the list is empty) by the constructor.
     * playCurrentVideo moves it, and updateDurationLabel uses it to find the item whose label to
     * refresh.
     */
    public int currentIndex;
    /**
     * Reset to false each time playCurrentVideo stops the player.
     */
    public boolean isPrepared;
    /**
     * Cleared together with the removal of snapRunnable in cancelPendingSnap.
     */
    public boolean pendingSnap;
    public long lastUpdateTime;
    /**
     * Set in onCreate and unset until then.
     */
    public LayoutPopupVideoEffectPreviewBinding previewBinding;

    public VideoEffectPreviewPopup(Context context,
                                   ArrayList effectList,
                                   int currentIndex,
                                   kotlin.jvm.functions.Function1 listener) {
        super(context);
        this.effectList = new ArrayList();
        androidx.recyclerview.widget.PagerSnapHelper helper = new androidx.recyclerview.widget.PagerSnapHelper();
        this.snapHelper = helper;
        this.handler = new Handler(Looper.getMainLooper());
        this.snapRunnable = new androidx.core.widget.PreviewTickRunnable(13, this);
        this.playerListener = new PreviewVisibilityListener(this, 2);
        this.effectList.clear();
        if (effectList.isEmpty()) {
            effectList = null;
        }
        Collection result = effectList;
        if (result == null) {
            result = kotlin.collections.EmptyList.INSTANCE;
        }
        this.effectList.addAll(result);
        // Example: with 5 effects, a start index of 9 becomes 4 and -2 becomes 0. With no effects,
        // maxIndex would be -1, so it is raised to 0; this keeps the range valid for coerceIn,
        // which throws when min exceeds max.
        int maxIndex = this.effectList.size() - 1;
        if (maxIndex < 0) {
            maxIndex = 0;
        }
        this.currentIndex = kotlin.ranges.RangesKt.coerceIn(currentIndex, 0, maxIndex);
        this.selectListener = listener;
    }

    private final int getGalleryPeekPx() {
        return getContext().getResources().getDimensionPixelSize(2131166124);
    }

    private final int getGallerySpacingPx() {
        return getContext().getResources().getDimensionPixelSize(2131166123);
    }

    /**
     * Makes one item fill the width between equal start and end paddings of peek plus spacing, so
     * the neighbouring items show inside that padding. Returns early until the RecyclerView has a
     * positive width.
     */
    public final void updateItemPadding() {
        int width;
        LayoutPopupVideoEffectPreviewBinding binding = this.previewBinding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView rv = binding.videoRlvVideoEffectPreviewPopup;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rv, "videoRlvVideoEffectPreviewPopup");
        if (rv.getWidth() <= 0) {
            return;
        }
        int peek = getGalleryPeekPx();
        int spacing = getGallerySpacingPx();
        // Side padding leaves room for the neighbouring items to peek in.
        int sidePadding = peek + spacing;
        // Example: a 1080 px list with a 40 px peek and 16 px spacing gets 56 px of padding on
        // each side and items 968 px wide. If the paddings leave no room, the width is held at 1.
        int contentWidth = rv.getWidth() - sidePadding * 2;
        if (contentWidth >= 1) {
            width = contentWidth;
        } else {
            width = 1;
        }
        // The padding is only touched when it differs, since setting it requests a new layout.
        if (rv.getPaddingStart() != sidePadding || rv.getPaddingEnd() != sidePadding) {
            rv.setPaddingRelative(sidePadding, rv.getPaddingTop(), sidePadding, rv.getPaddingBottom());
        }
        EffectAdapter adapter = this.effectAdapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Items are rebound only when the width actually changes, so repeated calls with the same
        // width cost nothing. Rebinding every item lets those already on screen take the new
        // width.
        if (adapter.getItemWidth() != width) {
            adapter.setItemWidth(width);
            int count = adapter.getItemCount();
            if (count > 0) {
                androidx.recyclerview.widget.RecyclerView.Adapter baseAdapter = this.effectAdapter;
                if (baseAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                baseAdapter.notifyItemRangeChanged(0, count, null);
            }
        }
    }

    // Adapter position of the child the snap helper currently snaps to, or -1.
    public final int getSnappedPosition() {
        LayoutPopupVideoEffectPreviewBinding binding = this.previewBinding;
        LinearLayoutManager linearLayoutManager = null;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView rv = binding.videoRlvVideoEffectPreviewPopup;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rv, "videoRlvVideoEffectPreviewPopup");
        LayoutManager layoutManager = rv.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        }
        // Also returns -1 when the layout manager is not a LinearLayoutManager.
        if (linearLayoutManager != null) {
            View snapView = this.snapHelper.findSnapView(linearLayoutManager);
            if (snapView != null) {
                return linearLayoutManager.getPosition(snapView);
            }
        }
        return -1;
    }

    /**
     * Removing a callback that is not queued has no effect, so this can be called before any
     * playback change without checking pendingSnap.
     */
    public final void cancelPendingSnap() {
        this.pendingSnap = false;
        this.handler.removeCallbacks(this.snapRunnable);
    }

    /**
     * Shows the shared player's position as mm:ss on the item at currentIndex. Nothing changes
     * when there is no helper, no player, or no bound holder at that index, for example after that
     * item has scrolled off screen.
     */
    public final void updateDurationLabel() {
        PlayerManager helper = this.playerHelper;
        if (helper != null) {
            ExoPlayer player = helper.s();
            if (player != null) {
                LayoutPopupVideoEffectPreviewBinding binding = this.previewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = binding.videoRlvVideoEffectPreviewPopup;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "videoRlvVideoEffectPreviewPopup");
                ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(this.currentIndex);
                VideoEffectPreviewViewHolder videoHolder = holder instanceof VideoEffectPreviewViewHolder ? (VideoEffectPreviewViewHolder) holder : null;
                if (videoHolder != null) {
                    long position = player.getCurrentPosition();
                    if (position < 0) {
                        position = 0;
                    }
                    // Example: 75,400 ms becomes 75 s and is shown as "01:15".
                    long seconds = position / 1000;
                    videoHolder.binding.durationTvVideoEffectPreviewItem.setText(formatDuration(seconds));
                }
            }
        }
    }

    // Scales, fades and shifts each child by its distance from the horizontal centre.
    public static void applyCarouselEffect(RecyclerView recyclerView) {
        // Skips the pass while the list has no size yet, since every factor below is relative to
        // its width.
        if (recyclerView.getWidth() == 0 || recyclerView.getHeight() == 0) {
            return;
        }
        float halfWidth = recyclerView.getWidth() / 2.0f;
        // The floor of 1 keeps the division below from exploding for a list under 2 px wide.
        float maxDistance = halfWidth < 1.0f ? 1.0f : halfWidth;
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            int left = childAt.getLeft();
            int right = childAt.getRight();
            float centerX = (right + left) / 2.0f;
            // centerFactor is 1 for a child centred in the list and falls to 0 at half the list
            // width away or more; scale runs from 0.92 to 1.0 and alpha from 0.85 to 1.0 with it.
            // Example: in a 1000 px list, a child centred at 750 px has distance 250/500 = 0.5, so
            // factor 0.5, scale 0.96 and alpha 0.925.
            float abs = Math.abs(halfWidth - centerX) / maxDistance;
            float t = 0.0f;
            float centerFactor = 1.0f - kotlin.ranges.RangesKt.coerceIn(abs, 0.0f, 1.0f);
            float scaleFactor = 0.07999998f * centerFactor + 0.92f;
            childAt.setPivotX(childAt.getWidth() / 2.0f);
            childAt.setPivotY(childAt.getHeight() / 2.0f);
            childAt.setScaleX(scaleFactor);
            childAt.setScaleY(scaleFactor);
            childAt.setAlpha(centerFactor * 0.14999998f + 0.85f);
            int width2 = childAt.getWidth();
            float offsetX;
            // Shrinking about the centre pivot leaves a gap of offsetX on each side, and the child
            // is moved that far toward the list centre. Example: an 800 px child at scale 0.96
            // moves 16 px, to the left when it lies right of centre.
            if (width2 > 0) {
                offsetX = (1.0f - scaleFactor) * width2 / 2.0f;
            } else {
                offsetX = 0.0f;
            }
            // A child within 1 px of the centre, or one that is not scaled down, is not shifted.
            if (!(offsetX <= 0.0f) && !(Math.abs(centerX - halfWidth) < 1.0f)) {
                t = centerX < halfWidth ? offsetX : -offsetX;
            }
            childAt.setTranslationX(t);
        }
    }

    /**
     * Formats whole seconds as zero-padded minutes and seconds. Negative input shows as "00:00",
     * and minutes are not wrapped into hours, so 3725 gives "62:05". Locale.US keeps the digits
     * ASCII.
     */
    public static String formatDuration(long j) {
        if (j < 0) {
            j = 0;
        }
        long minutes = j / 60;
        long seconds = j % 60;
        return String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2));
    }

    /**
     * Shows the pause icon while playing and the play icon otherwise, so exactly one of the two is
     * visible (8 is View.GONE, 0 is View.VISIBLE).
     */
    public static void setPlayIconState(VideoEffectPreviewViewHolder holder, boolean isPlaying) {
        ItemVideoEffectPreviewBinding binding = holder.binding;
        if (isPlaying) {
            binding.playImgVideoEffectPreviewItem.setVisibility(8);
            binding.pauseImgVideoEffectPreviewItem.setVisibility(0);
        } else {
            binding.pauseImgVideoEffectPreviewItem.setVisibility(8);
            binding.playImgVideoEffectPreviewItem.setVisibility(0);
        }
    }

    @Override
    public int getImplLayoutId() {
        return 2131558697;
    }

    /**
     * Lets the popup widen to the full screen width, so the carousel and its peeking neighbours
     * can span the screen.
     */
    @Override
    public int getMaxWidth() {
        return com.lxj.xpopup.util.XPopupUtils.getScreenWidth(getContext());
    }

    @Override
    public final void onCreate() {
        // The binding is stored first because every later step reaches the RecyclerView through
        // it.
        LayoutPopupVideoEffectPreviewBinding bind = LayoutPopupVideoEffectPreviewBinding.bind(getPopupImplView());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        this.previewBinding = bind;
        Context context = getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        PlayerManager helper = new PlayerManager(context);
        ExoPlayer player = helper.s();
        if (player != null) {
            PreviewVisibilityListener listener = this.playerListener;
            // The listener is attached to the helper's player right away and detached again in
            // onDismiss.
            player.addListener(listener);
        }
        helper.h0 = new ActionHandler(27, this);
        this.playerHelper = helper;
        this.effectAdapter = new EffectAdapter(3, 1, null);
        LayoutPopupVideoEffectPreviewBinding binding = this.previewBinding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView2 = binding.videoRlvVideoEffectPreviewPopup;
        recyclerView2.getContext();
        // Orientation 0 is horizontal. Turning off clipToPadding lets the neighbouring items draw
        // inside the side padding that updateItemPadding sets.
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), 0, false));
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setClipToPadding(false);
        EffectAdapter effectAdapter = this.effectAdapter;
        if (effectAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView2.setAdapter(effectAdapter);
        int spacing = getGallerySpacingPx();
        recyclerView2.addItemDecoration(new GallerySpacingDecoration(spacing));
        // The snap helper is attached only once the layout manager and adapter are in place.
        androidx.recyclerview.widget.PagerSnapHelper helper2 = this.snapHelper;
        LayoutPopupVideoEffectPreviewBinding binding2 = this.previewBinding;
        if (binding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        helper2.attachToRecyclerView(binding2.videoRlvVideoEffectPreviewPopup);
        LayoutPopupVideoEffectPreviewBinding binding3 = this.previewBinding;
        if (binding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.videoRlvVideoEffectPreviewPopup.addOnScrollListener(new ScrollListener(7, this));
        LayoutPopupVideoEffectPreviewBinding bind2 = this.previewBinding;
        if (bind2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // View.post defers this task until the RecyclerView is attached and the current
        // main-thread work has finished.
        bind2.videoRlvVideoEffectPreviewPopup.post(new VideoEffectScrollTask(this, 0));
        LayoutPopupVideoEffectPreviewBinding bind3 = this.previewBinding;
        if (bind3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bind3.videoRlvVideoEffectPreviewPopup.addOnLayoutChangeListener(new LayoutChangeListener(4, this));
        EffectAdapter effectAdapter2 = this.effectAdapter;
        if (effectAdapter2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Three child view ids in each item get their own VideoEffectItemClickListener, each built
        // with a different second argument: 0, 1 or 2.
        effectAdapter2.addOnItemChildClickListener(2131362119, new VideoEffectItemClickListener(this, 0));
        EffectAdapter effectAdapter3 = this.effectAdapter;
        if (effectAdapter3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        effectAdapter3.addOnItemChildClickListener(2131363002, new VideoEffectItemClickListener(this, 1));
        EffectAdapter effectAdapter4 = this.effectAdapter;
        if (effectAdapter4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        effectAdapter4.addOnItemChildClickListener(2131362983, new VideoEffectItemClickListener(this, 2));
        LayoutPopupVideoEffectPreviewBinding bind4 = this.previewBinding;
        if (bind4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bind4.applyBtnVideoEffectPreviewPopup.setOnClickListener(new VideoEffectApplyClickListener(this));
    }

    @Override
    public final void onDismiss() {
        // Queued snap work is cancelled first so no snap callback runs after dismissal. The player
        // listener is removed next, and only then is the helper's B called and the field cleared.
        cancelPendingSnap();
        PlayerManager player = this.playerHelper;
        if (player != null) {
            ExoPlayer sharedExoPlayer = player.s();
            if (sharedExoPlayer != null) {
                PreviewVisibilityListener listener = this.playerListener;
                sharedExoPlayer.removeListener(listener);
            }
        }
        LayoutPopupVideoEffectPreviewBinding binding = this.previewBinding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LayoutManager layoutManager = binding.videoRlvVideoEffectPreviewPopup.getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            LayoutPopupVideoEffectPreviewBinding binding2 = this.previewBinding;
            if (binding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int childCount = binding2.videoRlvVideoEffectPreviewPopup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                LayoutPopupVideoEffectPreviewBinding binding3 = this.previewBinding;
                if (binding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View child = binding3.videoRlvVideoEffectPreviewPopup.getChildAt(i);
                LayoutPopupVideoEffectPreviewBinding binding4 = this.previewBinding;
                if (binding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewHolder holder = binding4.videoRlvVideoEffectPreviewPopup.getChildViewHolder(child);
                VideoEffectPreviewViewHolder videoEffectPreviewViewHolder = holder instanceof VideoEffectPreviewViewHolder ? (VideoEffectPreviewViewHolder) holder : null;
                if (videoEffectPreviewViewHolder != null && this.effectAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        }
        PlayerManager player2 = this.playerHelper;
        if (player2 != null) {
            player2.B();
        }
        // With playerHelper null, updateDurationLabel and the stop calls in playCurrentVideo do
        // nothing.
        this.playerHelper = null;
    }

    /**
     * Takes the snapped item, or the first fully visible item when nothing is snapped. An index
     * outside effectList, such as -1 for an empty list, ends the call with nothing changed.
     */
    public final void playCurrentVideo() {
        final VideoEffectPreviewViewHolder holder;
        LayoutPopupVideoEffectPreviewBinding binding = this.previewBinding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView rv = binding.videoRlvVideoEffectPreviewPopup;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rv, "videoRlvVideoEffectPreviewPopup");
        LayoutManager layoutManager = rv.getLayoutManager();
        LinearLayoutManager linearLayoutManager = null;
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        }
        if (linearLayoutManager == null) {
            return;
        }
        int snapPos = getSnappedPosition();
        Integer num = snapPos == -1 ? null : snapPos;
        int position = num != null ? num : linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        if (position < 0 || position >= this.effectList.size()) {
            return;
        }
        VideoEffectData data = (VideoEffectData) this.effectList.get(position);
        int previousIndex = this.currentIndex;
        // currentIndex moves to the new item before playback is set up, while previousIndex keeps
        // the old one for resetting its controls.
        this.currentIndex = position;
        LayoutPopupVideoEffectPreviewBinding binding2 = this.previewBinding;
        if (binding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.titleTvVideoEffectPreviewPopup.setText(data.getTitle());
        // For an item with a blank video URL, the player is stopped and the item's play, pause and
        // duration views are hidden, leaving nothing to start.
        if (kotlin.text.StringsKt.isBlank(data.getVideoUrl())) {
            PlayerManager player2 = this.playerHelper;
            if (player2 != null) {
                player2.t().pause();
                player2.t().stop();
            }
            this.isPrepared = false;
            cancelPendingSnap();
            ViewHolder holder2 = rv.findViewHolderForAdapterPosition(position);
            VideoEffectPreviewViewHolder videoEffectPreviewViewHolder = holder2 instanceof VideoEffectPreviewViewHolder ? (VideoEffectPreviewViewHolder) holder2 : null;
            if (videoEffectPreviewViewHolder != null) {
                ItemVideoEffectPreviewBinding itemVideoEffectPreviewBinding = videoEffectPreviewViewHolder.binding;
                if (itemVideoEffectPreviewBinding != null) {
                    View view = itemVideoEffectPreviewBinding.playImgVideoEffectPreviewItem;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                }
            }
            if (videoEffectPreviewViewHolder != null) {
                ItemVideoEffectPreviewBinding itemVideoEffectPreviewBinding2 = videoEffectPreviewViewHolder.binding;
                if (itemVideoEffectPreviewBinding2 != null) {
                    View view2 = itemVideoEffectPreviewBinding2.pauseImgVideoEffectPreviewItem;
                    if (view2 != null) {
                        view2.setVisibility(8);
                    }
                }
            }
            if (videoEffectPreviewViewHolder != null) {
                ItemVideoEffectPreviewBinding itemVideoEffectPreviewBinding3 = videoEffectPreviewViewHolder.binding;
                if (itemVideoEffectPreviewBinding3 != null) {
                    View view3 = itemVideoEffectPreviewBinding3.durationTvVideoEffectPreviewItem;
                    if (view3 != null) {
                        view3.setVisibility(8);
                    }
                }
            }
            return;
        } else {
            // The previous item, if still bound and if it has a URL, goes back to showing only its
            // play icon. When the previous and new positions are the same, the setup below hides
            // that icon again.
            ViewHolder holder3 = rv.findViewHolderForAdapterPosition(previousIndex);
            VideoEffectPreviewViewHolder videoEffectPreviewViewHolder2 = holder3 instanceof VideoEffectPreviewViewHolder ? (VideoEffectPreviewViewHolder) holder3 : null;
            if (videoEffectPreviewViewHolder2 != null) {
                VideoEffectData previousData = (VideoEffectData) kotlin.collections.CollectionsKt.getOrNull(this.effectList, previousIndex);
                if (previousData != null) {
                    String videoUrl = previousData.getVideoUrl();
                    if (videoUrl != null && !kotlin.text.StringsKt.isBlank(videoUrl)) {
                        ItemVideoEffectPreviewBinding iv = videoEffectPreviewViewHolder2.binding;
                        iv.playImgVideoEffectPreviewItem.setVisibility(0);
                        iv.pauseImgVideoEffectPreviewItem.setVisibility(8);
                        iv.durationTvVideoEffectPreviewItem.setVisibility(8);
                    }
                }
            }
            if (videoEffectPreviewViewHolder2 != null && this.effectAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Playback is stopped and isPrepared reset before loading, so the new item starts from
            // a stopped player.
            PlayerManager player3 = this.playerHelper;
            if (player3 != null) {
                player3.t().pause();
                player3.t().stop();
            }
            this.isPrepared = false;
            cancelPendingSnap();
            ViewHolder holder4 = rv.findViewHolderForAdapterPosition(position);
            if (holder4 instanceof VideoEffectPreviewViewHolder) {
                holder = (VideoEffectPreviewViewHolder) holder4;
            } else {
                holder = null;
            }
            // Nothing is loaded when the new item has no bound holder. Otherwise the item shows
            // only its loading view, with the player view hidden, and the helper's z receives the
            // URL, that item's PlayerView and a ChatDeferredTask for this holder.
            if (holder != null) {
                ItemVideoEffectPreviewBinding iv2 = holder.binding;
                PlayerView playerView = iv2.playerViewVideoEffectPreviewItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(playerView, "playerViewVideoEffectPreviewItem");
                iv2.loadingVideoEffectPreviewItem.setVisibility(0);
                iv2.playImgVideoEffectPreviewItem.setVisibility(8);
                iv2.pauseImgVideoEffectPreviewItem.setVisibility(8);
                iv2.durationTvVideoEffectPreviewItem.setVisibility(8);
                iv2.playerViewVideoEffectPreviewItem.setVisibility(8);
                PlayerManager player4 = this.playerHelper;
                if (player4 != null) {
                    player4.z(data.getVideoUrl(), playerView, null, new ChatDeferredTask(this, holder, 2));
                }
            }
        }
    }

}
