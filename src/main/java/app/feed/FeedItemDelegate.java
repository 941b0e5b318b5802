/*
 * Creates and binds the three kinds of Discover feed rows for a multi-item adapter, one delegate
 * instance per kind, chosen by the viewType given at construction. onCreate inflates the matching
 * binding and wraps it in ArticleViewHolder, DiscoverVideoViewHolder or AudioViewHolder. onBind
 * casts the holder and the ContentFeedData back to that same kind, so the adapter must pair each
 * delegate only with holders it created. Each bind tags the row, fills the shared common section
 * through DiscoverFeedAdapter.bindCommonLayout, then sets the views specific to that kind.
 * Callbacks reach the owner through listeners that capture the row position at bind time.
 */
package app.feed;

import app.hooks.CommonUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.databinding.ItemDiscoverArticleLayoutBinding;
import com.bridevan.zentarex.databinding.ItemDiscoverAudioLayoutBinding;
import com.bridevan.zentarex.databinding.ItemDiscoverCommonLayoutBinding;
import com.bridevan.zentarex.databinding.ItemDiscoverLayoutBinding;
import com.bridevan.tjpaul.view.TJConstraintLayout;

import java.util.List;

import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener;

import zentarex.util.SideSheetHelper;

// viewType: 0 = article, 1 = video, other = audio.
public final class FeedItemDelegate implements OnMultiItemAdapterListener {

    /**
     * The fixed kind for this delegate; this field, not the viewType argument passed to onCreate,
     * decides which layout is inflated.
     */
    public final int viewType;
    /**
     * The adapter whose layoutMode, callbacks and bindCommonLayout every bind uses.
     */
    public final DiscoverFeedAdapter owner;

    public FeedItemDelegate(DiscoverFeedAdapter discoverFeedAdapter, int i2) {
        this.viewType = i2;
        this.owner = discoverFeedAdapter;
    }

    private final void onAudioViewRecycled(RecyclerView.ViewHolder viewHolder) {
    }

    private final void onAudioViewDetached(RecyclerView.ViewHolder viewHolder) {
    }

    private final void onAudioViewAttached(RecyclerView.ViewHolder viewHolder) {
    }

    private final void onVideoViewRecycled(RecyclerView.ViewHolder viewHolder) {
    }

    private final void onVideoViewDetached(RecyclerView.ViewHolder viewHolder) {
    }

    private final void onVideoViewAttached(RecyclerView.ViewHolder viewHolder) {
    }

    private final void onArticleViewRecycled(RecyclerView.ViewHolder viewHolder) {
    }

    private final void onArticleViewDetached(RecyclerView.ViewHolder viewHolder) {
    }

    private final void onArticleViewAttached(RecyclerView.ViewHolder viewHolder) {
    }

    /**
     * Payload bind: it casts the holder and item for this delegate's kind and hands them to the
     * interface's default implementation, so a holder of another kind fails here with
     * ClassCastException.
     */
    @Override
    public final void onBind(RecyclerView.ViewHolder viewHolder, int i2, Object obj, List list) {
        switch (this.viewType) {
            case 0:
                OnMultiItemAdapterListener.super.onBind((ArticleViewHolder) viewHolder, i2, (ContentFeedData) obj, list);
                break;
            case 1:
                OnMultiItemAdapterListener.super.onBind((DiscoverVideoViewHolder) viewHolder, i2, (ContentFeedData) obj, list);
                break;
            default:
                OnMultiItemAdapterListener.super.onBind((AudioViewHolder) viewHolder, i2, (ContentFeedData) obj, list);
                break;
        }
    }

