package C0;

import android.view.View;

/**
 * A follow-up posted on a view. Kind 3, the one the dynamic icon uses once its image or its text
 * glyph is in place, asks for a new layout pass so the host measures the view with its new content.
 */
public final class ViewActionRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ViewActionRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            view.requestLayout();
        }
    }
}
