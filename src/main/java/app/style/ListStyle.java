/*
 * Holds list indent, item spacing and level. createDefault sets both sizes from "12px", clamped at
 * zero, and leaves level at 0.
 */
package app.style;

import app.hooks.CommonUtils;

public final class ListStyle {
  public int leftIndent;
  public int itemSpacing;
  public int level;

  public static ListStyle createDefault() {
    ListStyle style = new ListStyle();
    style.leftIndent = Math.max(0, CommonUtils.parseSize("12px"));
    style.itemSpacing = Math.max(0, CommonUtils.parseSize("12px"));
    return style;
  }
}
