/*
 * Holds an ItemHomeEndMarkerBinding, giving its root to RecyclerView as the item view so bind code
 * can reach the layout's views through binding.
 */
package app.home;

import com.bridevan.zentarex.databinding.ItemHomeEndMarkerBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class EndMarkerViewHolder extends RecyclerView.ViewHolder {
    public final ItemHomeEndMarkerBinding binding;

    public EndMarkerViewHolder(ItemHomeEndMarkerBinding itemHomeEndMarkerBinding) {
        super(itemHomeEndMarkerBinding.getRoot());
        this.binding = itemHomeEndMarkerBinding;
    }
}
