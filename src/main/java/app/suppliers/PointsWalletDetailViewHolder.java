/*
 * Holds the inflated binding of one points-ledger row so an adapter can fill its views without
 * looking them up again.
 */
package app.suppliers;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bridevan.zentarex.databinding.ItemPointsWalletDetailBinding;

public final class PointsWalletDetailViewHolder extends ViewHolder {
    public final ItemPointsWalletDetailBinding binding;

    public PointsWalletDetailViewHolder(ItemPointsWalletDetailBinding itemPointsWalletDetailBinding) {
        super(itemPointsWalletDetailBinding.getRoot());
        this.binding = itemPointsWalletDetailBinding;
    }
}
