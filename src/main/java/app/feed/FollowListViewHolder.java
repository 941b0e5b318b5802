/*
 * Inflates the follow-list row layout into its parent without attaching it, which RecyclerView
 * does itself, and keeps the binding for the adapter.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemFollowListLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FollowListViewHolder extends RecyclerView.ViewHolder {
    public final ItemFollowListLayoutBinding binding;

    public FollowListViewHolder(ViewGroup viewGroup) {
        this(ItemFollowListLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    private FollowListViewHolder(ItemFollowListLayoutBinding itemFollowListLayoutBinding) {
        super(itemFollowListLayoutBinding.getRoot());
        // The check runs after super has already used the binding's root.
        Intrinsics.checkNotNullExpressionValue(itemFollowListLayoutBinding, "inflate(...)");
        this.binding = itemFollowListLayoutBinding;
    }
}
