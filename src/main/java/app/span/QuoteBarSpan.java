/*
 * Draws a horizontal bar across a line as a divider, placed and colored from the render state's
 * line style. It also reshapes the first line's height to fit the bar's configured size.
 * chooseHeight runs during layout and records the line spacing multiplier in lineScale, which
 * drawLeadingMargin later uses to place an offset bar.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineHeightSpan;
import android.widget.TextView;

import line.LineStyle;

public final class QuoteBarSpan implements LeadingMarginSpan, LineHeightSpan {
  public final model.RenderState state;
  public final Rect bounds = ChatHistoryViewHolder.sharedRect;
  public final Paint barPaint = ChatHistoryViewHolder.sharedPaint;
  public final LineStyle lineStyle;

  public float lineScale = 1.0f;

  public QuoteBarSpan(model.RenderState state) {
    this.state = state;
    this.lineStyle = state.lineStyle;
  }

  @Override
  public int getLeadingMargin(boolean first) {
    // Takes no margin, so the bar overlays the line without indenting the text.
    return 0;
  }

  @Override
  public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
    int center;
    if (lineStyle.boxStyle.maxLines <= 0 && lineStyle.topOffset <= 0) {
      int lineHeight = (bottom - top);
      // With no offset or bottom gap, the bar is centered in the line. Top 100, bottom 140 and
      // thickness 4 give 100 + 20 - 2 = 118.
      center = top + (lineHeight / 2) - lineStyle.thickness / 2;
    } else {
      if (lineStyle.topOffset > 0) {
        // Divided by lineScale because chooseHeight shrank the line by the same multiplier.
        center = (int) (top + lineStyle.topOffset / lineScale);
      } else {
        center = bottom - lineStyle.boxStyle.maxLines;
      }
    }

    Paint paint = barPaint;
    paint.set(p);

    int color = lineStyle.color;
    if (color != 0 && lineStyle.thickness >= 0) {
      if (color != 0) {
        paint.setColor(color);
      } else {
        paint.setColor(0xFFEEEEEE);
      }
      paint.setStyle(Paint.Style.FILL);
      if (lineStyle.thickness >= 0) paint.setStrokeWidth(lineStyle.thickness);
    } else {
      int color2 = state.lineStyle.color;
      // A zero color falls back to the current paint color at alpha 0x19, roughly 10% opacity.
      paint.setColor(color2 == 0 ? (paint.getColor() & 0x00FFFFFF) | 0x19000000 : color2);
      paint.setStyle(Paint.Style.FILL);
      if (state.lineStyle.thickness >= 0) paint.setStrokeWidth(state.lineStyle.thickness);
      else paint.setStrokeWidth(5);
    }

    int strokeWidth = (int) (paint.getStrokeWidth() + 0.5f);
    int left;
    int right;

    // Left-to-right lines run the bar from x to the canvas's right edge. Right-to-left lines run
    // it from one canvas width left of x up to x.
    if (dir > 0) {
      left = x;
      right = c.getWidth();
    } else {
      left = x - c.getWidth();
      right = x;
    }
    Rect rect = bounds;
    rect.set(left, center, right, center + strokeWidth);

    c.drawRect(rect, paint);
  }

  @Override
  public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
    if (lineStyle != null
        && (lineStyle.boxStyle.maxLines > 0 || lineStyle.topOffset > 0 || lineStyle.thickness > 3)
        && start == ((Spanned) text).getSpanStart(this)) {
      // The line is made exactly contentHeight tall. Ascent -30, descent 10 and a content height
      // of 20 give ratio 0.5, descent 5 and ascent -15.
      int currentHeight = fm.descent - fm.ascent;
      int contentHeight = (lineStyle.topOffset + lineStyle.thickness + lineStyle.boxStyle.maxLines);
      if (text instanceof Spanned) {
        Spanned sp = (Spanned) text;
        TextView tv = ViewRef.findView(sp);
        if (tv != null) {
          float m = tv.getLineSpacingMultiplier();
          if (m > 0.0f) {
            // Pre-divides by the TextView's spacing multiplier so that the height after spacing
            // still matches: 30px with a multiplier of 1.5 becomes 20.
            contentHeight = (int) (contentHeight / m);
            lineScale = m;
          }
        }
      }

      float ratio = contentHeight * 1.0f / currentHeight;
      fm.descent = Math.round(fm.descent * ratio);
      fm.ascent = fm.descent - contentHeight;
    }
  }

}
