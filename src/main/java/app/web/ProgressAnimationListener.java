/*
 * Animator update listener for a stack item's progress bar. Mode 0 feeds the animated float into
 * the bar's progress, and any other mode feeds it into the bar's alpha.
 */
package app.web;

import android.animation.ValueAnimator;

import com.bridevan.zentarex.web.YSStackItemWebView;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final YSStackItemWebView stackItemView;

    public ProgressAnimationListener(YSStackItemWebView ySStackItemWebView, int i) {
        this.mode = i;
        this.stackItemView = ySStackItemWebView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                // The animated value is truncated to int and the multiply by 1.0f leaves it
                // unchanged. So 99.7 becomes 99, and only values from 100 up to below 101 pass the
                // check below.
                int progress = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 1.0f);
                YSStackItemWebView ySStackItemWebView = this.stackItemView;
                ySStackItemWebView.progressBar.setProgress(progress);
                if (progress == 100) {
                    // Reaching exactly 100 posts message 2 to the stack item's handler.
                    ySStackItemWebView.handler.sendEmptyMessage(2);
                    return;
                }
                return;
            default:
                // View alpha spans 0 to 1, and the animated value is applied as it is, with no
                // scaling.
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue() * 1.0f;
                this.stackItemView.progressBar.setAlpha(alpha);
                return;
        }
    }
}
