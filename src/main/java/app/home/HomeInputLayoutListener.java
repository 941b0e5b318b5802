/*
 * Finishes the activity's entry setup once the home input view has been laid out. When the
 * activity has a start position, it waits for a non-zero width and unregisters itself. It then
 * uses translation to move the input from its laid-out screen position back to the start point,
 * storing the offsets on the activity. The pending-init flag is then cleared, and the jump type
 * decides whether to focus the text field, start voice input, or animate and show the upload area.
 * Without a start position it only schedules a delayed runnable.
 */
package app.home;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import anim.ViewAnimationUpdater;
import app.chat.DispatchRunnable;
import com.bridevan.zentarex.databinding.ActivityHomeInputBinding;
import com.bridevan.zentarex.ui.chat.AskInputView;
import com.bridevan.zentarex.ui.home.HomeInputActivity;
import tasks.ScrollRunnable;

public final class HomeInputLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final HomeInputActivity activity;

    public final AskInputView inputView;

    public HomeInputLayoutListener(AskInputView askInputView, HomeInputActivity homeInputActivity) {
        this.activity = homeInputActivity;
        this.inputView = askInputView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        HomeInputActivity homeInputActivity = this.activity;
        // -1 means no start position was given.
        if (homeInputActivity.getStartX() != -1) {
            AskInputView askInputView = this.inputView;
            // A zero width means layout is not finished yet. The listener stays registered and
            // tries again on the next pass.
            if (askInputView.getWidth() > 0) {
                // Removed before doing the work, so later layout passes, including any this method
                // causes, do not run it again.
                askInputView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                askInputView.setInputHorizontalMargin(homeInputActivity.getHorizontalMarginPx());
                View inputContainer = askInputView.getInputContainer();
                int[] location = new int[2];
                inputContainer.getLocationOnScreen(location);
                // Start the input at the launch position, offset from its laid-out position
                float f = homeInputActivity.offsetX = homeInputActivity.getStartX() - location[0];
                homeInputActivity.offsetY = homeInputActivity.getStartY() - location[1];
                askInputView.setTranslationX(f);
                askInputView.setTranslationY(homeInputActivity.offsetY);
                askInputView.setAlpha(1.0f);
                // The flag is cleared before acting, so the jump action runs at most once.
                if (homeInputActivity.getHasPendingInit()) {
                    homeInputActivity.setHasPendingInit(false);
                    int i = homeInputActivity.getJumpType();
                    // Jump type 1 animates and shows the upload area, 2 starts voice input, and
                    // any other value focuses the text field.
                    if (i != 1) {
                        if (i != 2) {
                            askInputView.requestInputFocus();
                            return;
                        }
                        View askInputView3 = ((ActivityHomeInputBinding) homeInputActivity.getBinding()).askInputHomeInputAct;
                        askInputView3.post(new DispatchRunnable(askInputView3, homeInputActivity, 13));
                        ((ActivityHomeInputBinding) homeInputActivity.getBinding()).askInputHomeInputAct.triggerVoiceInput();
                        return;
                    }
                    AskInputView askInputView2 = ((ActivityHomeInputBinding) homeInputActivity.getBinding()).askInputHomeInputAct;
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    animator.setDuration(350L);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    // Runs from 0 to 1 over 350 ms, and ViewAnimationUpdater variant 2 applies
                    // each frame to the input view.
                    animator.addUpdateListener(new ViewAnimationUpdater(askInputView2, homeInputActivity, 2));
                    animator.start();
                    // The upload area is shown only if it is not already visible.
                    if (!askInputView.uploadVisible) {
                        askInputView.showUploadArea();
                        return;
                    }
                }
                return;
            }
            return;
        }
        // Without a start position the flag still guards a one-time action, a ScrollRunnable
        // posted 60 ms later. The listener is not removed on this path, so later layouts find the
        // flag false and do nothing.
        if (homeInputActivity.getHasPendingInit()) {
            homeInputActivity.setHasPendingInit(false);
            ((ActivityHomeInputBinding) homeInputActivity.getBinding()).askInputHomeInputAct.postDelayed(new ScrollRunnable(13, homeInputActivity), 60L);
        }
    }
}
