/*
 * Replacement span that draws a fixed bracketed label in place of the characters it covers, and
 * reports the label's width so layout reserves room for it.
 */
package spans;

import analytics.core.StringUtils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class BracketSpan extends ReplacementSpan {
    public final String text;

    public BracketSpan(String str) {
        this.text = StringUtils.concat("[", str, "]");
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(this.text, x, y, paint);
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // Rounds the measured width to the nearest pixel, so 12.6 becomes 13; line metrics are
        // left unchanged.
        return (int) (paint.measureText(this.text) + 0.5f);
    }
}
