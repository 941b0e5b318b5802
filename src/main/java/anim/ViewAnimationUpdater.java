package anim;

import android.animation.ValueAnimator;
import android.view.View;

import com.bridevan.zentarex.ui.home.HomeInputActivity;

/**
 * Moves the home input from its launch position back to its laid-out place: the animated value
 * runs 0..1 and the translation shrinks from the activity's offsetX/offsetY to 0. kind only tells
 * the call sites apart.
 */
public final class ViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final HomeInputActivity activity;
    public final int kind;

    public ViewAnimationUpdater(View view, HomeInputActivity activity, int kind) {
        this.view = view;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (Float) animation.getAnimatedValue();
        this.view.setTranslationX(this.activity.offsetX * (1.0f - fraction));
        this.view.setTranslationY(this.activity.offsetY * (1.0f - fraction));
    }
}
