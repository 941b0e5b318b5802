package app.home;

import com.bridevan.zentarex.databinding.ItemHomeShoppingHalfCardBinding;

/**
 * Keeps the binding for bind code. The holder's item view is the binding root.
 */
public final class ShoppingHalfCardViewHolder extends androidx.recyclerview.widget.h0_2 {
    public final ItemHomeShoppingHalfCardBinding binding;

    public ShoppingHalfCardViewHolder(ItemHomeShoppingHalfCardBinding itemHomeShoppingHalfCardBinding) {
        super(itemHomeShoppingHalfCardBinding.getRoot());
        this.binding = itemHomeShoppingHalfCardBinding;
    }
}
