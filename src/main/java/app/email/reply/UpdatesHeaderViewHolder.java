/*
 * Holder for an inflated updates header row: the binding's root becomes itemView, and the binding
 * is kept so its views can be set directly.
 */
package app.email.reply;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemEmailInboxUpdatesHeaderBinding;

public final class UpdatesHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ItemEmailInboxUpdatesHeaderBinding binding;

    public UpdatesHeaderViewHolder(ItemEmailInboxUpdatesHeaderBinding itemEmailInboxUpdatesHeaderBinding) {
        super(itemEmailInboxUpdatesHeaderBinding.getRoot());
        this.binding = itemEmailInboxUpdatesHeaderBinding;
    }
}
