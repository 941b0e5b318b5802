package app.suppliers;

import androidx.recyclerview.widget.h0_2;

import com.bridevan.zentarex.databinding.ItemPointsWalletDetailBinding;

/**
 * Keeps the detail item binding, whose root becomes this holder's view.
 */
public final class PointsWalletDetailViewHolder extends h0_2 {
    public final ItemPointsWalletDetailBinding binding;

    public PointsWalletDetailViewHolder(ItemPointsWalletDetailBinding itemPointsWalletDetailBinding) {
        super(itemPointsWalletDetailBinding.getRoot());
        this.binding = itemPointsWalletDetailBinding;
    }
}
