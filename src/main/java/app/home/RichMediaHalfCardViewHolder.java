package app.home;

import com.bridevan.zentarex.databinding.ItemHomeRichMediaHalfCardBinding;

/**
 * Keeps the binding for bind code. The holder's item view is the binding root.
 */
public final class RichMediaHalfCardViewHolder extends androidx.recyclerview.widget.h0_2 {
    public final ItemHomeRichMediaHalfCardBinding binding;

    public RichMediaHalfCardViewHolder(ItemHomeRichMediaHalfCardBinding itemHomeRichMediaHalfCardBinding) {
        super(itemHomeRichMediaHalfCardBinding.getRoot());
        this.binding = itemHomeRichMediaHalfCardBinding;
    }
}
