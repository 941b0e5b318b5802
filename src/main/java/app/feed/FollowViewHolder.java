/*
 * Inflates the follow row layout into its parent without attaching it, and keeps the binding for
 * FeedItemAdapter's follow branch.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemFollowLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FollowViewHolder extends RecyclerView.ViewHolder {
    public final ItemFollowLayoutBinding binding;

    public FollowViewHolder(ViewGroup viewGroup) {
        this(ItemFollowLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    private FollowViewHolder(ItemFollowLayoutBinding itemFollowLayoutBinding) {
        super(itemFollowLayoutBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(itemFollowLayoutBinding, "inflate(...)");
        this.binding = itemFollowLayoutBinding;
    }
}
