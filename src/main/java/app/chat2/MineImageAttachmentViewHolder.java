/*
 * Holder for an image attachment row that inflates its own layout from the parent's context and
 * keeps the binding for direct view access.
 */
package app.chat2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatMsgAttachmentMineImageBinding;

public final class MineImageAttachmentViewHolder extends RecyclerView.ViewHolder {

    // region Fields

    public final ItemChatMsgAttachmentMineImageBinding binding;

    // endregion

    // region Constructors

    /** Inflates a fresh binding from [parent]'s context and constructs the holder. */
    public MineImageAttachmentViewHolder(@NonNull ViewGroup parent) {
        // Inflates with attachToParent false, since RecyclerView adds the view itself. Delegating
        // to the private constructor lets the binding be created before super runs.
        this(ItemChatMsgAttachmentMineImageBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    private MineImageAttachmentViewHolder(@NonNull ItemChatMsgAttachmentMineImageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    // endregion

}
