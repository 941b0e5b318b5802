/*
 * View holder that keeps the tools-script message binding so bind code can reach its views; its
 * root is the item view.
 */
package app.chat2;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatMsgToolsScriptBinding;

public final class ToolsScriptHolder extends RecyclerView.ViewHolder {
    public final ItemChatMsgToolsScriptBinding binding;

    public ToolsScriptHolder(ItemChatMsgToolsScriptBinding itemChatMsgToolsScriptBinding) {
        super(itemChatMsgToolsScriptBinding.getRoot());
        this.binding = itemChatMsgToolsScriptBinding;
    }
}
