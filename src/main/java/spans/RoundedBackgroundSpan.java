/*
 * Replacement span that paints the covered text on a filled rounded rectangle, with colors,
 * padding, corner radius and typeface taken from the RenderState's codeStyle. getSize reserves the
 * text width plus horizontal padding on both sides. draw fills the rectangle, draws the text inset
 * by the left padding, then restores the shared paint.
 */
package spans;

import render.RenderState;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ReplacementSpan;

import com.gallaren.afm.styles.CodeStyle;

public final class RoundedBackgroundSpan extends ReplacementSpan {
    public final RenderState style;
    public final Typeface typeface;
    public final int verticalPadding;
    public final int horizontalPadding;
    public float radius;

    public RoundedBackgroundSpan(RenderState renderState, float radius) {
        this.style = renderState;
        this.radius = radius;
        CodeStyle codeStyle = renderState.codeStyle;
        // Radius, padding and typeface are copied once here, while the two colors are read from
        // codeStyle on every draw.
        this.radius = codeStyle.h0;
        this.verticalPadding = codeStyle.i0;
        this.horizontalPadding = codeStyle.j0;
        this.typeface = codeStyle.v0;
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Spanned spanned = (Spanned) text;
        int spanStart = spanned.getSpanStart(this);
        int spanEnd = spanned.getSpanEnd(this);
        // Drawing proceeds only when start is at or after the span start and end is at most one
        // past the span end; for a span over 5–10, a call for 4–10 returns without drawing.
        if (spanStart > start || spanEnd < end - 1) {
            return;
        }
        // The paint is shared with the rest of the line, so its color, size and typeface are saved
        // and put back at the end.
        int color = paint.getColor();
        float textSize = paint.getTextSize();
        Typeface typeface = paint.getTypeface();
        RenderState renderState = this.style;
        paint.setColor(renderState.codeStyle.Z);
        paint.setAntiAlias(true);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float baseline = y;
        // FontMetrics ascent is negative, so with ascent -20, descent 5, baseline 100 and vertical
        // padding 4 the box runs from 76 to 109.
        RectF rectF = new RectF(x, (fontMetrics.ascent + baseline) - this.verticalPadding, paint.measureText(text, start, end) + x + this.horizontalPadding + this.horizontalPadding, fontMetrics.descent + baseline + this.verticalPadding);
        float cornerRadius = this.radius;
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        Typeface typeface2 = this.typeface;
        if (typeface2 != null) {
            paint.setTypeface(typeface2);
        }
        paint.setColor(renderState.codeStyle.X);
        canvas.drawText(text, start, end, x + this.horizontalPadding, baseline, paint);
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setTypeface(typeface);
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        float fMeasureText = paint.measureText(text, start, end);
        int padding = this.horizontalPadding;
        return (int) (fMeasureText + padding + padding);
    }
}
