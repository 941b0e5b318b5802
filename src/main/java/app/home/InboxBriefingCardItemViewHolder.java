package app.home;

import com.bridevan.zentarex.databinding.ItemHomeInboxBriefingCardItemBinding;

/**
 * Keeps the binding so bind code can reach its views. The item view is the binding root.
 */
public final class InboxBriefingCardItemViewHolder extends androidx.recyclerview.widget.h0_2 {
    public final ItemHomeInboxBriefingCardItemBinding binding;

    public InboxBriefingCardItemViewHolder(ItemHomeInboxBriefingCardItemBinding itemHomeInboxBriefingCardItemBinding) {
        super(itemHomeInboxBriefingCardItemBinding.getRoot());
        this.binding = itemHomeInboxBriefingCardItemBinding;
    }
}
