package line;

import app.style.BoxStyle;

/**
 * The quote style of the markdown style: the bar's width and colour, the text box beside it and
 * the gap between bar and text. Sizes are pixels.
 */
public final class LineStyle {
    public int lineWidth;
    public int lineColor;
    public Object textBox = new BoxStyle();
    public int lineGap;
}