    /**
     * Inflates against the parent for layout params but with attachToParent false, because the
     * RecyclerView attaches item views itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreate(Context context, ViewGroup viewGroup, int viewType) {
        switch (this.viewType) {
            case 0:
                ItemDiscoverArticleLayoutBinding itemDiscoverArticleLayoutBindingInflate = ItemDiscoverArticleLayoutBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                return new ArticleViewHolder(itemDiscoverArticleLayoutBindingInflate);
            case 1:
                ItemDiscoverLayoutBinding itemDiscoverLayoutBindingInflate = ItemDiscoverLayoutBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                return new DiscoverVideoViewHolder(itemDiscoverLayoutBindingInflate);
            default:
                ItemDiscoverAudioLayoutBinding itemDiscoverAudioLayoutBindingInflate = ItemDiscoverAudioLayoutBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                return new AudioViewHolder(itemDiscoverAudioLayoutBindingInflate);
        }
    }

    /**
     * The attach, detach and recycle hooks read viewType but take no action for any kind.
     */
    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        int viewType = this.viewType;
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        int viewType = this.viewType;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        int viewType = this.viewType;
    }

    @Override
    public final void onBind(RecyclerView.ViewHolder viewHolder, int position, Object data) {
        switch (this.viewType) {
            case 0:
                ArticleViewHolder articleViewHolder = (ArticleViewHolder) viewHolder;
                ContentFeedData contentFeedData = (ContentFeedData) data;
                // A null item leaves the recycled row showing whatever it was last bound with.
                if (contentFeedData != null) {
                    ItemDiscoverArticleLayoutBinding itemDiscoverArticleLayoutBinding = articleViewHolder.binding;
                    TJConstraintLayout tJConstraintLayout = itemDiscoverArticleLayoutBinding.tjLayout;
                    // Tags the row's TJConstraintLayout with the id as text (id 17 becomes "17"),
                    // the owner's layoutMode and the recommendation id; the video and audio
                    // branches do the same.
                    CommonUtils.bindLayoutTags(tJConstraintLayout, String.valueOf(contentFeedData.getId()), this.owner.layoutMode, contentFeedData.getRecommId());
                    ItemDiscoverCommonLayoutBinding itemDiscoverCommonLayoutBinding = itemDiscoverArticleLayoutBinding.commonLayoutDiscoverArticleItem;
                    // This common section is shared by all three kinds, and position is passed so
                    // that its callbacks report this row.
                    DiscoverFeedAdapter.bindCommonLayout(this.owner, itemDiscoverCommonLayoutBinding, contentFeedData, position);
                    itemDiscoverArticleLayoutBinding.coverImgDiscoverArticleItem.loadDefault(contentFeedData.getCoverImage());
                    YSNetImageView ySNetImageView = itemDiscoverArticleLayoutBinding.coverImgDiscoverArticleItem;
                    SideSheetHelper.makeVisible(ySNetImageView);
                }
                break;
            case 1:
                DiscoverVideoViewHolder discoverVideoViewHolder = (DiscoverVideoViewHolder) viewHolder;
                ContentFeedData contentFeedData2 = (ContentFeedData) data;
                if (contentFeedData2 != null) {
                    ItemDiscoverLayoutBinding itemDiscoverLayoutBinding = discoverVideoViewHolder.binding;
                    TJConstraintLayout tJConstraintLayout2 = itemDiscoverLayoutBinding.tjLayout;
                    CommonUtils.bindLayoutTags(tJConstraintLayout2, String.valueOf(contentFeedData2.getId()), this.owner.layoutMode, contentFeedData2.getRecommId());
                    ItemDiscoverCommonLayoutBinding itemDiscoverCommonLayoutBinding2 = itemDiscoverLayoutBinding.commonLayoutDiscoverItem;
                    DiscoverFeedAdapter.bindCommonLayout(this.owner, itemDiscoverCommonLayoutBinding2, contentFeedData2, position);
                    // The player view is made visible on every bind, and the spinner and play
                    // button then follow isReady and isPlaying. For example, an item that is ready
                    // and not playing shows the play button and hides the spinner.
                    PlayerView playerView = itemDiscoverLayoutBinding.playerDiscoverItem;
                    SideSheetHelper.makeVisible(playerView);
                    // 8 and 0 are View.GONE and View.VISIBLE, so the spinner shows until the item
                    // is ready.
                    itemDiscoverLayoutBinding.loadingDiscoverItem.setVisibility(contentFeedData2.isReady() ? 8 : 0);
                    AppCompatImageView appCompatImageView = itemDiscoverLayoutBinding.startVideoImgDiscoverItem;
                    // The play button shows only while the video is ready but not playing.
                    if (contentFeedData2.isReady() && !contentFeedData2.isPlaying()) {
                        SideSheetHelper.makeVisible(appCompatImageView);
                    } else {
                        SideSheetHelper.hide(appCompatImageView);
                    }
                    // Progress and buffer are reset to zero on every bind; otherwise a recycled
                    // holder would show the previous video's progress.
                    itemDiscoverLayoutBinding.timeBarDiscoverItem.setPosition(0L);
                    itemDiscoverLayoutBinding.timeBarDiscoverItem.setBufferedPosition(0L);
                    // The current scrub listener is kept in the time bar's tag so the next bind
                    // can remove it. Without this, each rebind would add another listener, and a
                    // recycled row would also report scrubs for its old position.
                    Object previousScrubListener = itemDiscoverLayoutBinding.timeBarDiscoverItem.getTag();
                    if (previousScrubListener instanceof ProgressScrubListener) {
                        itemDiscoverLayoutBinding.timeBarDiscoverItem.removeListener((ProgressScrubListener) previousScrubListener);
                    }
                    // A fresh listener is made on each bind so it captures the current position
                    // and holder.
                    ProgressScrubListener scrubListener = new ProgressScrubListener(discoverVideoViewHolder, this.owner, position);
                    itemDiscoverLayoutBinding.timeBarDiscoverItem.addListener(scrubListener);
                    itemDiscoverLayoutBinding.timeBarDiscoverItem.setTag(scrubListener);
                }
                break;
            default:
                AudioViewHolder audioViewHolder = (AudioViewHolder) viewHolder;
                ContentFeedData contentFeedData3 = (ContentFeedData) data;
                if (contentFeedData3 != null) {
                    ItemDiscoverAudioLayoutBinding itemDiscoverAudioLayoutBinding = audioViewHolder.binding;
                    TJConstraintLayout tJConstraintLayout3 = itemDiscoverAudioLayoutBinding.tjLayout;
                    CommonUtils.bindLayoutTags(tJConstraintLayout3, String.valueOf(contentFeedData3.getId()), this.owner.layoutMode, contentFeedData3.getRecommId());
                    ItemDiscoverCommonLayoutBinding itemDiscoverCommonLayoutBinding3 = itemDiscoverAudioLayoutBinding.commonLayoutDiscoverAudioItem;
                    DiscoverFeedAdapter.bindCommonLayout(this.owner, itemDiscoverCommonLayoutBinding3, contentFeedData3, position);
                    itemDiscoverAudioLayoutBinding.recordRotateViewDiscoverAudioItem.setCoverImage(contentFeedData3.getCoverImage());
                    itemDiscoverAudioLayoutBinding.titleTvDiscoverAudioItem.setText(contentFeedData3.getTitle());
                    // Mode 2 makes the details click call the owner's progressTimeBarAudio
                    // callback with this position.
                    itemDiscoverAudioLayoutBinding.clickDetailsDiscoverAudioItem.setOnClickListener(new ActionClickListener(this.owner, position, 2));
                }
                break;
        }
    }
}
