/*
 * Binds a single author-profile header into a staggered-grid list. It forces the header to span
 * the full row, then fills avatar, name, account id, counts and follow state from one
 * AvatarInfoData. AuthorHeadViewHolder inflates the layout, and this adapter only fills it.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import format.CountFormatKt;
import app.speech.AppNavigator;

import com.bridevan.zentarex.common.bean.AvatarInfoData;
import com.bridevan.zentarex.databinding.LayoutAuthorHeadItemBinding;
import com.bridevan.zentarex.widget.FollowButtonView;

import com.chad.library.adapter4.BaseSingleItemAdapter;

public final class AuthorHeadDelegate extends BaseSingleItemAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        AuthorHeadViewHolder authorHeadViewHolder = (AuthorHeadViewHolder) viewHolder;
        AvatarInfoData avatarInfoData = (AvatarInfoData) obj;
        View view = authorHeadViewHolder.itemView;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        StaggeredGridLayoutManager.LayoutParams layoutParams2 = layoutParams instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) layoutParams : null;
        // The header spans the whole row of the staggered grid.
        if (layoutParams2 != null) {
            layoutParams2.setFullSpan(true);
        }
        // A null item still gets the full span set above, but every text and image keeps what a
        // previous bind left there.
        if (avatarInfoData == null) {
            return;
        }
        Context context = view.getContext();
        // The avatar URL, the header root view and 504 go to AppNavigator.postToLayout before any
        // field is filled.
        AppNavigator.postToLayout(context, avatarInfoData.getAvatarUrl(), authorHeadViewHolder.binding.getRoot(), 504);
        LayoutAuthorHeadItemBinding layoutAuthorHeadItemBinding = authorHeadViewHolder.binding;
        // Only a positive headMarginTop replaces the root's top padding, and left, right and
        // bottom padding are kept. Zero or a negative value leaves the current top padding
        // untouched.
        if (avatarInfoData.getHeadMarginTop() > 0) {
            layoutAuthorHeadItemBinding.getRoot().setPadding(layoutAuthorHeadItemBinding.getRoot().getPaddingLeft(), avatarInfoData.getHeadMarginTop(), layoutAuthorHeadItemBinding.getRoot().getPaddingRight(), layoutAuthorHeadItemBinding.getRoot().getPaddingBottom());
        }
        layoutAuthorHeadItemBinding.authorImgAuthorHeadItem.loadImage(avatarInfoData.getAvatarUrl(), 2131689561, (titles.ChatHistoryTitleHolder) null);
        layoutAuthorHeadItemBinding.nameTvAuthorHeadItem.setText(avatarInfoData.getNickname());
        layoutAuthorHeadItemBinding.accountTvAuthorHeadItem.setText("ZentaRex Id:" + avatarInfoData.getAvatarId());
        layoutAuthorHeadItemBinding.followNumTvAuthorHeadItem.setText(CountFormatKt.formatCount(avatarInfoData.getFollowingCount()));
        layoutAuthorHeadItemBinding.followersNumTvAuthorHeadItem.setText(CountFormatKt.formatCount(avatarInfoData.getFollowerCount()));
        // The likes figure shows favorites and likes combined, so 12 favorites and 30 likes
        // display as formatCount(42).
        layoutAuthorHeadItemBinding.likesNumTvAuthorHeadItem.setText(CountFormatKt.formatCount(avatarInfoData.getReceivedFavoriteCount() + avatarInfoData.getReceivedLikeCount()));
        FollowButtonView followButtonView = layoutAuthorHeadItemBinding.followingBtnAuthorHeadItem;
        // The listener is cleared before setCheckedSilently so that binding does not report a
        // follow change the user never made. It is left null after the bind.
        followButtonView.onCheckedChangeListener = null;
        followButtonView.setCheckedSilently(avatarInfoData.isFollowing());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i2) {
        return new AuthorHeadViewHolder(viewGroup);
    }
}
