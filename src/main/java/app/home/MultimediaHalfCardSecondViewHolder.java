/*
 * Holds an ItemHomeMultimediaHalfCardBinding, the same binding type MultimediaHalfCardViewHolder
 * uses, so bindMultimediaHeader can fill either holder's views.
 */
package app.home;

import com.bridevan.zentarex.databinding.ItemHomeMultimediaHalfCardBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class MultimediaHalfCardSecondViewHolder extends RecyclerView.ViewHolder {
    public final ItemHomeMultimediaHalfCardBinding binding;

    public MultimediaHalfCardSecondViewHolder(ItemHomeMultimediaHalfCardBinding itemHomeMultimediaHalfCardBinding) {
        super(itemHomeMultimediaHalfCardBinding.getRoot());
        this.binding = itemHomeMultimediaHalfCardBinding;
    }
}
