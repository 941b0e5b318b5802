/*
 * Holder for an inflated updates card. EmailCardDelegate fills its binding's views and sets the
 * rounded background on itemView, which is the binding's root.
 */
package app.email.reply;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemEmailInboxUpdatesCardBinding;

public final class UpdatesCardViewHolder extends RecyclerView.ViewHolder {
    public final ItemEmailInboxUpdatesCardBinding binding;

    public UpdatesCardViewHolder(ItemEmailInboxUpdatesCardBinding itemEmailInboxUpdatesCardBinding) {
        super(itemEmailInboxUpdatesCardBinding.getRoot());
        this.binding = itemEmailInboxUpdatesCardBinding;
    }
}
