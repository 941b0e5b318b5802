package app.home;

import com.bridevan.zentarex.databinding.ItemHomeScheduleCardItemBinding;

/**
 * Keeps the binding for bind code. The holder's item view is the binding root.
 */
public final class ScheduleCardItemViewHolder extends androidx.recyclerview.widget.h0_2 {
    public final ItemHomeScheduleCardItemBinding binding;

    public ScheduleCardItemViewHolder(ItemHomeScheduleCardItemBinding itemHomeScheduleCardItemBinding) {
        super(itemHomeScheduleCardItemBinding.getRoot());
        this.binding = itemHomeScheduleCardItemBinding;
    }
}
