/*
 * Wraps an inflated ItemAskInputUploadFileLayoutBinding as a RecyclerView row. The binding's root
 * becomes the item view, and the binding stays public so an adapter can fill its child views.
 */
package app.chat2;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemAskInputUploadFileLayoutBinding;

public final class AskInputUploadFileViewHolder extends RecyclerView.ViewHolder {
    public final ItemAskInputUploadFileLayoutBinding binding;

    public AskInputUploadFileViewHolder(ItemAskInputUploadFileLayoutBinding itemAskInputUploadFileLayoutBinding) {
        super(itemAskInputUploadFileLayoutBinding.getRoot());
        this.binding = itemAskInputUploadFileLayoutBinding;
    }
}
