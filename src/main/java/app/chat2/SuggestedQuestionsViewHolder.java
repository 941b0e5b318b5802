/*
 * Holds the inflated suggested-questions row binding so the chat adapter can reach its views; the
 * binding's root is the item view.
 */
package app.chat2;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatMsgSuggestedQuestionsBinding;

public final class SuggestedQuestionsViewHolder extends RecyclerView.ViewHolder {
    public final ItemChatMsgSuggestedQuestionsBinding binding;

    public SuggestedQuestionsViewHolder(ItemChatMsgSuggestedQuestionsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
