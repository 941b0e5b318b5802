/*
 * Shows one block of Markdown in a single-item RecyclerView list. The caller sets either the
 * pre-parsed content or the raw text, and binding renders whichever is present through the Markwon
 * instance. View creation reuses a prototype text view when one is supplied and inflates a layout
 * otherwise. In fixed-width mode it works out a shared item width once and stores it in itemWidth
 * for later holders.
 */
package app.markdown.ui;

import android.text.Spanned;
import io.noties.markwon.Markwon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gallaren.afm.markdown.widget.PrinterMarkDownTextView;

import app.holder.StyleJsonLoader;

import display.DisplayUtils;

public final class MarkdownAdapter extends RecyclerView.Adapter {
    /**
     * Pre-parsed Markdown; when non-null it takes precedence over text at bind time.
     */
    public Spanned content;
    public final int columnCount;
    public final boolean fixedWidth;
    /**
     * Starts at 0 meaning not yet computed; after the first fixed-width creation it holds either a
     * pixel width or -1.
     */
    public int itemWidth;
    public final PrinterMarkDownTextView prototypeView;
    public final Markwon renderer;
    public String text;

    public MarkdownAdapter(Markwon markdownRenderer, boolean fixedWidth, int columnCount, PrinterMarkDownTextView prototypeView) {
        this.renderer = markdownRenderer;
        this.fixedWidth = fixedWidth;
        this.columnCount = columnCount;
        this.prototypeView = prototypeView;
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the prototype gets 14sp text and 16dp padding
        // on every side, converted to pixels with the shared app context.
        if (prototypeView != null) {
            prototypeView.setTextSize(2, 14.0F);
            int padding = DisplayUtils.dpToPx(16.0F, StyleJsonLoader.appContext);
            prototypeView.setPadding(padding, padding, padding, padding);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The adapter always exposes exactly one row, the whole document.
        return 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MarkdownViewHolder viewHolder = (MarkdownViewHolder) holder;
        Spanned markdownContent = this.content;
        PrinterMarkDownTextView textView = viewHolder.textView;
        Markwon markdownRenderer = this.renderer;
        // If both content and text are null nothing is set, so the view keeps whatever it showed
        // before.
        if (markdownContent != null) {
            markdownRenderer.setParsedMarkdown(textView, markdownContent);
        } else {
            String str = this.text;
            if (str != null) {
                // Raw text is parsed on every bind, unlike content, which is used as-is.
                markdownRenderer.setParsedMarkdown(textView, markdownRenderer.toMarkdown(str));
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        View view = this.prototypeView;
        // Without a prototype the item layout is inflated; MarkdownViewHolder then finds the text
        // view inside it by id.
        if (view == null) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(2131558643, parent, false);
        } else {
            itemView = view;
        }
        MarkdownViewHolder holder = new MarkdownViewHolder(itemView);
        if (this.fixedWidth) {
            int width = this.itemWidth;
            // The width is derived only on the first fixed-width creation; later holders reuse the
            // cached itemWidth, including a cached -1.
            if (width == 0) {
                int columns = this.columnCount;
                // Six or more columns give a width of about 5.5 columns per screen width,
                // truncated before multiplying: a 1080px screen gives 1080 / 5.5 = 196.36, so 196,
                // and 6 columns give 1176px. Fewer columns store -1, which LayoutParams reads as
                // MATCH_PARENT.
                if (columns >= 6) {
                    this.itemWidth = ((int) (parent.getContext().getResources().getDisplayMetrics().widthPixels / 5.5f)) * columns;
                } else {
                    this.itemWidth = -1;
                }
                width = this.itemWidth;
            }
            PrinterMarkDownTextView textView = holder.textView;
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            if (layoutParams == null) {
                // Fresh params use WRAP_CONTENT (-2) for the height; existing params keep their
                // height and only get the width overwritten.
                layoutParams = new ViewGroup.LayoutParams(this.itemWidth, -2);
            }
            layoutParams.width = this.itemWidth;
            // A non-positive width, such as the cached -1, makes the view measure against the
            // parent's current measured width instead.
            if (width <= 0) {
                width = parent.getMeasuredWidth();
            }
            textView.setMaxWidthForMeasure(width);
            textView.setLayoutParams(layoutParams);
        }
        return holder;
    }
}
