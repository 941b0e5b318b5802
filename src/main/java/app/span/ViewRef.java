/*
 * Attached to text as a span, it weakly holds the text view, so code that has only the text can
 * reach the view without keeping it alive.
 */
package app.span;

import android.text.Spanned;
import android.widget.TextView;

import com.gallaren.afm.markdown.widget.PrinterMarkDownTextView;

import java.lang.ref.WeakReference;

public final class ViewRef {

    public final WeakReference<PrinterMarkDownTextView> view;

    public ViewRef(PrinterMarkDownTextView view) {
        this.view = new WeakReference<>(view);
    }

    public static TextView findView(Spanned spanned) {
        ViewRef[] spans = spanned.getSpans(0, spanned.length(), ViewRef.class);
        if (spans != null && spans.length > 0) {
            // Uses the first marker found, and gives null when there is none or the view has been
            // collected.
            return spans[0].view.get();
        }
        return null;
    }

}
