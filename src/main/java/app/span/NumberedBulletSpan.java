/*
 * Draws an ordered-list number such as "3." in a paragraph's leading margin, sometimes centered
 * over an icon. Its look comes from the list style for the current level or from the render
 * state's shared default. getLeadingMargin stores the measured width in cachedWidth, and the draw
 * pass compares the drawn label width against it. All drawing goes through a paint shared with
 * other spans, so each pass first copies the incoming paint.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;

import com.google.android.gms.internal.measurement.t1_2;

import app.holder.StyleJsonLoader;
import app.style.ListStyle;
import app.text.span.DynamicTextSpan;
import display.DisplayUtils;

public final class NumberedBulletSpan extends DynamicTextSpan {

    public final String label;
    public final ListStyle numberStyle;
    public final Paint paint = ChatHistoryViewHolder.sharedPaint;

    public final int digitCount;
    public float measuredWidth;

    public static final int strokeWidthPx = DisplayUtils.dpToPx(1.0f, StyleJsonLoader.context);
    public static final int gapPx = DisplayUtils.dpToPx(5.0f, StyleJsonLoader.context);
    public static final int minWidthPx = DisplayUtils.dpToPx(24.0f, StyleJsonLoader.context);

    static {
        DisplayUtils.dpToPx(9.0f, StyleJsonLoader.context);
        DisplayUtils.dpToPx(5.0f, StyleJsonLoader.context);
    }

    public Integer cachedWidth = null;

    public NumberedBulletSpan(model.RenderState render, int number, int currentLevel) {
        super(render.config);

        ListStyle style = render.listStyles.get(currentLevel);
        if (style != null) {
            this.numberStyle = style;
        } else {
            if (render.defaultListStyle == null) {
                // Created lazily once and stored on the render state, so every span without a
                // style for its level shares the same default.
                render.defaultListStyle = ListStyle.createDefault();
            }
            this.numberStyle = render.defaultListStyle;
        }

        this.label = number + ".\u00A0";
        this.digitCount = String.valueOf(number).length();
    }

    @Override
    public void applyTextPaint(TextPaint p) {
        ListStyle s = numberStyle;
        if (s != null) {
            s.getClass();
        }
        Paint paint = this.paint;

        paint.setTextSize(p.getTextSize());

        if (s != null && s.level != 0) {
            paint.setColor(s.level);
        } else {
            paint.setColor(p.getColor());
        }
    }

    @Override
    public String getLabel() {
        ListStyle s = numberStyle;
        if (s != null) {
            s.getClass();
        }
        return "";
    }

    public int measureWidth() {
        ListStyle s = numberStyle;
        if (s != null) {
            s.getClass();

            s.getClass();
            // One digit's width times the digit count, plus indent and spacing. Two digits of 10px
            // with leftIndent 8 and itemSpacing 4 give 32.
            float digitWidth = paint.measureText("4");

            float leftIndent = s.leftIndent;
            float itemSpace = s.itemSpacing;
            int totalDigitWidth = (int) (digitCount * digitWidth + leftIndent + itemSpace);
            return totalDigitWidth;

        } else {
            // Without a style, the width falls back to the minimum width plus the last drawn label
            // width.
            return minWidthPx + (int) measuredWidth;
        }
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Draws only on a paragraph's first line, and only when t1_2.q accepts this span at start.
        if (!first || !t1_2.q(text, this, start)) {
            return;
        }

        Paint paint = this.paint;
        paint.set(p);

        boolean hasIcon = imageRequest != null && imageRequest.drawable != null;
        float originalSize = paint.getTextSize();
        boolean originalBold = paint.isFakeBoldText();

        float numOffsetY = 0f;
        ListStyle style = numberStyle;
        if (hasIcon) {
            float size = originalSize * 0.62f;
            paint.setTextSize(size);
            if (style != null)
                paint.setFakeBoldText(true);

            float numOriginW = originalSize;
            float numTargetW = size;
            float scaleFactor = 0.8888889f; // 24f / 27f;

            // Lifts the shrunken number so it sits centered on the icon. 40px text shrinks to
            // 24.8px, and (40 - 24.8) / 2 × 24/27 lifts it about 6.8px.
            numOffsetY = ((numOriginW - numTargetW) / 2f) * scaleFactor;
        }


        paint.setStrokeWidth(strokeWidthPx);
        paint.setLetterSpacing(0);

        float numLeft;
        style.getClass();
        float numWidth = paint.measureText(label);

        // measuredWidth keeps the drawn label width only when it exceeds the last measured margin,
        // and is 0 otherwise. With no cached width yet, the threshold is 0.
        boolean exceedsCached = numWidth > (cachedWidth != null ? cachedWidth : 0f);
        float f = exceedsCached ? numWidth : 0f;
        measuredWidth = f;


        if (hasIcon) {
            // The icon sits left of the margin, one text size plus a gap back from x, with its
            // bottom on the baseline.
            int boxLeft = x - (textSizePx + gapPx);
            float x2 = boxLeft;
            c.save();
            c.translate(x2, baseline - iconSize);
            imageRequest.drawable.draw(c);
            c.restore();

            // number centered over the icon
            numLeft = x2 + (textSizePx - numWidth) / 2f;
        } else {
            numLeft = x + style.leftIndent;
            paint.setFakeBoldText(true);
        }

        int originalColor = paint.getColor();
        if (style.level != 0) {
            paint.setColor(style.level);
        }
        c.drawText(label, numLeft, baseline - numOffsetY, paint);

        // Restores the shared paint's color, size and bold flag to the values copied at the start.
        paint.setColor(originalColor);
        paint.setTextSize(originalSize);
        paint.setFakeBoldText(originalBold);
    }


    @Override
    public int getLeadingMargin(boolean first) {
        // Measured on each call and cached for the next draw pass.
        return cachedWidth = measureWidth();
    }

}
