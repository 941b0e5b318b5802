/*
 * Binds feed cards in one of two layouts, fixed at construction: the no-argument constructor picks
 * the follow layout with tracking mode 2, and the int constructor picks the local layout with the
 * given tracking mode. switchingField drives both holder creation and binding, so the holder casts
 * always match. Each bind fills the card from a ContentFeedData and wires its like toggle to
 * toggleListener. The follow card uses a ToggleCallback that holds the bind-time position, and the
 * local card uses an ItemCallback that reads the holder's position at tap time.
 */
package app.feed;

import app.hooks.CommonUtils;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.databinding.ItemFollowLayoutBinding;
import com.bridevan.zentarex.databinding.ItemLocalLayoutBinding;
import com.bridevan.zentarex.widget.ToggleActionView;
import com.bridevan.tjpaul.view.TJConstraintLayout;

import zentarex.util.SideSheetHelper;
import com.chad.library.adapter4.BaseQuickAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FeedItemAdapter extends app.adapter.BaseAdapter {
    public FeedItemAdapter() {
        super();
        // switchingField 0 selects the follow layout and FollowViewHolder, with trackMode fixed at
        // 2.
        this.switchingField = 0;
        this.trackMode = 2;
    }

    public FeedItemAdapter(int trackMode) {
        super();
        // switchingField 1 selects the local layout and LocalViewHolder, with the caller's
        // tracking mode.
        this.switchingField = 1;
        this.trackMode = trackMode;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        // A null item returns with the holder left as it was bound before.
        switch (this.switchingField) {
            case 0:
                FollowViewHolder followViewHolder = (FollowViewHolder) viewHolder;
                ContentFeedData contentFeedData = (ContentFeedData) item;
                if (contentFeedData != null) {
                    ItemFollowLayoutBinding binding = followViewHolder.binding;
                    TJConstraintLayout tJConstraintLayout = binding.tjLayout;
                    Intrinsics.checkNotNullExpressionValue(tJConstraintLayout, "tjLayout");
                    // Tags the row's tracking layout with the item id as text, the adapter's
                    // trackMode and the recommendation id.
                    CommonUtils.bindLayoutTags(tJConstraintLayout, String.valueOf(contentFeedData.getId()), this.trackMode, contentFeedData.getRecommId());
                    binding.authorImgFollowItem.loadImage(contentFeedData.getAuthorAvatarUrl());
                    binding.coverImgFollowItem.loadImage(contentFeedData.getCoverImage());
                    binding.nameTvFollowItem.setText(contentFeedData.getAuthorName());
                    binding.titleTvFollowItem.setText(contentFeedData.getTitle());
                    ToggleActionView toggleActionView = binding.followToggleActionFollowItem;
                    toggleActionView.setSelectedSilently(contentFeedData.isLike());
                    toggleActionView.setCountAndShow(contentFeedData.getLikeCount());
                    // Type icon: card type 1 shows the audio icon, 2 the video icon, and any other
                    // type hides it. Every branch sets visibility, so a recycled row does not keep
                    // the previous row's icon.
                    int cardType = contentFeedData.getCardType();
                    if (cardType != 1) {
                        if (cardType != 2) {
                            AppCompatImageView appCompatImageView = binding.typeImgFollowItem;
                            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "typeImgFollowItem");
                            SideSheetHelper.hide(appCompatImageView);
                        } else {
                            binding.typeImgFollowItem.setBackgroundResource(R.drawable.icon_search_post_video);
                            AppCompatImageView appCompatImageView2 = binding.typeImgFollowItem;
                            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "typeImgFollowItem");
                            SideSheetHelper.makeVisible(appCompatImageView2);
                        }
                    } else {
                        binding.typeImgFollowItem.setBackgroundResource(R.drawable.icon_search_post_audio);
                        AppCompatImageView appCompatImageView3 = binding.typeImgFollowItem;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "typeImgFollowItem");
                        SideSheetHelper.makeVisible(appCompatImageView3);
                    }
                    // ToggleCallback casts toggleListener to ViewActionHandler, so with this
                    // layout the listener must be one.
                    binding.followToggleActionFollowItem.setOnToggleListener(new ToggleCallback(this, position));
                }
                break;
            default:
                LocalViewHolder localViewHolder = (LocalViewHolder) viewHolder;
                ContentFeedData contentFeedData2 = (ContentFeedData) item;
                if (contentFeedData2 != null) {
                    ItemLocalLayoutBinding binding2 = localViewHolder.binding;
                    ViewGroup.LayoutParams layoutParams = binding2.coverImgLocalItem.getLayoutParams();
                    // Each bind sets the cover height from the item, so a recycled view does not
                    // keep the height of the row it showed before.
                    layoutParams.height = contentFeedData2.getCoverViewHeight();
                    binding2.coverImgLocalItem.setLayoutParams(layoutParams);
                    binding2.coverImgLocalItem.loadImage(contentFeedData2.getCoverImage());
                    binding2.desTvLocalItem.setText(contentFeedData2.getTitle());
                    binding2.authorNameTvLocalItem.setText(contentFeedData2.getAuthorName());
                    binding2.authorIconImgLocalItem.loadImage(contentFeedData2.getAuthorAvatarUrl(), R.drawable.icon_default_avatar_normal, (titles.ChatHistoryTitleHolder) null);
                    // Unlike the follow branch, the tracking tags are set straight on tjLayout: id
                    // as text, trackMode and recommendation id.
                    binding2.tjLayout.setTjId(String.valueOf(contentFeedData2.getId()));
                    binding2.tjLayout.setTjMd(this.trackMode);
                    binding2.tjLayout.setRecommId(contentFeedData2.getRecommId());
                    String action = contentFeedData2.getAction();
                    // The like toggle shows only when action is null or StringsKt.isBlank(action) is true.
                    // Its listener is attached either way.
                    if (action == null || StringsKt.isBlank(action)) {
                        binding2.likeToggleActionLocalItem.setSelectedSilently(contentFeedData2.isLike());
                        binding2.likeToggleActionLocalItem.setCountAndShow(contentFeedData2.getLikeCount());
                        ToggleActionView toggleActionView2 = binding2.likeToggleActionLocalItem;
                        Intrinsics.checkNotNullExpressionValue(toggleActionView2, "likeToggleActionLocalItem");
                        SideSheetHelper.makeVisible(toggleActionView2);
                    } else {
                        ToggleActionView toggleActionView3 = binding2.likeToggleActionLocalItem;
                        Intrinsics.checkNotNullExpressionValue(toggleActionView3, "likeToggleActionLocalItem");
                        SideSheetHelper.hide(toggleActionView3);
                    }
                    // Same type-icon rule as in the follow layout.
                    int cardType2 = contentFeedData2.getCardType();
                    if (cardType2 != 1) {
                        if (cardType2 != 2) {
                            AppCompatImageView appCompatImageView4 = binding2.typeImgLocalItem;
                            Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "typeImgLocalItem");
                            SideSheetHelper.hide(appCompatImageView4);
                        } else {
                            binding2.typeImgLocalItem.setBackgroundResource(R.drawable.icon_search_post_video);
                            AppCompatImageView appCompatImageView5 = binding2.typeImgLocalItem;
                            Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "typeImgLocalItem");
                            SideSheetHelper.makeVisible(appCompatImageView5);
                        }
                    } else {
                        binding2.typeImgLocalItem.setBackgroundResource(R.drawable.icon_search_post_audio);
                        AppCompatImageView appCompatImageView6 = binding2.typeImgLocalItem;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView6, "typeImgLocalItem");
                        SideSheetHelper.makeVisible(appCompatImageView6);
                    }
                    // Gets the holder rather than a position, so the position is read when the
                    // toggle fires.
                    binding2.likeToggleActionLocalItem.setOnToggleListener(new ItemCallback(localViewHolder, this, 0));
                }
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every row of one adapter uses the layout its switchingField
        // picked.
        switch (this.switchingField) {
            case 0:
                return new FollowViewHolder(viewGroup);
            default:
                return new LocalViewHolder(viewGroup);
        }
    }

    /**
     * Receives (Integer position, Boolean checked) from either listener class; while it is null,
     * toggles are dropped.
     */
    public Function2 toggleListener;
    public final int switchingField;
    public final int trackMode;
}
