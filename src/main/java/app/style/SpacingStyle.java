/*
 * Spacing values for a block. Three dp sizes are turned into pixels once, when the class first
 * loads, using StyleJsonLoader.appContext. Start, end and top spacing default from them.
 */
package app.style;

import app.holder.StyleJsonLoader;

import display.DisplayUtils;

public final class SpacingStyle {
  public static final int largeSpacing = DisplayUtils.dpToPx(24f, StyleJsonLoader.appContext);
  public static final int mediumSpacing = DisplayUtils.dpToPx(8f, StyleJsonLoader.appContext);
  public static final int smallSpacing = DisplayUtils.dpToPx(4f, StyleJsonLoader.appContext);
  public int spacingMode;
  public int startSpacing = smallSpacing;
  /**
   * alignment starts at -1, unlike the pixel defaults next to it.
   */
  public int alignment = -1;
  public int endSpacing = largeSpacing;
  public final int topSpacing = mediumSpacing;
  public final BoxStyle boxStyle = new BoxStyle();
}
