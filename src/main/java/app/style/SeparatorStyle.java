package app.style;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import res.Styleable;
*/

public final class SeparatorStyle {
  public int borderColor;
  public int textColor;
  public boolean loaded;
  public float strokeWidth;
  public float cornerRadius;

  public SeparatorStyle() {
    borderColor = 504788991;
    textColor = -15841126;
    loaded = false;
    cornerRadius = 20.0f;
  }

  /**
   * This marks the style loaded even when no attribute is present. Only indices 0, 1, 3 and 4 are
   * read; other indices are ignored.
   */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
  public void loadAttributes(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, Styleable.separatorAttrs);
    loaded = true;
    int count = a.getIndexCount();
    for (int i = 0; i < count; i++) {
      int attr = a.getIndex(i);
      if (attr == 1) {
        cornerRadius = a.getFloat(attr, cornerRadius);
      } else if (attr == 0) {
        borderColor = a.getInt(attr, borderColor);
        // The value read is used as an index into d_2.h and replaced by that entry, so a value
        // outside the array throws.
        borderColor = androidx.constraintlayout.widget.d_2.h[borderColor];
      } else if (attr == 4) {
        textColor = a.getInt(attr, textColor);
      } else if (attr == 3) {
        strokeWidth = a.getFloat(attr, strokeWidth);
      }
    }
    // This is recycled after the loop, so the TypedArray must not be read past this point.
    a.recycle();
  }

*/

  // Leaves every field at its zero value.
  public SeparatorStyle(int unused) {}
}
