// Replacement for XPopup (com.lxj.xpopup), which is not served here: grows and fades a popup's
// content in, and the reverse on dismiss.
package com.lxj.xpopup.animator;

import android.view.View;

public class ScaleAlphaAnimator extends PopupAnimator {
    public ScaleAlphaAnimator(View target, int animationDuration) {
        super(target, animationDuration);
    }

    /**
     * origin 9 grows the content from its top left corner, any other value from its top right
     * corner (what a popup opening to the left or to the right of its anchor asks for).
     */
    public ScaleAlphaAnimator(View target, int animationDuration, int origin) {
        super(target, animationDuration);
        this.origin = origin;
    }

    private int origin = -1;

    @Override
    public void initAnimator() {
        if (origin >= 0) {
            targetView.setPivotX(origin == 9 ? 0f : targetView.getWidth());
            targetView.setPivotY(0f);
        }
        targetView.setScaleX(0.85f);
        targetView.setScaleY(0.85f);
        targetView.setAlpha(0f);
    }

    @Override
    public void animateShow() {
        targetView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(Math.max(animationDuration, 0)).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().scaleX(0.85f).scaleY(0.85f).alpha(0f).setDuration(Math.max(animationDuration, 0)).start();
    }
}
