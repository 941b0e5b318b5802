/*
 * Holds an ItemHomeScheduleHalfCardBinding whose root RecyclerView uses as the item view, keeping
 * the binding available for bind code.
 */
package app.home;

import com.bridevan.zentarex.databinding.ItemHomeScheduleHalfCardBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ScheduleHalfCardViewHolder extends RecyclerView.ViewHolder {
    public final ItemHomeScheduleHalfCardBinding binding;

    public ScheduleHalfCardViewHolder(ItemHomeScheduleHalfCardBinding itemHomeScheduleHalfCardBinding) {
        super(itemHomeScheduleHalfCardBinding.getRoot());
        this.binding = itemHomeScheduleHalfCardBinding;
    }
}
