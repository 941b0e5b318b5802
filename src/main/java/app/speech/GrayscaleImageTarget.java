/*
 * Glide target that sets a loaded drawable as a ConstraintLayout's background, optionally dimming
 * it with a colour matrix first.
 */
package app.speech;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class GrayscaleImageTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
    public final boolean grayscale;
    public final ConstraintLayout layout;

    public GrayscaleImageTarget(boolean z, ConstraintLayout constraintLayout) {
        this.grayscale = z;
        this.layout = constraintLayout;
    }

    @Override
    public final void onResourceReady(Drawable obj, com.bumptech.glide.request.transition.Transition transition) {
        Drawable drawable = (Drawable) obj;
        if (this.grayscale) {
            // coerceIn on the constant 0.5 always gives 0.5, so level is 0.5 and the filter halves
            // red, green and blue without mixing them.
            float level = 1.0f - kotlin.ranges.RangesKt.coerceIn(0.5f, 0.0f, 1.0f);
            // Scale the colour channels by level, keeping alpha.
            android.graphics.ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.set(new float[]{level, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, level, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, level, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
            drawable.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        }
        this.layout.setBackground(drawable);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
