package app.home;

import com.bridevan.zentarex.databinding.ItemHomeMultimediaHalfCardBinding;

/**
 * Uses the same binding class as MultimediaHalfCardViewHolder. Only the holder class differs.
 */
public final class MultimediaHalfCardSecondViewHolder extends androidx.recyclerview.widget.h0_2 {
    public final ItemHomeMultimediaHalfCardBinding binding;

    public MultimediaHalfCardSecondViewHolder(ItemHomeMultimediaHalfCardBinding itemHomeMultimediaHalfCardBinding) {
        super(itemHomeMultimediaHalfCardBinding.getRoot());
        this.binding = itemHomeMultimediaHalfCardBinding;
    }
}
