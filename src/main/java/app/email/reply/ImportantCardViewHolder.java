/*
 * Holder for an inflated important card: the binding's root becomes itemView, and the binding is
 * kept so EmailCardDelegate can set its views directly.
 */
package app.email.reply;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemEmailInboxImportantCardBinding;

public final class ImportantCardViewHolder extends RecyclerView.ViewHolder {
    public final ItemEmailInboxImportantCardBinding binding;

    public ImportantCardViewHolder(ItemEmailInboxImportantCardBinding itemEmailInboxImportantCardBinding) {
        super(itemEmailInboxImportantCardBinding.getRoot());
        this.binding = itemEmailInboxImportantCardBinding;
    }
}
