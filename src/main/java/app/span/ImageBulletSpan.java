/*
 * Styles and draws a bullet for a heading level, taking its look from the shared render state's
 * heading styles. The image from imageRequest is drawn at the margin of a paragraph's first line
 * once its drawable has loaded.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

import app.style.BoxStyle;
import app.style.HeadingStyle;
import app.text.span.DynamicTextSpan;

public final class ImageBulletSpan extends DynamicTextSpan {

    public final int level;
    public HeadingStyle bulletStyle;
    public final model.RenderState render;

    public ImageBulletSpan(model.RenderState render, int level) {
        super(render.config);

        this.render = render;
        this.level = level;
        // Level is one-based, so level 1 reads headingStyles[0].
        this.bulletStyle = render.headingStyles[level - 1];
    }

    @Override
    public void applyTextPaint(TextPaint p) {
        // Re-read on every paint so that changes to the render state's styles take effect. A
        // borderWidth of 1.5 turns 16px text into 24px.
        bulletStyle = render.headingStyles[level - 1];
        BoxStyle t = bulletStyle.textStyle;

        if (t.borderColor != 0) p.setColor(t.borderColor);
        if (t.borderWidth > 0) p.setTextSize(p.getTextSize() * t.borderWidth);
        p.setFakeBoldText(true);
    }

    @Override
    public String getLabel() {
        return bulletStyle != null ? null : "";
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (first && imageRequest != null && imageRequest.drawable != null) {
            c.save();
            // Offsets so that the image's bottom sits on the baseline. Save and restore keep the
            // translation out of later drawing.
            c.translate(x, baseline - iconSize);
            imageRequest.drawable.draw(c);
            c.restore();
        }
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return (bulletStyle != null && first && !TextUtils.isEmpty(getLabel())) ? textSizePx : 0;
    }

}
