/*
 * Holder for an inflated important header row. The binding's root is used as itemView, and the
 * binding is kept for direct access to its views.
 */
package app.email.reply;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemEmailInboxImportantHeaderBinding;

public final class ImportantHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ItemEmailInboxImportantHeaderBinding binding;

    public ImportantHeaderViewHolder(ItemEmailInboxImportantHeaderBinding itemEmailInboxImportantHeaderBinding) {
        super(itemEmailInboxImportantHeaderBinding.getRoot());
        this.binding = itemEmailInboxImportantHeaderBinding;
    }
}
