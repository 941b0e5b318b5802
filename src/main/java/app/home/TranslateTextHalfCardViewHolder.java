package app.home;

import com.bridevan.zentarex.databinding.ItemHomeTranslateTextHalfCardBinding;

/**
 * Keeps the binding so bind code can reach its views. The item view is the binding root.
 */
public final class TranslateTextHalfCardViewHolder extends androidx.recyclerview.widget.h0_2 {
    public final ItemHomeTranslateTextHalfCardBinding binding;

    public TranslateTextHalfCardViewHolder(ItemHomeTranslateTextHalfCardBinding itemHomeTranslateTextHalfCardBinding) {
        super(itemHomeTranslateTextHalfCardBinding.getRoot());
        this.binding = itemHomeTranslateTextHalfCardBinding;
    }
}
