/*
 * Forces the render state's base text size, color and typeface onto the spanned text for both
 * measuring and drawing.
 */
package app.span;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class ThemedSpan extends MetricAffectingSpan {
    public final model.RenderState state;

    public ThemedSpan(model.RenderState state) {
        this.state = state;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setTextSize(state.baseStyle.textSize);
        tp.setColor(state.baseStyle.textColor);
        tp.setTypeface(state.baseStyle.typeface);
        // Because it is set last, drawColor replaces textColor when drawing, while measuring keeps
        // textColor.
        tp.setColor(state.baseStyle.drawColor);
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        p.setTextSize(state.baseStyle.textSize);
        p.setColor(state.baseStyle.textColor);
        p.setTypeface(state.baseStyle.typeface);
    }
}
