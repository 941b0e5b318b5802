/*
 * Replacement span that draws its text and, once an image has loaded for the render state's badge
 * label, a drawable just past the text. prepareBadge runs before both measuring and drawing. It
 * copies paint settings from the render state and starts the image load. getSize records where the
 * badge goes and reserves room for it.
 */
package app.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import ui.actionbar.ContextualActionBarTask;
import app.badge.BadgeCallback;
import app.badge.BadgeFactory;
import app.badge.BadgeRequest;
import app.render.RenderState;

public final class BadgeSpan extends ReplacementSpan {
    public ContextualActionBarTask badgeStyle;
    public BadgeCallback badgeCallback;
    public BadgeRequest badgeRequest;
    public float textSize;
    public float badgeWidth;
    public final RenderState config;
    public float badgeTextSize;

    public BadgeSpan(RenderState renderState) {
        this.config = renderState;
    }

    public final void prepareBadge(Paint paint) {
        RenderState renderState = this.config;
        this.badgeStyle = renderState.badge;
        if (paint instanceof TextPaint) {
            renderState.applyTextPaint((TextPaint) paint, 0, false, null);
        } else {
            renderState.applyPaint(paint);
        }
        float textSize = paint.getTextSize();
        this.textSize = textSize;
        // The badge is drawn this far above the baseline, eight ninths of the text size; for
        // example, 18 px text gives 16.
        this.badgeTextSize = 0.8888889f * textSize;
        if (renderState.textView != null) {
            // The request is made once with the first text size seen, so later size changes do not
            // rebuild it.
            if (this.badgeRequest == null) {
                int i = (int) textSize;
                this.badgeRequest = BadgeFactory.create(i, (String) this.badgeStyle.label, i);
            }
            // The load is retried on every pass until a drawable arrives; the callback is created
            // once and tied to the text view.
            if (this.badgeRequest.drawable == null) {
                TextView textView = renderState.textView;
                if (this.badgeCallback == null) {
                    this.badgeCallback = new BadgeCallback(textView);
                }
                this.badgeRequest.load(textView.getContext(), this.badgeCallback);
            }
        }
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        prepareBadge(paint);
        canvas.drawText(text, start, end, x, y, paint);
        BadgeRequest badgeRequest = this.badgeRequest;
        // Until the image has loaded, the span draws as plain text.
        if (badgeRequest == null || badgeRequest.drawable == null) {
            return;
        }
        canvas.save();
        // badgeWidth is set only in getSize, so the badge sits at the end of the text only after a
        // measure.
        canvas.translate(x + this.badgeWidth, y - this.badgeTextSize);
        this.badgeRequest.drawable.draw(canvas);
        canvas.restore();
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        prepareBadge(paint);
        int width = (int) (paint.measureText(text, start, end) + 0.5f);
        ContextualActionBarTask badgeStyle = this.badgeStyle;
        if (badgeStyle != null && !TextUtils.isEmpty((String) badgeStyle.label)) {
            this.badgeStyle.getClass();
            // With a label, 40.3 px of text rounds to 40, the badge starts at 40, and with 18 px
            // text the span reports 58.
            this.badgeWidth = width;
            width = (int) (this.badgeWidth + this.textSize);
        }
        return width;
    }
}
