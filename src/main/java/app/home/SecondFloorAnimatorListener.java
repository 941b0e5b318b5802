/*
 * Watches a settle animation of the home second-floor behavior. When the animation ends, it clears
 * the behavior's settle animator. It reports the settled position only if the animation was not
 * canceled and the view ended within 1 pixel of the target.
 */
package app.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.bridevan.zentarex.ui.home.HomeSecondFloorBehavior;

public final class SecondFloorAnimatorListener extends AnimatorListenerAdapter {

    public final HomeSecondFloorBehavior behavior;

    public final View view;

    public final float targetY;

    /**
     * Set by onAnimationCancel. Android also calls onAnimationEnd after a cancel, so this flag is
     * what tells the two cases apart.
     */
    public boolean canceled;

    public SecondFloorAnimatorListener(HomeSecondFloorBehavior homeSecondFloorBehavior, View view, float f) {
        this.behavior = homeSecondFloorBehavior;
        this.view = view;
        this.targetY = f;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        this.canceled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        HomeSecondFloorBehavior homeSecondFloorBehavior = this.behavior;
        // Cleared in every case, so a new settle can start even after a cancel.
        homeSecondFloorBehavior.setSettleAnimator(null);
        // Only settle when the animation actually reached its target
        if (!this.canceled && !(Math.abs(this.view.getTranslationY() - this.targetY) > 1.0f)) {
            homeSecondFloorBehavior.onSettled(this.targetY);
        }
    }
}
