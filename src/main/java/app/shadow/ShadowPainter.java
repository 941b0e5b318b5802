/*
 * Holds paints and alpha-adjusted colors for drawing shadows; the constructor sets them up for
 * black.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {

    public static final int[] shadowColors = new int[3];
    public static final float[] shadowPositions = new float[]{0.0f, 0.5f, 1.0f};

    public static final int[] ambientColors = new int[4];
    public static final float[] ambientPositions = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    public final Path path = new Path();
    // Reusable transparent paint
    public final Paint transparentPaint = new Paint();
    public final Paint spotPaint = new Paint();
    public final Paint blurPaint;
    public final Paint ambientPaint;
    public int ambientAlpha;
    public int keyAlpha;
    public int spotAlpha;

    public ShadowPainter() {
        // This runs before blurPaint is assigned, which is fine because setShadowColor touches
        // only spotPaint, already set by its field initializer.
        setShadowColor(Color.BLACK);
        transparentPaint.setColor(Color.TRANSPARENT);

        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);

        // Copies blurPaint's dither flag and fill style into a separate paint.
        ambientPaint = new Paint(blurPaint);
    }

    public final void setShadowColor(int shadowColor) {
        // setAlphaComponent keeps the RGB and replaces the alpha. For black this gives 68/255
        // (about 27%) here, 20/255 below, and fully transparent for keyAlpha; only spotPaint
        // receives a color.
        spotAlpha = androidx.core.graphics.ColorUtils.setAlphaComponent(shadowColor, 68);
        ambientAlpha = androidx.core.graphics.ColorUtils.setAlphaComponent(shadowColor, 20);
        keyAlpha = androidx.core.graphics.ColorUtils.setAlphaComponent(shadowColor, 0);
        spotPaint.setColor(spotAlpha);
    }
}
