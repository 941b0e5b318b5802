/*
 * Keeps an ItemHomeRichMediaHalfCardBinding and passes its root to RecyclerView as the item view,
 * so bind code reaches its views through binding.
 */
package app.home;

import com.bridevan.zentarex.databinding.ItemHomeRichMediaHalfCardBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RichMediaHalfCardViewHolder extends RecyclerView.ViewHolder {
    public final ItemHomeRichMediaHalfCardBinding binding;

    public RichMediaHalfCardViewHolder(ItemHomeRichMediaHalfCardBinding itemHomeRichMediaHalfCardBinding) {
        super(itemHomeRichMediaHalfCardBinding.getRoot());
        this.binding = itemHomeRichMediaHalfCardBinding;
    }
}
