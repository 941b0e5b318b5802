/*
 * Per-level heading settings. The constructor scale is stored, clamped at zero, in
 * textStyle.borderWidth, and setSpacing clamps at zero. In presetStyles the last three entries are
 * the same defaultStyle object, so changing one changes all three.
 */
package app.style;

public final class HeadingStyle {
  public static final HeadingStyle defaultStyle = new HeadingStyle(1.0f);
  public static final HeadingStyle[] presetStyles =
      new HeadingStyle[] {
        new HeadingStyle(1.3f),
        new HeadingStyle(1.2f),
        new HeadingStyle(1.1f),
        defaultStyle,
        defaultStyle,
        defaultStyle
      };

  public final BoxStyle textStyle = new BoxStyle();
  public int spacing;

  public HeadingStyle(float scale) {
    textStyle.borderWidth = Math.max(0f, scale);
  }

  public final void setSpacing(int value) {
    spacing = Math.max(0, value);
  }
}
