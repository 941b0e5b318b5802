/*
 * Wraps an already built view as a RecyclerView row with no binding field.
 */
package app.chat2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlainViewHolder extends RecyclerView.ViewHolder {
    public PlainViewHolder(View view) {
        super(view);
    }
}
