package app.home;

import com.bridevan.zentarex.databinding.ItemHomeEndMarkerBinding;

/**
 * Keeps the binding so bind code can reach its views. The item view is the binding root.
 */
public final class EndMarkerViewHolder extends androidx.recyclerview.widget.h0_2 {
    public final ItemHomeEndMarkerBinding binding;

    public EndMarkerViewHolder(ItemHomeEndMarkerBinding itemHomeEndMarkerBinding) {
        super(itemHomeEndMarkerBinding.getRoot());
        this.binding = itemHomeEndMarkerBinding;
    }
}
