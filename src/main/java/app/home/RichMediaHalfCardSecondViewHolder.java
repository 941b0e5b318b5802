package app.home;

import com.bridevan.zentarex.databinding.ItemHomeRichMediaHalfCardBinding;

/**
 * Uses the same binding class as RichMediaHalfCardViewHolder. Only the holder class differs.
 */
public final class RichMediaHalfCardSecondViewHolder extends androidx.recyclerview.widget.h0_2 {
    public final ItemHomeRichMediaHalfCardBinding binding;

    public RichMediaHalfCardSecondViewHolder(ItemHomeRichMediaHalfCardBinding itemHomeRichMediaHalfCardBinding) {
        super(itemHomeRichMediaHalfCardBinding.getRoot());
        this.binding = itemHomeRichMediaHalfCardBinding;
    }
}
