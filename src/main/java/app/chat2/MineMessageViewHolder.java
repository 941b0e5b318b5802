/*
 * Holds a row for a message the user sent, with two nested horizontal lists, one for images and
 * one for files. Each list gets its own MultiTypeAdapter, created once per holder, so binding code
 * only swaps their items. ImagePreviewItemClickListener reads imageAdapter's items when an image
 * is tapped.
 */
package app.chat2;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MultiTypeAdapter;
import com.bridevan.zentarex.databinding.ItemChatMsgMineBinding;

public final class MineMessageViewHolder extends RecyclerView.ViewHolder {
    public final ItemChatMsgMineBinding binding;
    public final MultiTypeAdapter imageAdapter;
    public final MultiTypeAdapter fileAdapter;

    public MineMessageViewHolder(ItemChatMsgMineBinding binding) {
        super(binding.getRoot());
        View root = binding.getRoot();
        this.binding = binding;
        this.imageAdapter = new MultiTypeAdapter(3, 14, null);
        this.fileAdapter = new MultiTypeAdapter(3, 13, null);
        int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;

        binding.imageContentRlvMineMsgItem.setAdapter(imageAdapter);
        // Orientation 0 is RecyclerView.HORIZONTAL, so attachments scroll sideways in their normal
        // order.
        binding.imageContentRlvMineMsgItem.setLayoutManager(new LinearLayoutManager(root.getContext(), 0, false));
        binding.fileContentRlvMineMsgItem.setAdapter(fileAdapter);
        binding.fileContentRlvMineMsgItem.setLayoutManager(new LinearLayoutManager(root.getContext(), 0, false));
    }

}
