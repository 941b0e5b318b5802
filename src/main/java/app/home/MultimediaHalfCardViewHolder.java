/*
 * Wraps an ItemHomeMultimediaHalfCardBinding with its root as the item view; bindMultimediaHeader
 * takes this binding to set the text, cover and blur views.
 */
package app.home;

import com.bridevan.zentarex.databinding.ItemHomeMultimediaHalfCardBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class MultimediaHalfCardViewHolder extends RecyclerView.ViewHolder {
    public final ItemHomeMultimediaHalfCardBinding binding;

    public MultimediaHalfCardViewHolder(ItemHomeMultimediaHalfCardBinding itemHomeMultimediaHalfCardBinding) {
        super(itemHomeMultimediaHalfCardBinding.getRoot());
        this.binding = itemHomeMultimediaHalfCardBinding;
    }
}
