/*
 * Holds an ItemHomeTravelHalfCardBinding; its root is the item view and the binding stays
 * reachable for bind code.
 */
package app.home;

import com.bridevan.zentarex.databinding.ItemHomeTravelHalfCardBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class TravelHalfCardViewHolder extends RecyclerView.ViewHolder {
    public final ItemHomeTravelHalfCardBinding binding;

    public TravelHalfCardViewHolder(ItemHomeTravelHalfCardBinding itemHomeTravelHalfCardBinding) {
        super(itemHomeTravelHalfCardBinding.getRoot());
        this.binding = itemHomeTravelHalfCardBinding;
    }
}
