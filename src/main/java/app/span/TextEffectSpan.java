/*
 * Applies one of four text effects chosen by mode: a left-leaning skew, fake bold, or text shrunk
 * to 75% and shifted down or up. Drawing and measuring apply the same change, so laid-out widths
 * match what is drawn. Any other mode value acts as mode 3.
 */
package app.span;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextEffectSpan extends MetricAffectingSpan {

    public final int mode;

    public TextEffectSpan(int mode) {
        this.mode = mode;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        switch (mode) {
            case 0:
                tp.setTextSkewX(-0.25f);
                break;
            case 1:
                tp.setFakeBoldText(true);
                break;
            case 2:
                tp.setTextSize(tp.getTextSize() * 0.75f);
                // Ascent is negative and is read after shrinking, so subtracting half of it moves
                // the baseline down by half the smaller ascent.
                tp.baselineShift -= (int) (tp.ascent() / 2);
                break;
            case 3:
            default:
                tp.setTextSize(tp.getTextSize() * 0.75f);
                // Adding half of the negative ascent moves the text up instead.
                tp.baselineShift += (int) (tp.ascent() / 2);
                break;
        }
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        switch (mode) {
            case 0:
                tp.setTextSkewX(-0.25f);
                break;
            case 1:
                tp.setFakeBoldText(true);
                break;
            case 2:
                tp.setTextSize(tp.getTextSize() * 0.75f);
                tp.baselineShift -= (int) (tp.ascent() / 2);
                break;
            case 3:
            default:
                tp.setTextSize(tp.getTextSize() * 0.75f);
                tp.baselineShift += (int) (tp.ascent() / 2);
                break;
        }
    }

}
