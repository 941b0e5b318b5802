/*
 * View holder for a to-do tools message row. It keeps the binding and, once per holder, gives the
 * row's inner list a MultiTypeAdapter and a linear layout manager, so bind code reuses that
 * adapter for each message shown.
 */
package app.chat2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MultiTypeAdapter;

import com.bridevan.zentarex.databinding.ItemChatMsgToolsTodoBinding;

public final class TodoHolder extends RecyclerView.ViewHolder {
    public final ItemChatMsgToolsTodoBinding binding;
    public final MultiTypeAdapter adapter;

    public TodoHolder(ItemChatMsgToolsTodoBinding itemChatMsgToolsTodoBinding) {
        super(itemChatMsgToolsTodoBinding.getRoot());
        View view = itemChatMsgToolsTodoBinding.getRoot();
        this.binding = itemChatMsgToolsTodoBinding;
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(3, 17, null);
        this.adapter = multiTypeAdapter;
        RecyclerView recyclerView = this.binding.rlvToolsTodoItem;
        view.getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, so the inner items stack top to bottom,
        // with reverse layout off.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
        this.binding.rlvToolsTodoItem.setAdapter(multiTypeAdapter);
    }
}
