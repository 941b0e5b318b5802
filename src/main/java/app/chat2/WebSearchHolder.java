/*
 * View holder for a web-search message row. It keeps the binding and, once per holder, gives the
 * row's inner list a MultiTypeAdapter and a linear layout manager, so bind code reuses that
 * adapter for each message shown.
 */
package app.chat2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MultiTypeAdapter;

import com.bridevan.zentarex.databinding.ItemChatMsgWebSearchBinding;

public final class WebSearchHolder extends RecyclerView.ViewHolder {
    public final ItemChatMsgWebSearchBinding binding;
    public final MultiTypeAdapter adapter;

    public WebSearchHolder(ItemChatMsgWebSearchBinding itemChatMsgWebSearchBinding) {
        super(itemChatMsgWebSearchBinding.getRoot());
        View view = itemChatMsgWebSearchBinding.getRoot();
        this.binding = itemChatMsgWebSearchBinding;
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(3, 18, null);
        this.adapter = multiTypeAdapter;
        this.binding.rlvToolsWebSearchItem.setAdapter(multiTypeAdapter);
        RecyclerView recyclerView = this.binding.rlvToolsWebSearchItem;
        view.getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, so the results stack top to bottom, with
        // reverse layout off.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
    }
}
