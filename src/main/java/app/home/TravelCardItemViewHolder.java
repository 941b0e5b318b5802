package app.home;

import com.bridevan.zentarex.databinding.ItemHomeTravelCardItemBinding;

/**
 * Keeps the binding for bind code. The item view is the binding root.
 */
public final class TravelCardItemViewHolder extends androidx.recyclerview.widget.h0_2 {
    public final ItemHomeTravelCardItemBinding binding;

    public TravelCardItemViewHolder(ItemHomeTravelCardItemBinding itemHomeTravelCardItemBinding) {
        super(itemHomeTravelCardItemBinding.getRoot());
        this.binding = itemHomeTravelCardItemBinding;
    }
}
