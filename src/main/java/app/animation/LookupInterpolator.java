/*
 * Interpolator driven by a table of samples spaced evenly over 0 to 1, with inputs at or beyond
 * either end clamped to 0 or 1.
 */
package app.animation;

import android.view.animation.Interpolator;

import navigation.ActivityNavigator;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.values;
        // With 5 values the step is 0.25, so input 0.6 gives index 2 and the fraction handed to
        // interpolate is 0.4. Capping the index at length minus 2 keeps index + 1 in bounds.
        int index = Math.min((int) ((values.length - 1) * input), values.length - 2);
        float step = this.step;
        return ActivityNavigator.interpolate(values[index + 1], values[index], (input - (index * step)) / step, values[index]);
    }
}
