/*
 * Adds spacing around items of a two-column staggered grid and paints those gaps. getItemOffsets
 * and onDraw apply the same filters, so only items that receive offsets have their gaps filled.
 * Positions the RecyclerView cannot resolve are skipped, and when an adapter is given, only its
 * own items count, using their position inside that adapter. The left and right gaps follow the
 * item's span column, and the first row also gets a top gap.
 */
package app.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import zentarex.util.SideSheetHelper;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Optional. When set, items of other adapters are ignored and positions are counted within
     * this adapter; when null, whole-list positions are used and position 0 is left undecorated.
     */
    public final RecyclerView.Adapter<?> adapter;
    public final Paint dividerPaint;
    /**
     * The gap size in pixels, obtained from 4.0f through SideSheetHelper.dpToPx with the given
     * context.
     */
    public final int spacing;

    public SpacingItemDecoration(Context context, RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        this.spacing = SideSheetHelper.dpToPx(4.0f, context);
        Paint paint = new Paint();
        paint.setColor(0);
        paint.setStyle(Paint.Style.FILL);
        this.dividerPaint = paint;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        RecyclerView.ViewHolder holderChildViewHolder = recyclerView.getChildViewHolder(view);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // Stays -1 when the layout params are not staggered-grid ones, which falls into the
        // both-sides case below.
        int i2 = -1;
        if (childAdapterPosition == -1) {
            return;
        }
        RecyclerView.Adapter<?> adapter = this.adapter;
        // Without an adapter the first position is skipped; with one, only its own items are decorated.
        if ((adapter != null && holderChildViewHolder.getBindingAdapter() != adapter) || (childAdapterPosition = adapter != null ? holderChildViewHolder.getBindingAdapterPosition() : childAdapterPosition) == -1 || (adapter == null && childAdapterPosition == 0)) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        StaggeredGridLayoutManager.LayoutParams layoutParams2 = layoutParams instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) layoutParams : null;
        if (layoutParams2 != null) {
            i2 = layoutParams2.getSpanIndex();
        }
        // With spacing s, span 0 gets left s and right 0, span 1 gets left 0 and right s, and any
        // other index, including -1, gets s on both sides. The outer edges of the two columns
        // therefore get s and the inner edges get none.
        if (i2 == 0) {
            rect.left = this.spacing;
            rect.right = 0;
        } else if (i2 != 1) {
            rect.left = this.spacing;
            rect.right = this.spacing;
        } else {
            rect.left = 0;
            rect.right = this.spacing;
        }
        // Items of the first row also get a top gap.
        if (adapter == null ? childAdapterPosition == 1 || childAdapterPosition == 2 : childAdapterPosition == 0 || childAdapterPosition == 1) {
            rect.top = this.spacing;
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int paddingLeft = recyclerView.getPaddingLeft();
        // The right edge of the area to paint, inside the RecyclerView's right padding.
        int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
        int childCount = recyclerView.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View childAt = recyclerView.getChildAt(i2);
            RecyclerView.ViewHolder holderChildViewHolder = recyclerView.getChildViewHolder(childAt);
            int childAdapterPosition = recyclerView.getChildAdapterPosition(childAt);
            if (childAdapterPosition != -1) {
                RecyclerView.Adapter<?> adapter = this.adapter;
                if (adapter == null || holderChildViewHolder.getBindingAdapter() == adapter) {
                    int absoluteAdapterPosition = adapter != null ? holderChildViewHolder.getBindingAdapterPosition() : childAdapterPosition;
                    if (absoluteAdapterPosition != -1 && (adapter != null || absoluteAdapterPosition != 0)) {
                        int left = childAt.getLeft();
                        int right = childAt.getRight();
                        int top = childAt.getTop();
                        int bottom = childAt.getBottom();
                        Paint paint = this.dividerPaint;
                        // Fills from the left padding to the child's left edge, which covers the
                        // left gap of span-0 items.
                        if (left > paddingLeft) {
                            canvas.drawRect(paddingLeft, top, left, bottom, paint);
                        }
                        if (right < width) {
                            canvas.drawRect(right, top, width, bottom, paint);
                        }
                        // For first-row items, paints a band spacing pixels tall directly above
                        // the child, across the full inner width.
                        if (adapter == null ? absoluteAdapterPosition == 1 || absoluteAdapterPosition == 2 : absoluteAdapterPosition == 0 || absoluteAdapterPosition == 1) {
                            canvas.drawRect(paddingLeft, top - this.spacing, width, top, paint);
                        }
                    }
                }
            }
        }
    }
}
