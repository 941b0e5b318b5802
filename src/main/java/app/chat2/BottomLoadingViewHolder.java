/*
 * Holds the inflated bottom-loading row binding for the chat adapter; the binding's root view
 * becomes this holder's item view.
 */
package app.chat2;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatMsgBottomLoadingBinding;

public final class BottomLoadingViewHolder extends RecyclerView.ViewHolder {
    public final ItemChatMsgBottomLoadingBinding binding;

    public BottomLoadingViewHolder(ItemChatMsgBottomLoadingBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
