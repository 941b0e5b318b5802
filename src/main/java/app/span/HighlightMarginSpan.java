/*
 * Paints a semi-transparent bar in the leading margin of each line a span covers, taking width,
 * gap, corner radius, color and bottom padding from the RenderState's spacing settings.
 * getLeadingMargin reserves the bar plus its gap. drawLeadingMargin places the bar on the side
 * given by the text direction, shortens it on the span's last line, and rounds only the outer
 * corners of the first and last lines. The Rect and Paint are shared ChatHistoryViewHolder
 * objects, so every draw first copies the layout's paint into them.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import app.render.RenderState;
import app.style.SpacingStyle;

public final class HighlightMarginSpan implements LeadingMarginSpan {
    public final RenderState style;
    public final int stepWidth;
    public final int margin;
    public final int cornerRadius;
    public final int fillColor;
    public final int bottomPadding;
    public final Rect rectBounds;
    public final Paint paint;

    public HighlightMarginSpan(RenderState renderState) {
        this.style = renderState;
        SpacingStyle spacing = renderState.spacing;
        this.stepWidth = spacing.startSpacing;
        int n = spacing.endSpacing;
        // Indent is bar width plus the gap after it; with start 4 and end 8 the text starts 12 px
        // in.
        this.margin = n + spacing.startSpacing;
        this.cornerRadius = spacing.alignment;
        this.fillColor = spacing.spacingMode;
        this.bottomPadding = spacing.topSpacing;
        this.rectBounds = ChatHistoryViewHolder.rect;
        this.paint = ChatHistoryViewHolder.paint;
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return this.margin;
    }

    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseLine, int bottom, CharSequence text, int startCol, int endCol, boolean first, Layout layout) {
        int step = this.stepWidth;
        Paint paint = this.paint;
        // Resets the shared paint from the text paint so no color or style from an earlier span
        // carries over.
        paint.set(p);
        int fillColor = this.fillColor;
        RenderState renderState = this.style;
        if (fillColor != 0) {
            paint.setColor(fillColor);
        } else {
            // Reads the spacing color again at draw time, so it can differ from the value captured
            // in the constructor; with no color set, text color 0xFF333333 becomes 0x19333333.
            int color = renderState.spacing.spacingMode;
            if (color == 0) {
                // Falls back to the text color at low alpha.
                color = (paint.getColor() & 0xFFFFFF) | 0x19000000;
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
        }
        // dir is -1 for right-to-left lines, so the bar extends left of x; with x 100, dir -1 and
        // step 4, min and max give 96..100.
        int edge = (dir * step) + x;
        int min = Math.min(x, edge);
        int max = Math.max(x, edge);
        Spanned spanned = (Spanned) text;
        int spanEnd = spanned.getSpanEnd(this);
        Rect bounds = this.rectBounds;
        // A span end at endCol, or one before it for a trailing newline, marks the last line;
        // there the bottom becomes bottom minus container end spacing plus padding, never above
        // top (200 - 16 + 4 = 188). Elsewhere the shared rect is only updated when the line has
        // height.
        if (spanEnd != endCol && spanEnd != endCol - 1) {
            if (bottom > top) {
                bounds.set(min, top, max, bottom);
            }
        } else {
            bounds.set(min, top, max, Math.max((bottom - renderState.container.endSpacing) + this.bottomPadding, top));
        }
        int spanStart = spanned.getSpanStart(this);
        int endOfSpan = spanned.getSpanEnd(this);
        boolean firstLine = layout.getLineForOffset(startCol) == layout.getLineForOffset(spanStart);
        boolean lastLine = layout.getLineForOffset(endCol) == layout.getLineForOffset(endOfSpan);
        RectF rect = new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
        // Overrides whatever alpha the chosen color had; 153 is 60% of 255.
        paint.setAlpha(153);
        // Corners are rounded only on the first or last line of the block.
        if (this.cornerRadius > 0 && (firstLine || lastLine)) {
            int save = c.save();
            // Drawing the rounded rect one radius taller than the clip hides its lower corners, so
            // only the top corners look rounded.
            if (firstLine) {
                c.clipRect(rect);
                float rectLeft = rect.left;
                float rectTop = rect.top;
                float rectRight = rect.right;
                float rectBottom = rect.bottom;
                int radius = this.cornerRadius;
                c.drawRoundRect(rectLeft, rectTop, rectRight, rectBottom + radius, radius, radius, paint);
            } else {
                float rectBottom = rect.bottom;
                float rectTop = rect.top;
                // An inverted rect is given one radius of height so the clip is not empty.
                if (rectBottom < rectTop) {
                    rect.set(rect.left, rectTop, rect.right, this.cornerRadius + rectTop);
                }
                c.clipRect(rect);
                float rectLeft = rect.left;
                float clippedTop = rect.top;
                int radius = this.cornerRadius;
                // Mirrors the first-line case: extending one radius above the clip leaves only the
                // bottom corners rounded.
                c.drawRoundRect(rectLeft, clippedTop - radius, rect.right, rect.bottom, radius, radius, paint);
            }
            // Drops the clip so later margin spans on this line are drawn unclipped.
            c.restoreToCount(save);
        } else {
            c.drawRect(rect, paint);
        }
    }
}
