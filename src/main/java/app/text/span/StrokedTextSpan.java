/*
 * Replacement span that draws a line in its own color and stroke width under the text, then draws
 * the text itself in the paint's original color.
 */
package app.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class StrokedTextSpan extends ReplacementSpan {
    public final int color;
    public final float strokeWidth;

    public StrokedTextSpan(float strokeWidth, int color) {
        this.color = color;
        this.strokeWidth = strokeWidth;
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        paint.setColor(this.color);
        paint.setStrokeWidth(this.strokeWidth);
        // The line sits one ninth of the text size below the baseline.
        float lineY = (paint.getTextSize() * 0.11111111f) + y;
        // The line is as long as the measured text and is drawn first, so the glyphs paint over
        // it; with 27 px text it sits 3 px below the baseline.
        canvas.drawLine(x, lineY, paint.measureText(text, start, end) + x, lineY, paint);
        paint.setColor(color);
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // The width is truncated, not rounded, and fontMetricsInt is left unchanged.
        return (int) paint.measureText(text, start, end);
    }
}
