/*
 * Wraps an ItemHomeScheduleCardItemBinding; the binding root becomes the item view, and the public
 * binding gives bind code direct access to its views.
 */
package app.home;

import com.bridevan.zentarex.databinding.ItemHomeScheduleCardItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ScheduleCardItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemHomeScheduleCardItemBinding binding;

    public ScheduleCardItemViewHolder(ItemHomeScheduleCardItemBinding itemHomeScheduleCardItemBinding) {
        super(itemHomeScheduleCardItemBinding.getRoot());
        this.binding = itemHomeScheduleCardItemBinding;
    }
}
