/*
 * View holder that keeps the image-generation message binding so bind code can reach its views,
 * with the binding's root used as the item view.
 */
package app.chat2;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatMsgImageGenerationBinding;

public final class ImageGenHolder extends RecyclerView.ViewHolder {
    public final ItemChatMsgImageGenerationBinding binding;

    public ImageGenHolder(ItemChatMsgImageGenerationBinding itemChatMsgImageGenerationBinding) {
        super(itemChatMsgImageGenerationBinding.getRoot());
        this.binding = itemChatMsgImageGenerationBinding;
    }
}
