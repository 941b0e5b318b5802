/*
 * Wraps an item view and exposes the PrinterMarkDownTextView inside it, which MarkdownAdapter
 * binds Markdown into.
 */
package app.markdown.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallaren.afm.markdown.widget.PrinterMarkDownTextView;

public final class MarkdownViewHolder extends RecyclerView.ViewHolder {
    public final PrinterMarkDownTextView textView;

    public MarkdownViewHolder(View itemView) {
        super(itemView);
        // A prototype passed straight in as the item view is already the text view, so it is cast
        // directly; an inflated layout is searched by id instead. The cast assumes any TextView
        // here is a PrinterMarkDownTextView.
        if (itemView instanceof TextView) {
            this.textView = (PrinterMarkDownTextView) itemView;
        } else {
            this.textView = (PrinterMarkDownTextView) itemView.findViewById(com.gallaren.afm.R.id.markdown_item_text);
        }
    }
}
