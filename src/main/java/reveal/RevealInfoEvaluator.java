/*
 * Interpolates between two RevealInfo values for an animator, lerping centre x, centre y and
 * radius separately by the animation fraction. Every call writes into the same result object and
 * returns it.
 */
package reveal;

import android.animation.TypeEvaluator;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

import com.google.android.material.math.MathUtils;

public final class RevealInfoEvaluator implements TypeEvaluator {
    public static final RevealInfoEvaluator INSTANCE = new RevealInfoEvaluator();
    // Reused for every evaluation.
    public final RevealInfo result;

    public RevealInfoEvaluator() {
        this.result = new RevealInfo(0f, 0f, 0f);
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        final RevealInfo info1=(RevealInfo)startValue;
        final RevealInfo info2=(RevealInfo)endValue;
        // For example, fraction 0.25 from radius 0 to 400 gives 100.
        float f1= MathUtils.lerp(info1.centerX, info2.centerX, fraction);
        float f2= MathUtils.lerp(info1.centerY, info2.centerY, fraction);
        float f3= MathUtils.lerp(info1.radius, info2.radius, fraction);
        // Each call overwrites the object returned by the previous one, so callers must copy it to
        // keep a value.
        final RevealInfo result=this.result;
        result.centerX = f1;
        result.centerY = f2;
        result.radius = f3;
        return result;
    }
}
