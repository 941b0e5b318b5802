package app.home;

import com.bridevan.zentarex.databinding.ItemHomeMultimediaHalfCardBinding;

/**
 * Keeps the binding for bind code. The holder's item view is the binding root.
 */
public final class MultimediaHalfCardViewHolder extends androidx.recyclerview.widget.h0_2 {
    public final ItemHomeMultimediaHalfCardBinding binding;

    public MultimediaHalfCardViewHolder(ItemHomeMultimediaHalfCardBinding itemHomeMultimediaHalfCardBinding) {
        super(itemHomeMultimediaHalfCardBinding.getRoot());
        this.binding = itemHomeMultimediaHalfCardBinding;
    }
}
