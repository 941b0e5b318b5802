package app.home;

import com.bridevan.zentarex.databinding.ItemHomeTravelHalfCardBinding;

/**
 * Keeps the binding for bind code. The item view is the binding root.
 */
public final class TravelHalfCardViewHolder extends androidx.recyclerview.widget.h0_2 {
    public final ItemHomeTravelHalfCardBinding binding;

    public TravelHalfCardViewHolder(ItemHomeTravelHalfCardBinding itemHomeTravelHalfCardBinding) {
        super(itemHomeTravelHalfCardBinding.getRoot());
        this.binding = itemHomeTravelHalfCardBinding;
    }
}
