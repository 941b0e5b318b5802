package app.agent.callbacks;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import C0.U_2;
*/
import androidx.core.view.WindowInsetsAnimationCompat.Callback;
import androidx.core.view.WindowInsetsAnimationCompat;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import C0.z0_2;
*/

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.common.base.BaseActivity;
import com.bridevan.zentarex.databinding.ActivityAllAgentBinding;
import com.bridevan.zentarex.databinding.ActivityImageAgentBinding;
import com.bridevan.zentarex.databinding.ActivityImageRedrawBinding;
import com.bridevan.zentarex.ui.agent.AllAgentActivity;
import com.bridevan.zentarex.ui.agent.ImageAgentActivity;
import com.bridevan.zentarex.ui.agent.ImageRedrawActivity;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Inset callback shared by three activities. Mode decides the cast: 0 is AllAgentActivity, 1 is
 * ImageAgentActivity, anything else is ImageRedrawActivity. A mismatched mode and activity fails
 * with ClassCastException.
 */
public final class ActivityInsetsCallback extends Callback {
    public final int mode;
    public final BaseActivity activity;

    public ActivityInsetsCallback(BaseActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    public ActivityInsetsCallback(ImageRedrawActivity imageRedrawActivity) {
        super(0);
        this.mode = 2;
        this.activity = imageRedrawActivity;
    }

    // Resets the offset of the bottom input area once the keyboard is no longer shown
    @Override
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        BaseActivity activity = this.activity;
        switch (mode) {
            case 0:
                int DEFAULT_STATE = AllAgentActivity.DEFAULT_STATE;
                AllAgentActivity allAgentActivity = (AllAgentActivity) activity;
                ConstraintLayout constraintLayout = ((ActivityAllAgentBinding) allAgentActivity.getBinding()).main;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                WeakHashMap weakHashMap = U_2.a;
*/
                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(constraintLayout);
                // The offset is cleared when no root insets exist or p(8) is false. Otherwise the
                // current lift is kept.
                if (rootInsets == null || !rootInsets.isVisible(8)) {
                    ((ActivityAllAgentBinding) allAgentActivity.getBinding()).askInputViewAllAgentAct.setTranslationY(0.0f);
                    return;
                }
                return;
            case 1:
                int DEFAULT_STATE_1 = ImageAgentActivity.DEFAULT_STATE;
                ImageAgentActivity imageAgentActivity = (ImageAgentActivity) activity;
                ConstraintLayout constraintLayout2 = ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).mainClImageAgentAct;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                WeakHashMap weakHashMap2 = U_2.a;
*/
                WindowInsetsCompat rootInsets2 = ViewCompat.getRootWindowInsets(constraintLayout2);
                if (rootInsets2 == null || !rootInsets2.isVisible(8)) {
                    ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).askInputViewImageAgentAct.setTranslationY(0.0f);
                    return;
                }
                return;
            default:
                int DEFAULT_CODE = ImageRedrawActivity.DEFAULT_CODE;
                ImageRedrawActivity imageRedrawActivity = (ImageRedrawActivity) activity;
                ConstraintLayout root = ((ActivityImageRedrawBinding) imageRedrawActivity.getBinding()).getRoot();
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                WeakHashMap weakHashMap3 = U_2.a;
*/
                WindowInsetsCompat rootInsets3 = ViewCompat.getRootWindowInsets(root);
                // Mode 2 has no null branch, unlike modes 0 and 1. The insets are dereferenced
                // next, so missing root insets fail here instead of resetting the offset.
                kotlin.jvm.internal.Intrinsics.checkNotNull(rootInsets3);
                if (rootInsets3.isVisible(8)) {
                    return;
                }
                ((ActivityImageRedrawBinding) imageRedrawActivity.getBinding()).bottomClImageRedrawAct.setTranslationY(0.0f);
                return;
        }
    }

    // Lifts the bottom input area by the keyboard height above the navigation bar
    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List list) {
        BaseActivity activity = this.activity;
        int i = this.mode;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(insets, "insets");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "runningAnimations");
        WindowInsetsCompat impl = insets;
        switch (i) {
            case 0:
                // Lift equals the f(8) bottom minus the f(2) bottom, e.g. 900 - 120 = 780 px. If
                // the difference is negative, e.g. 0 - 120, it is clamped to 0 so the area is
                // never pushed below its rest position.
                int i2 = impl.getInsets(8).bottom - impl.getInsets(2).bottom;
                if (i2 < 0) {
                    i2 = 0;
                }
                int DEFAULT_STATE = AllAgentActivity.DEFAULT_STATE;
                ((ActivityAllAgentBinding) ((AllAgentActivity) activity).getBinding()).askInputViewAllAgentAct.setTranslationY(-i2);
                break;
            case 1:
                // Same calculation and clamp as mode 0, applied to the image agent input.
                int i3 = impl.getInsets(8).bottom - impl.getInsets(2).bottom;
                if (i3 < 0) {
                    i3 = 0;
                }
                int DEFAULT_STATE_1 = ImageAgentActivity.DEFAULT_STATE;
                ((ActivityImageAgentBinding) ((ImageAgentActivity) activity).getBinding()).askInputViewImageAgentAct.setTranslationY(-i3);
                break;
            default:
                // Same calculation and clamp, applied to the redraw bottom container.
                int i4 = impl.getInsets(8).bottom - impl.getInsets(2).bottom;
                if (i4 < 0) {
                    i4 = 0;
                }
                int DEFAULT_CODE = ImageRedrawActivity.DEFAULT_CODE;
                ((ActivityImageRedrawBinding) ((ImageRedrawActivity) activity).getBinding()).bottomClImageRedrawAct.setTranslationY(-i4);
                break;
        }
        // The insets are returned unchanged, so the caller continues with the original values.
        return insets;
    }
}
