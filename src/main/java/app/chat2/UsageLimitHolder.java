/*
 * View holder that keeps the usage-limit message binding so bind code can reach its views; its
 * root is the item view.
 */
package app.chat2;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatMsgUsageLimitBinding;

public final class UsageLimitHolder extends RecyclerView.ViewHolder {
    public final ItemChatMsgUsageLimitBinding binding;

    public UsageLimitHolder(ItemChatMsgUsageLimitBinding itemChatMsgUsageLimitBinding) {
        super(itemChatMsgUsageLimitBinding.getRoot());
        this.binding = itemChatMsgUsageLimitBinding;
    }
}
