/*
 * Holds an email search list row and wires its nested RecyclerView once, at creation. The holder
 * owns an ImportantEmailAdapter shown as a vertical list, so binding code only needs to feed items
 * to toolsAdapter.
 */
package app.chat2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatMsgEmailSearchListBinding;

public final class EmailSearchListViewHolder extends RecyclerView.ViewHolder {
    public final ItemChatMsgEmailSearchListBinding binding;
    public final ImportantEmailAdapter toolsAdapter;

    public EmailSearchListViewHolder(ItemChatMsgEmailSearchListBinding binding) {
        super(binding.getRoot());
        View root = binding.getRoot();
        this.binding = binding;
        this.toolsAdapter = new ImportantEmailAdapter(3, null);
        // Orientation 1 is RecyclerView.VERTICAL, and false keeps the normal top-to-bottom order.
        binding.rvToolsEmailSearchListItem.setLayoutManager(new LinearLayoutManager(root.getContext(), 1, false));
        binding.rvToolsEmailSearchListItem.setAdapter(toolsAdapter);

    }
}
