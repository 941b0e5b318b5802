package background;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Posted on a view whose style asks for fully round corners ("full"): once the view is measured,
 * the corner radius of its background becomes half its shorter side, and the border is drawn again
 * with the given width and colour.
 */
public final class RoundBackgroundTask implements Runnable {
    private final View view;
    private final GradientDrawable drawable;
    private final int borderWidth;
    private final int borderColor;

    public RoundBackgroundTask(View view, GradientDrawable drawable, int borderWidth, int borderColor) {
        this.view = view;
        this.drawable = drawable;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    public void run() {
        float side = Math.min(view.getWidth(), view.getHeight());
        drawable.setCornerRadius(side > 0.0F ? side / 2.0F : 0.0F);
        if (borderWidth > 0) {
            drawable.setStroke(borderWidth, borderColor);
        }
        view.setBackground(drawable);
    }
}
