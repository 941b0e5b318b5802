/*
 * Plain mutable holder for a shape result plus int radius and width.
 */
package app.style;

import shape.ModuleResult;

public final class BorderStyle {
  public ModuleResult shape;
  public int radius;
  public int width;
}
