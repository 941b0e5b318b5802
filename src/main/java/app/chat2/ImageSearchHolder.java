/*
 * View holder for an image-search message row. It keeps the binding and, once per holder, gives
 * the row's inner list a MultiTypeAdapter and a linear layout manager, so bind code reuses that
 * same adapter for every message this holder shows.
 */
package app.chat2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MultiTypeAdapter;

import com.bridevan.zentarex.databinding.ItemChatMsgImageSearchBinding;

public final class ImageSearchHolder extends RecyclerView.ViewHolder {
    public final ItemChatMsgImageSearchBinding binding;
    public final MultiTypeAdapter adapter;

    public ImageSearchHolder(ItemChatMsgImageSearchBinding itemChatMsgImageSearchBinding) {
        super(itemChatMsgImageSearchBinding.getRoot());
        View view = itemChatMsgImageSearchBinding.getRoot();
        this.binding = itemChatMsgImageSearchBinding;
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(3, 15, null);
        this.adapter = multiTypeAdapter;
        this.binding.rlvToolsImageSearchItem.setAdapter(multiTypeAdapter);
        RecyclerView recyclerView = this.binding.rlvToolsImageSearchItem;
        view.getContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the inner items scroll sideways,
        // with reverse layout off.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), 0, false));
    }
}
