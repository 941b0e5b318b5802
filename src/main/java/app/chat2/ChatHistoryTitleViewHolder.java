/*
 * Wraps an inflated ItemChatHistoryTitleBinding as a RecyclerView row. The binding's root is the
 * item view, and the public binding lets an adapter set its child views.
 */
package app.chat2;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatHistoryTitleBinding;

public final class ChatHistoryTitleViewHolder extends RecyclerView.ViewHolder {
    public final ItemChatHistoryTitleBinding binding;

    public ChatHistoryTitleViewHolder(ItemChatHistoryTitleBinding itemChatHistoryTitleBinding) {
        super(itemChatHistoryTitleBinding.getRoot());
        this.binding = itemChatHistoryTitleBinding;
    }
}
