/*
 * Wraps an inflated ItemChatHistoryBinding as a RecyclerView row. The binding's root is the item
 * view, and the public binding gives an adapter its child views.
 */
package app.chat2;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatHistoryBinding;

public final class ChatHistoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemChatHistoryBinding binding;

    public ChatHistoryViewHolder(ItemChatHistoryBinding itemChatHistoryBinding) {
        super(itemChatHistoryBinding.getRoot());
        this.binding = itemChatHistoryBinding;
    }
}
