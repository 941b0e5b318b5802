/*
 * Holds the inflated email-confirmation row binding so the chat adapter can reach its views; the
 * binding's root is the item view.
 */
package app.chat2;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatMsgEmailConfirmationBinding;

public final class EmailConfirmationViewHolder extends RecyclerView.ViewHolder {
    public final ItemChatMsgEmailConfirmationBinding binding;

    public EmailConfirmationViewHolder(ItemChatMsgEmailConfirmationBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
