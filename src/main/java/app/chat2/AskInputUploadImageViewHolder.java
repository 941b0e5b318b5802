/*
 * Wraps an inflated ItemAskInputUploadImageLayoutBinding as a RecyclerView row. The binding's root
 * becomes the item view, and the binding is kept in a public final field so an adapter can reach
 * its child views.
 */
package app.chat2;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemAskInputUploadImageLayoutBinding;

public final class AskInputUploadImageViewHolder extends RecyclerView.ViewHolder {
    public final ItemAskInputUploadImageLayoutBinding binding;

    public AskInputUploadImageViewHolder(ItemAskInputUploadImageLayoutBinding itemAskInputUploadImageLayoutBinding) {
        super(itemAskInputUploadImageLayoutBinding.getRoot());
        this.binding = itemAskInputUploadImageLayoutBinding;
    }
}
