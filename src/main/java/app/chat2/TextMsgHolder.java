/*
 * View holder that keeps the text message binding, with its root as the item view.
 */
package app.chat2;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatMsgTextBinding;

public final class TextMsgHolder extends RecyclerView.ViewHolder {
    public final ItemChatMsgTextBinding binding;

    public TextMsgHolder(ItemChatMsgTextBinding itemChatMsgTextBinding) {
        super(itemChatMsgTextBinding.getRoot());
        this.binding = itemChatMsgTextBinding;
    }
}
