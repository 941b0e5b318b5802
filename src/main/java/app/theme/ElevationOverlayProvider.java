/*
 * Adjusts a surface colour for elevation, using theme values read once at construction.
 * applyElevationOverlay returns a colour unchanged unless overlays are enabled and the colour,
 * made opaque, equals backgroundColor. Otherwise it computes a fraction that grows with elevation
 * divided by density and passes the opaque colour, that fraction and surfaceColor to f_2.r. It may
 * then composite a faint accent on top, and finally restores the input's alpha.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.bridevan.zentarex.R;

import graphics.ColorUtil;

public final class ElevationOverlayProvider {
    /**
     * Math.round(5.1) is 5, used as the alpha (out of 255) of the accent layer.
     */
    public static final int ROUNDED_DEFAULT_ELEVATION = ((int) Math.round(5.1000000000000005d));
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final int backgroundColor;
    public final float density;

    public ElevationOverlayProvider(Context context) {
        boolean overlayEnabled = t1_2.o(context, R.attr.elevationOverlayEnabled, false);
        int elevationOverlayColor = f_2.g(context, R.attr.elevationOverlayColor, 0);
        int elevationOverlayAccentColor = f_2.g(context, R.attr.elevationOverlayAccentColor, 0);
        int colorSurface = f_2.g(context, R.attr.colorSurface, 0);
        // applyElevationOverlay divides elevation by this density before taking the logarithm.
        this.density = context.getResources().getDisplayMetrics().density;
        this.enabled = overlayEnabled;
        // surfaceColor holds the value looked up for the elevationOverlayColor attribute, and
        // overlayColor the value for elevationOverlayAccentColor, each with 0 passed as the
        // default.
        this.surfaceColor = elevationOverlayColor;
        this.overlayColor = elevationOverlayAccentColor;
        this.backgroundColor = colorSurface;
    }

    public final int applyElevationOverlay(float elevation, int color) {
        float overlayFraction;
        // The comparison forces the input's alpha to 255, so a partly transparent colour still
        // matches when its RGB equals backgroundColor.
        if (!this.enabled || ColorUtil.withAlpha(color, 255) != this.backgroundColor) {
            return color;
        }
        // Overlay strength grows logarithmically with elevation in dp, capped at fully opaque.
        if (this.density <= 0.0f || elevation <= 0.0f) {
            overlayFraction = 0.0f;
        } else {
            // Example: elevation 8 with density 2 gives 4; log1p(4) ≈ 1.609, times 4.5 ≈ 7.24,
            // plus 2 ≈ 9.24, divided by 100 ≈ 0.092. A zero or negative elevation or density gives
            // 0, and Math.min caps the fraction at 1.
            overlayFraction = Math.min(((((float) Math.log1p((double) (elevation / this.density))) * 4.5f) + 2.0f) / 100.0f, 1.0f);
        }
        int alpha = Color.alpha(color);
        int opaqueColor = ColorUtil.withAlpha(color, 255);
        int blended = f_2.r(opaqueColor, overlayFraction, this.surfaceColor);
        int accent;
        // The accent is composited only when the fraction is above 0 and overlayColor is not 0; it
        // goes over the blended colour at alpha 5.
        if (overlayFraction > 0.0f && (accent = this.overlayColor) != 0) {
            int accentAlpha = ROUNDED_DEFAULT_ELEVATION;
            blended = ColorUtil.compositeColors(ColorUtil.withAlpha(accent, accentAlpha), blended);
        }
        // Restores the original alpha, so only the RGB channels change.
        return ColorUtil.withAlpha(blended, alpha);
    }
}
