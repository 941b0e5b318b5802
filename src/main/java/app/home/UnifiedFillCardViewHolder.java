/*
 * Wraps an ItemHomeUnifiedFillCardBinding, passing its root to RecyclerView as the item view and
 * keeping the binding for bindUnifiedFillHeader.
 */
package app.home;

import com.bridevan.zentarex.databinding.ItemHomeUnifiedFillCardBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class UnifiedFillCardViewHolder extends RecyclerView.ViewHolder {
    public final ItemHomeUnifiedFillCardBinding binding;

    public UnifiedFillCardViewHolder(ItemHomeUnifiedFillCardBinding itemHomeUnifiedFillCardBinding) {
        super(itemHomeUnifiedFillCardBinding.getRoot());
        this.binding = itemHomeUnifiedFillCardBinding;
    }
}
