package app.home;

import com.bridevan.zentarex.databinding.ItemHomeUnifiedFillCardBinding;

/**
 * Uses the same binding class as UnifiedFillCardViewHolder. Only the holder class differs.
 */
public final class UnifiedFillCardThirdViewHolder extends androidx.recyclerview.widget.h0_2 {
    public final ItemHomeUnifiedFillCardBinding binding;

    public UnifiedFillCardThirdViewHolder(ItemHomeUnifiedFillCardBinding itemHomeUnifiedFillCardBinding) {
        super(itemHomeUnifiedFillCardBinding.getRoot());
        this.binding = itemHomeUnifiedFillCardBinding;
    }
}
