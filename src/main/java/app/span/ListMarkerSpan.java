/*
 * Draws a list bullet in the leading margin of a paragraph's first line, styled by the BorderStyle
 * that RenderState.markers holds for markerType. When that entry is missing, it uses a shared
 * default with radius -1, created on first need. getLeadingMargin sums gap, spacing and marker
 * size into markerWidth. drawLeadingMargin reads that value to place the marker, so the margin
 * must be measured before drawing. A custom shape of type 0 or 3 is drawn as a filled or stroked
 * oval, type 1 or 4 as a filled or stroked square, and type 2 as an image. Without a custom shape,
 * markerType 0 gives a filled dot, 1 a ring, and anything else a filled square. The Paint and
 * rects are shared ChatHistoryViewHolder objects.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.t1_2;

import display.DisplayUtils;
import app.holder.StyleJsonLoader;
import app.image.BadgeRequest;
import app.render.RenderState;
import app.shape.Shape;
import app.style.BorderStyle;
import app.text.span.DynamicTextSpan;

public final class ListMarkerSpan extends DynamicTextSpan {
    public final int markerType;
    /**
     * Stays null until getLeadingMargin runs; drawLeadingMargin unboxes it, so measuring must
     * happen first.
     */
    public Integer markerWidth = null;
    public final Paint paint;
    public final RectF ovalBounds;
    public final Rect rectBounds;
    public final RenderState style;
    /**
     * One dp, used as the stroke width for ring and outline markers, converted with the loader's
     * density; the next field does the same for 24 dp of extra margin.
     */
    public static final int strokeWidthPx = DisplayUtils.dp2px(1.0f, StyleJsonLoader.density);
    public static final int markerSizePx = DisplayUtils.dp2px(24.0f, StyleJsonLoader.density);

    public BorderStyle markerInfo;

    public ListMarkerSpan(RenderState renderState, int markerType) {
        super(renderState.view);
        this.style = renderState;
        this.markerType = markerType;
        // The default's radius of -1 tells getLeadingMargin to derive the gap from the text size;
        // it is stored on the RenderState, so all spans without an entry share one object.
        this.markerInfo = (BorderStyle) renderState.markers.get(markerType);
        if (markerInfo == null) {
            if (renderState.defaultBorder == null) {
                BorderStyle fallback = new BorderStyle();
                fallback.radius = -1;
                renderState.defaultBorder = fallback;
            }
            markerInfo = renderState.defaultBorder;
        }
        this.paint = ChatHistoryViewHolder.paint;
        this.ovalBounds = ChatHistoryViewHolder.rectF;
        this.rectBounds = ChatHistoryViewHolder.rect;
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Trace with radius -1, textSizePx 30, width 0 and no shape: gap 15, plus 15 spacing gives
        // 30; a font height of 36 gives markerSize 12, then markerSize(12) is 4, so the result is
        // 4 + markerSizePx + 30.
        int radius = markerInfo.radius;
        if (radius >= 0) {
            markerWidth = radius;
        } else {
            // The cast applies before the division, so the text size is rounded and then halved as
            // an integer: 30.0 gives 15.
            markerWidth = (int) (this.textSizePx + 0.5) / 2;
        }
        if (markerInfo.width > 0) {
            markerWidth = markerWidth + markerInfo.width;
        } else {
            markerWidth = (int) (this.textSizePx + 0.5) / 2 + markerWidth;
        }
        Shape shape = markerInfo.shape;
        if (shape != null && shape.size > 0) {
            markerWidth = markerWidth + markerInfo.shape.size;
        } else {
            Paint paint = this.paint;
            int size = markerSize((int) ((paint.descent() - paint.ascent()) + 0.5f));
            markerWidth = markerSize(size) + markerSizePx + markerWidth;
        }
        return markerWidth;
    }

    @Override
    public final void updatePaint(TextPaint paint) {
        applyPaint(paint);
    }

    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int lineStart, int lineEnd, boolean first, Layout layout) {
        // Draws only on the paragraph's first line, and only when t1_2.q accepts the text, this
        // span and the line start.
        if (!first || !t1_2.q(text, this, lineStart)) {
            return;
        }
        Paint paint = this.paint;
        paint.set(p);
        applyPaint(paint);
        boolean custom = hasCustomMarker();
        // Shape type 2 is drawn from an image instead of a shape.
        if (!custom || markerInfo.shape.type != 2) {
            int save = c.save();
            try {
                int width = this.markerWidth;
                int size = markerSize((int) ((paint.descent() - paint.ascent()) + 0.5f));
                // Right-to-left lines (dir at most 0) start markerWidth left of x; custom markers
                // sit after their configured spacing, and others are centered, so width 70 and
                // size 4 give an offset of 33.
                int left = (dir <= 0 ? x - width : x) + (custom ? markerInfo.width : (width - size) / 2);
                int right = left + size;
                // Ascent is negative, so half of descent plus ascent is the x-height center above
                // the baseline, scaled by 10/9; descent 8 and ascent -28 give -9.5, scaled to
                // -10.55, stored as -10.
                int centerY = baseline + (int) (((paint.descent() + paint.ascent()) / 2.0f + 0.5f) * 1.1111112f);
                int markerTop = centerY - size / 2;
                int markerBottom = size + markerTop;
                int markerType = this.markerType;
                RectF rectF = this.ovalBounds;
                Rect rect = this.rectBounds;
                if (custom) {
                    int shapeType = markerInfo.shape.type;
                    if (shapeType == 0 || shapeType == 3) {
                        rectF.set(left, markerTop, right, markerBottom);
                        // Inside this branch custom is true, so the stroke style is chosen only
                        // for shape type 3.
                        paint.setStyle(markerInfo.shape.type == 3 || !custom && markerType == 0 ? Paint.Style.STROKE : Paint.Style.FILL);
                        c.drawOval(rectF, paint);
                        return;
                    }
                    if (shapeType == 1 || shapeType == 4) {
                        rect.set(left, markerTop, right, markerBottom);
                        if (markerInfo.shape.type == 1) {
                            paint.setStyle(Paint.Style.FILL);
                        } else {
                            paint.setStyle(Paint.Style.STROKE);
                            paint.setStrokeWidth(2);
                        }
                        c.drawRect(rect, paint);
                        return;
                    }
                }
                // Only non-custom markers reach here, because every custom shape type returns
                // above or takes the image path.
                if (markerType != 0 && markerType != 1) {
                    rect.set(left, markerTop, right, markerBottom);
                    paint.setStyle(Paint.Style.FILL);
                    c.drawRect(rect, paint);
                } else {
                    rectF.set(left, markerTop, right, markerBottom);
                    paint.setStyle(markerType == 0 ? Paint.Style.FILL : Paint.Style.STROKE);
                    c.drawOval(rectF, paint);
                }
            } finally {
                // Runs on the early returns too, so the canvas state is always restored.
                c.restoreToCount(save);
            }
            return;
        }
        // Image markers are drawn only once the request's drawable has loaded, with its top-left
        // corner iconSize above the baseline at x.
        BadgeRequest request = this.imageRequest;
        if (request != null && request.drawable != null) {
            c.save();
            c.translate(x, baseline - this.iconSize);
            this.imageRequest.drawable.draw(c);
            c.restore();
        }
    }

    /**
     * Looks up markerInfo again on each call so changes to RenderState.markers take effect; it
     * writes only to the shared paint and reads just the color of the paint it is given.
     */
    public final void applyPaint(Paint paint) {
        RenderState renderState = this.style;
        this.markerInfo = (BorderStyle) renderState.markers.get(this.markerType);
        if (markerInfo == null) {
            if (renderState.defaultBorder == null) {
                BorderStyle fallback = new BorderStyle();
                fallback.radius = -1;
                renderState.defaultBorder = fallback;
            }
            markerInfo = renderState.defaultBorder;
        }
        // getLabel yields either "" or null here, and both count as empty, so the 1 dp stroke
        // width is set on every call.
        if (TextUtils.isEmpty(getLabel())) {
            this.paint.setStrokeWidth(strokeWidthPx);
        }
        if (hasCustomMarker() && markerInfo.shape.color != 0) {
            this.paint.setColor(markerInfo.shape.color);
        } else {
            this.paint.setColor(paint.getColor());
        }
    }

    /**
     * Shape types 0, 1, 3 and 4 count as custom only with a positive size; type 2 counts
     * regardless of size.
     */
    public final boolean hasCustomMarker() {
        Shape shape = markerInfo.shape;
        if (shape == null) {
            return false;
        }
        int type = shape.type;
        return (type == 0 || type == 1 || type == 3 || type == 4) ? shape.size > 0 : type == 2;
    }

    /**
     * Without a custom size the marker is a third of the given height, so 36 gives 12.
     */
    public final int markerSize(int defaultSize) {
        return hasCustomMarker() && markerInfo.shape.size > 0 ? markerInfo.shape.size : defaultSize / 3;
    }

    /**
     * Returns "" when there is no marker style or shape, and null otherwise.
     */
    @Override
    public final String getLabel() {
        Shape shape;
        BorderStyle marker = markerInfo;
        if (marker == null || (shape = marker.shape) == null) {
            return "";
        }
        return null;
    }
}
