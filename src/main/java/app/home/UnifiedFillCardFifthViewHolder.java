/*
 * Holds an ItemHomeUnifiedFillCardBinding, the binding type bindUnifiedFillHeader fills, with its
 * root given to RecyclerView as the item view.
 */
package app.home;

import com.bridevan.zentarex.databinding.ItemHomeUnifiedFillCardBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class UnifiedFillCardFifthViewHolder extends RecyclerView.ViewHolder {
    public final ItemHomeUnifiedFillCardBinding binding;

    public UnifiedFillCardFifthViewHolder(ItemHomeUnifiedFillCardBinding itemHomeUnifiedFillCardBinding) {
        super(itemHomeUnifiedFillCardBinding.getRoot());
        this.binding = itemHomeUnifiedFillCardBinding;
    }
}
