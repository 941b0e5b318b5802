/*
 * Holds an ItemHomeInboxBriefingCardItemBinding whose root becomes the item view, so bind code
 * reaches the layout's child views through the stored binding.
 */
package app.home;

import com.bridevan.zentarex.databinding.ItemHomeInboxBriefingCardItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class InboxBriefingCardItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemHomeInboxBriefingCardItemBinding binding;

    public InboxBriefingCardItemViewHolder(ItemHomeInboxBriefingCardItemBinding itemHomeInboxBriefingCardItemBinding) {
        super(itemHomeInboxBriefingCardItemBinding.getRoot());
        this.binding = itemHomeInboxBriefingCardItemBinding;
    }
}
