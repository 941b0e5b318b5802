/*
 * Holds the nested RecyclerView that NestedListAdapter finds by id in the inflated row.
 */
package app.markdown.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NestedListHolder extends RecyclerView.ViewHolder {
    public final RecyclerView recyclerView;

    public NestedListHolder(View itemView) {
        super(itemView);
        this.recyclerView = (RecyclerView) itemView.findViewById(com.gallaren.afm.R.id.markdown_nested_list);
    }
}
