/*
 * Keeps the inflated following footer binding so the adapter can toggle its four child views on
 * each bind. The binding root is the item view.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bridevan.zentarex.databinding.ViewFolllowingLoadMoreBinding;

public final class FollowingLoadMoreViewHolder extends ViewHolder {
    public final ViewFolllowingLoadMoreBinding binding;

    public FollowingLoadMoreViewHolder(ViewFolllowingLoadMoreBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
