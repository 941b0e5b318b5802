/*
 * Span drawer for math formula images. On the first draw where a() returns true and the drawable's
 * f is a gc.b_2, it sets that image's color from the paint's current color. It then draws as the
 * parent does.
 */
package app.markdown.math;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class ColoredTextDrawer extends k9.f_2 {
    public final MathDrawable imageHolder;
    public boolean colorApplied;

    public ColoredTextDrawer(X8.g_2 renderState, MathDrawable drawable) {
        super(renderState, drawable);
        this.imageHolder = drawable;
        colorApplied = false;
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        // Tint the formula once with the current text color
        if (!colorApplied && imageHolder.a() && imageHolder.f instanceof gc.b_2) {
            gc.b_2 svgDrawable = (gc.b_2) imageHolder.f;
            svgDrawable.a.d = new ic.b_2(paint.getColor());
            // The flag blocks any re-tint, so a later change to the paint color never reaches the
            // formula.
            colorApplied = true;
        }
        super.draw(canvas, charSequence, i, i2, f, i3, i4, i5, paint);
    }
}
