/*
 * Wraps an ItemHomeTravelCardItemBinding, with its root as the item view and the binding kept
 * public for bind code.
 */
package app.home;

import com.bridevan.zentarex.databinding.ItemHomeTravelCardItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class TravelCardItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemHomeTravelCardItemBinding binding;

    public TravelCardItemViewHolder(ItemHomeTravelCardItemBinding itemHomeTravelCardItemBinding) {
        super(itemHomeTravelCardItemBinding.getRoot());
        this.binding = itemHomeTravelCardItemBinding;
    }
}
