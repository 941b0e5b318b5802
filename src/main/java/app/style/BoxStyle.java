/*
 * Mutable text box settings. maxLines starts at -1, and setMaxLines clamps negatives to 0.
 */
package app.style;

public final class BoxStyle {
  public int padding;
  public float borderWidth;
  public int borderColor;
  public int maxLines = -1;

  public final void setMaxLines(int value) {
    maxLines = Math.max(0, value);
  }
}
