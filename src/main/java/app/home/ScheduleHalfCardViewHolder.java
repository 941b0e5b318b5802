package app.home;

import com.bridevan.zentarex.databinding.ItemHomeScheduleHalfCardBinding;

/**
 * Keeps the binding for bind code. The holder's item view is the binding root.
 */
public final class ScheduleHalfCardViewHolder extends androidx.recyclerview.widget.h0_2 {
    public final ItemHomeScheduleHalfCardBinding binding;

    public ScheduleHalfCardViewHolder(ItemHomeScheduleHalfCardBinding itemHomeScheduleHalfCardBinding) {
        super(itemHomeScheduleHalfCardBinding.getRoot());
        this.binding = itemHomeScheduleHalfCardBinding;
    }
}
