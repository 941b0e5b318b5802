/*
 * Keeps the inflated footer binding so LoadMoreAdapter can switch its child views when binding.
 * The root view becomes the item view.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bridevan.zentarex.databinding.ViewLoadMoreBinding;

public final class LoadMoreViewHolder extends ViewHolder {
    public final ViewLoadMoreBinding binding;

    public LoadMoreViewHolder(ViewLoadMoreBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
