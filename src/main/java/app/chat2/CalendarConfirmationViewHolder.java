/*
 * Holds the inflated calendar-confirmation row binding so the chat adapter can reach its views;
 * the binding's root becomes the item view.
 */
package app.chat2;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatMsgCalendarConfirmationBinding;

public final class CalendarConfirmationViewHolder extends RecyclerView.ViewHolder {
    public final ItemChatMsgCalendarConfirmationBinding binding;

    public CalendarConfirmationViewHolder(ItemChatMsgCalendarConfirmationBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
