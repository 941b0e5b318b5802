package app.home;

import com.bridevan.zentarex.databinding.ItemHomeInboxHalfCardBinding;

/**
 * Keeps the binding for bind code. The item view is the binding root.
 */
public final class InboxHalfCardViewHolder extends androidx.recyclerview.widget.h0_2 {
    public final ItemHomeInboxHalfCardBinding binding;

    public InboxHalfCardViewHolder(ItemHomeInboxHalfCardBinding itemHomeInboxHalfCardBinding) {
        super(itemHomeInboxHalfCardBinding.getRoot());
        this.binding = itemHomeInboxHalfCardBinding;
    }
}
