package app.home;

import com.bridevan.zentarex.databinding.ItemHomeUnifiedFillCardBinding;

/**
 * Keeps the binding for bind code. The item view is the binding root.
 */
public final class UnifiedFillCardViewHolder extends androidx.recyclerview.widget.h0_2 {
    public final ItemHomeUnifiedFillCardBinding binding;

    public UnifiedFillCardViewHolder(ItemHomeUnifiedFillCardBinding itemHomeUnifiedFillCardBinding) {
        super(itemHomeUnifiedFillCardBinding.getRoot());
        this.binding = itemHomeUnifiedFillCardBinding;
    }
}
