/*
 * Holds an ItemHomeRichMediaHalfCardBinding, the binding type also used by
 * RichMediaHalfCardViewHolder, and gives its root to RecyclerView as the item view.
 */
package app.home;

import com.bridevan.zentarex.databinding.ItemHomeRichMediaHalfCardBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RichMediaHalfCardSecondViewHolder extends RecyclerView.ViewHolder {
    public final ItemHomeRichMediaHalfCardBinding binding;

    public RichMediaHalfCardSecondViewHolder(ItemHomeRichMediaHalfCardBinding itemHomeRichMediaHalfCardBinding) {
        super(itemHomeRichMediaHalfCardBinding.getRoot());
        this.binding = itemHomeRichMediaHalfCardBinding;
    }
}
