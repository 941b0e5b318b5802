/*
 * Keeps an ItemHomeShoppingHalfCardBinding and hands its root to RecyclerView as the item view, so
 * bind code reaches its views through binding.
 */
package app.home;

import com.bridevan.zentarex.databinding.ItemHomeShoppingHalfCardBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ShoppingHalfCardViewHolder extends RecyclerView.ViewHolder {
    public final ItemHomeShoppingHalfCardBinding binding;

    public ShoppingHalfCardViewHolder(ItemHomeShoppingHalfCardBinding itemHomeShoppingHalfCardBinding) {
        super(itemHomeShoppingHalfCardBinding.getRoot());
        this.binding = itemHomeShoppingHalfCardBinding;
    }
}
