/*
 * Puts the single-item MarkdownAdapter inside a horizontally scrolling RecyclerView, which is
 * itself the one row of an outer list. The outer holder supplies the nested RecyclerView. Each
 * bind configures that nested list and attaches the inner adapter, which is created once in the
 * constructor with the same arguments and shared by every bind.
 */
package app.markdown.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallaren.afm.markdown.widget.PrinterMarkDownTextView;

import io.noties.markwon.Markwon;

public final class NestedListAdapter extends RecyclerView.Adapter {
    public final MarkdownAdapter innerAdapter;

    public NestedListAdapter(Markwon markdownRenderer, boolean fixedWidth, int columnCount, PrinterMarkDownTextView prototypeView) {
        this.innerAdapter = new MarkdownAdapter(markdownRenderer, fixedWidth, columnCount, prototypeView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NestedListHolder nested = (NestedListHolder) holder;
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so wide fixed-width content scrolls
        // sideways. A new layout manager is built on every bind and replaces any earlier one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(nested.itemView.getContext(), 0, false);
        RecyclerView recyclerView = nested.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // A cache of one view is enough because the inner adapter only ever has one item.
        recyclerView.setItemViewCacheSize(1);
        recyclerView.setAdapter(this.innerAdapter);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(2131558642, parent, false);
        return new NestedListHolder(v);
    }
}
