/*
 * Holder for an inflated spam month header row. The binding's root is its itemView, and the
 * binding is kept for direct view access.
 */
package app.email.reply;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemSpamMonthHeaderBinding;

public final class SpamMonthHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ItemSpamMonthHeaderBinding binding;

    public SpamMonthHeaderViewHolder(ItemSpamMonthHeaderBinding itemSpamMonthHeaderBinding) {
        super(itemSpamMonthHeaderBinding.getRoot());
        this.binding = itemSpamMonthHeaderBinding;
    }
}
