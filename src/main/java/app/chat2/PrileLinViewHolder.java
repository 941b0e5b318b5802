/*
 * Holds the inflated binding for this chat row type; the binding's root becomes the item view.
 */
package app.chat2;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatMsgPrileLinBinding;

public final class PrileLinViewHolder extends RecyclerView.ViewHolder {
    public final ItemChatMsgPrileLinBinding binding;

    public PrileLinViewHolder(ItemChatMsgPrileLinBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
