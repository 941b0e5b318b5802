/*
 * View holder that keeps the tools message binding so bind code can reach its views, with its root
 * as the item view.
 */
package app.chat2;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatMsgToolsBinding;

public final class ToolsHolder extends RecyclerView.ViewHolder {
    public final ItemChatMsgToolsBinding binding;

    public ToolsHolder(ItemChatMsgToolsBinding itemChatMsgToolsBinding) {
        super(itemChatMsgToolsBinding.getRoot());
        this.binding = itemChatMsgToolsBinding;
    }
}
