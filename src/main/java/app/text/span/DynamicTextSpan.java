/*
 * Base span that lets a subclass style the paint first. It then derives an icon size from the
 * resulting text size and starts loading an image for the subclass's label. Measuring and drawing
 * both route through applyPaintState, so both see the same paint and size.
 */
package app.text.span;

import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.text.style.MetricAffectingSpan;
import android.widget.TextView;

import app.badge.BadgeCallback;
import app.badge.BadgeFactory;
import app.badge.BadgeRequest;

public abstract class DynamicTextSpan extends MetricAffectingSpan implements LeadingMarginSpan {
    public float iconSize;
    public BadgeRequest imageRequest;
    public BadgeCallback imageCallback;
    public int textSizePx;
    public final TextView view;

    public DynamicTextSpan(TextView textView) {
        this.view = textView;
    }

    public final void applyPaintState(TextPaint textPaint) {
        applyTextPaint(textPaint);
        // Rounds to the nearest pixel; the image request and the icon size below both use this
        // rounded value.
        this.textSizePx = (int) (textPaint.getTextSize() + 0.5f);
        if (!TextUtils.isEmpty(getLabel())) {
            TextView textView = this.view;
            if (textView != null) {
                // Built once with the first rounded size; the load is retried on each paint update
                // while no drawable exists.
                if (this.imageRequest == null) {
                    this.imageRequest = BadgeFactory.create(this.textSizePx, getLabel(), this.textSizePx);
                }
                if (this.imageRequest.drawable == null) {
                    if (this.imageCallback == null) {
                        this.imageCallback = new BadgeCallback(textView);
                    }
                    this.imageRequest.load(textView.getContext(), this.imageCallback);
                }
            }
        }
        int i = this.textSizePx;
        // Eight ninths of the rounded size; for example, 18 px gives 16.0.
        this.iconSize = (i * 8) / 9.0f;
    }

    public abstract void applyTextPaint(TextPaint textPaint);

    public abstract String getLabel();

    @Override // android.text.style.MetricAffectingSpan
    public final void updateDrawState(TextPaint textPaint) {
        applyPaintState(textPaint);
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        applyPaintState(textPaint);
    }
}
