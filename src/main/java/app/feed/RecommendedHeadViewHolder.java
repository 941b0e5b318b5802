/*
 * Wraps an already inflated header view, with no fields of its own.
 */
package app.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecommendedHeadViewHolder extends RecyclerView.ViewHolder {
    public RecommendedHeadViewHolder(View view) {
        super(view);
    }
}
