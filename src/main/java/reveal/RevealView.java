/*
 * The contract a view meets to take part in a circular reveal. RevealAnimatorListener builds and
 * destroys its cache around the animation and resets its RevealInfo, and RevealInfoEvaluator
 * interpolates that RevealInfo.
 */
package reveal;

import android.graphics.Canvas;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;
import android.graphics.drawable.Drawable;

public interface RevealView {
    void destroyCircularRevealCache();

    void draw(Canvas canvas);

    void buildCircularRevealCache();
    int getCircularRevealScrimColor();
    RevealInfo getRevealInfo();
    boolean isOpaque();
    void setCircularRevealOverlayDrawable(Drawable drawable);

    void setCircularRevealScrimColor(int color);

    void setRevealInfo(RevealInfo info);
}
