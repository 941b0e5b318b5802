/*
 * Holder for a file attachment row that keeps the generated binding so binders can reach its views
 * directly. The caller inflates the binding, unlike the image holder.
 */
package app.chat2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatMsgAttachmentMineFileBinding;

public final class MineFileAttachmentViewHolder extends RecyclerView.ViewHolder {

    // region Fields

    public final ItemChatMsgAttachmentMineFileBinding binding;

    // endregion

    // region Constructors

    public MineFileAttachmentViewHolder(@NonNull ItemChatMsgAttachmentMineFileBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    // endregion


}
