/*
 * Keeps an ItemHomeInboxHalfCardBinding and hands its root to RecyclerView as the item view, with
 * the binding left public for bind code.
 */
package app.home;

import com.bridevan.zentarex.databinding.ItemHomeInboxHalfCardBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class InboxHalfCardViewHolder extends RecyclerView.ViewHolder {
    public final ItemHomeInboxHalfCardBinding binding;

    public InboxHalfCardViewHolder(ItemHomeInboxHalfCardBinding itemHomeInboxHalfCardBinding) {
        super(itemHomeInboxHalfCardBinding.getRoot());
        this.binding = itemHomeInboxHalfCardBinding;
    }
}
