/*
 * Abstract layer that keeps a shape, visible and dirty flags, bounds and one reusable Path, while
 * subclasses attach to a FrameLayout and report readiness. buildPath passes shape, bounds and path
 * to PathProvider only when the bounds are not inverted and a shape is set.
 */
package svgpath;

import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public abstract class ShapeLayer {
    public FragmentDismissCallback shape;
    public boolean visible = false;
    public boolean dirty = false;
    public RectF bounds = new RectF();
    public final Path path = new Path();

    public abstract void attach(FrameLayout frameLayout);

    public abstract boolean isReady();

    public final void buildPath() {
        if (this.bounds.left <= this.bounds.right && this.bounds.top <= this.bounds.bottom && this.shape != null) {
            PathProvider.INSTANCE.computePath(this.shape, 1.0f, this.bounds, null, this.path);
        }
    }
}
