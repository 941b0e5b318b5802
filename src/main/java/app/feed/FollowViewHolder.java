package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemFollowLayoutBinding;

/**
 * Holder for follow-feed cards. The layout is inflated against the parent without being attached
 * to it, which RecyclerView requires.
 */
public final class FollowViewHolder extends RecyclerView.ViewHolder {
    public final ItemFollowLayoutBinding binding;

    public FollowViewHolder(ViewGroup viewGroup) {
        this(ItemFollowLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    private FollowViewHolder(ItemFollowLayoutBinding itemFollowLayoutBinding) {
        super(itemFollowLayoutBinding.getRoot());
        L9.i_2.d(itemFollowLayoutBinding, "inflate(...)");
        this.binding = itemFollowLayoutBinding;
    }
}
