/*
 * Runnable that carries one of two deferred UI actions, chosen by kind. The two constructors give
 * the shared fields different meanings. In kind 0, while a RedrawScheduler is attached, it swaps a
 * cell on a ChatHistoryViewHolder and reposts the scheduler's invalidate task on its text view. In
 * kind 1, it rounds a GradientDrawable to half the view's height, optionally strokes it, then
 * invalidates the view.
 */
package markdown.table;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.widget.b_2;

import com.gallaren.afm.markdown.widget.PrinterMarkDownTextView;

import java.util.ArrayList;

import render.RedrawScheduler;

public final class PendingTask implements Runnable {
    // 0: replace a table cell and schedule a redraw; 1: round a view's background and stroke it
    public final int kind;
    public final Object target;
    public final Object payload;
    /**
     * Cell position for kind 0; stroke width in pixels for kind 1.
     */
    public final int index;
    /**
     * Second index passed to updateCell for kind 0; stroke color for kind 1.
     */
    public final int newIndex;

    public PendingTask(View view, GradientDrawable gradientDrawable, int i, int i2) {
        this.kind = 1;
        this.target = view;
        this.payload = gradientDrawable;
        this.index = i;
        this.newIndex = i2;
    }

    public PendingTask(ChatHistoryViewHolder chatHistoryViewHolder, int i, int i2, TableCell tableCell) {
        this.kind = 0;
        this.target = chatHistoryViewHolder;
        this.index = i;
        this.newIndex = i2;
        this.payload = tableCell;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ChatHistoryViewHolder chatHistoryViewHolder = (ChatHistoryViewHolder) this.target;
                RedrawScheduler redrawScheduler = chatHistoryViewHolder.redrawScheduler;
                // TablePlugin.beforeSetText nulls this scheduler, so a task queued for text being
                // replaced does nothing.
                if (redrawScheduler != null) {
                    ArrayList arrayList = chatHistoryViewHolder.cells;
                    int i = this.index;
                    arrayList.remove(i);
                    int i2 = this.newIndex;
                    TableCell tableCell = (TableCell) this.payload;
                    chatHistoryViewHolder.updateCell(i, i2, tableCell);
                    b_2 task = (b_2) redrawScheduler.invalidateTask;
                    PrinterMarkDownTextView printerMarkDownTextView = (PrinterMarkDownTextView) redrawScheduler.textView;
                    // Removing any queued copy before posting keeps at most one pending run of
                    // this invalidate task on the view.
                    printerMarkDownTextView.removeCallbacks(task);
                    printerMarkDownTextView.post(task);
                    return;
                }
                return;
            default:
                View view = (View) this.target;
                int height = view.getHeight();
                // Clamping keeps the radius non-negative; for example, a height of 40 gives a
                // radius of 20, which fully rounds both ends.
                if (height < 0) {
                    height = 0;
                }
                float f = height / 2.0f;
                GradientDrawable gradientDrawable = (GradientDrawable) this.payload;
                gradientDrawable.setCornerRadius(f);
                int i3 = this.index;
                // A width of zero or less skips setStroke and leaves any earlier stroke as it was.
                if (i3 > 0) {
                    gradientDrawable.setStroke(i3, this.newIndex);
                }
                view.invalidate();
                return;
        }
    }
}
