/*
 * Wraps an inflated ItemWelcomeSuggestedQuestionsBinding as a RecyclerView row. The binding's root
 * becomes the item view, and the public binding lets an adapter reach its child views.
 */
package app.chat2;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemWelcomeSuggestedQuestionsBinding;

public final class WelcomeSuggestedQuestionsViewHolder extends RecyclerView.ViewHolder {
    public final ItemWelcomeSuggestedQuestionsBinding binding;

    public WelcomeSuggestedQuestionsViewHolder(ItemWelcomeSuggestedQuestionsBinding itemWelcomeSuggestedQuestionsBinding) {
        super(itemWelcomeSuggestedQuestionsBinding.getRoot());
        this.binding = itemWelcomeSuggestedQuestionsBinding;
    }
}
