package app.detail.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.AppCompatSpinner;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import com.google.android.material.navigation.NavigationView;
*/
import com.bridevan.zentarex.common.base.BaseActivity;
import com.bridevan.zentarex.databinding.ActivityImageExpandBinding;
import com.bridevan.zentarex.databinding.ActivityImageRedrawBinding;
import com.bridevan.zentarex.databinding.ActivityVideoDetailBinding;
import com.bridevan.zentarex.databinding.FragmentDiscoverBinding;
import com.bridevan.zentarex.ui.agent.ImageExpandActivity;
import com.bridevan.zentarex.ui.agent.ImageRedrawActivity;
import com.bridevan.zentarex.ui.trending.DiscoverFragment;
import com.bridevan.zentarex.ui.trending.VideoDetailActivity;
import com.bridevan.zentarex.widget.FollowButtonView;
import com.bridevan.zentarex.widget.ReadMoreTextView;

import app.agent.callbacks.ImageRedrawRunnable;
import dispatch.SwitchRunnable;

import java.util.Iterator;

/**
 * Runs one of several one-time or repeating layout reactions, chosen by kind. The target must be
 * the type cast for that kind, or the first layout pass throws ClassCastException. Kinds 0 to 10
 * have their own branch, and any other value falls through to the default branch.
 */
public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GlobalLayoutDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                ((FragmentDiscoverBinding) discoverFragment.getBinding()).contentRlvDiscoverFrag.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The listener has already removed itself, so this task is posted only once. It
                // replaces any earlier task stored on the fragment and runs 100 ms after the first
                // layout.
                discoverFragment.pendingRunnable = new DiscoverDelayedTask(discoverFragment, 2);
                ((FragmentDiscoverBinding) discoverFragment.getBinding()).contentRlvDiscoverFrag.postDelayed(discoverFragment.pendingRunnable, 100);
                return;
            case 1:
                VideoDetailActivity videoDetailActivity = (VideoDetailActivity) this.target;
                ((ActivityVideoDetailBinding) videoDetailActivity.getBinding()).contentRlvVideoDetailAct.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Same one-shot pattern as kind 0: remove the listener, store the task on the
                // activity, then post it 100 ms later.
                videoDetailActivity.delayedTask = new VideoDetailRunnable(videoDetailActivity, 1);
                ((ActivityVideoDetailBinding) videoDetailActivity.getBinding()).contentRlvVideoDetailAct.postDelayed(videoDetailActivity.delayedTask, 100);
                return;
            case 2:
                FollowButtonView followButtonView = (FollowButtonView) this.target;
                // Runs after the first layout, when the view's size is known. The listener is
                // removed after the padding call, so this happens once.
                followButtonView.centerTextPadding();
                followButtonView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            case 3:
                ReadMoreTextView readMoreTextView = (ReadMoreTextView) this.target;
                readMoreTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The flag is cleared before the update call, so the update runs with it already
                // false.
                readMoreTextView.setWaitingForLayout(false);
                readMoreTextView.refreshDisplayedText();
                return;
            case 4:
                BaseActivity imageExpandActivity = (ImageExpandActivity) this.target;
                Drawable drawable = ((ActivityImageExpandBinding) imageExpandActivity.getBinding()).sourceImgImageExpandAct.getDrawable();
                // Wait until the real image (not a placeholder color) has been set
                if (drawable != null && !(drawable instanceof ColorDrawable)) {
                    ((ActivityImageExpandBinding) imageExpandActivity.getBinding()).sourceImgImageExpandAct.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ((ActivityImageExpandBinding) imageExpandActivity.getBinding()).sourceImgImageExpandAct.post(new SwitchRunnable(6, imageExpandActivity));
                    return;
                }
                // With no drawable yet, or only a ColorDrawable, the listener stays registered and
                // checks again on the next layout pass.
                return;
            case 5:
                ImageRedrawActivity imageRedrawActivity = (ImageRedrawActivity) this.target;
                Drawable sourceDrawable = ((ActivityImageRedrawBinding) imageRedrawActivity.getBinding()).sourceImgImageRedrawAct.getDrawable();
                // Same wait as kind 4. The runnable is posted to the image container, not to the
                // source image view.
                if (sourceDrawable != null && !(sourceDrawable instanceof ColorDrawable)) {
                    ((ActivityImageRedrawBinding) imageRedrawActivity.getBinding()).sourceImgImageRedrawAct.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ((ActivityImageRedrawBinding) imageRedrawActivity.getBinding()).imageContainerImageRedrawAct.post(new ImageRedrawRunnable(imageRedrawActivity, 2));
                    return;
                }
                return;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 6:
                ActivityChooserView activityChooserView = (ActivityChooserView) this.target;
                // This listener never removes itself, so this branch runs on every layout pass.
                // Any null link in the chain below silently ends it.
                if (activityChooserView.b()) {
                    if (!activityChooserView.isShown()) {
                        activityChooserView.getListPopupWindow().dismiss();
                    } else {
                        activityChooserView.getListPopupWindow().a();
                        C0.c_2 provider = activityChooserView.n0;
                        if (provider != null) {
                            p.c_2 visibilityListener = provider.a;
                            if (visibilityListener != null) {
                                p.v_2 menuCallback = visibilityListener.i0;
                                if (menuCallback != null) {
                                    menuCallback.u(visibilityListener.Z);
                                }
                            }
                        }
                    }
                }
                return;
            case 7:
                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) this.target;
                if (!appCompatSpinner.getInternalPopup().b()) {
                    appCompatSpinner.m0.l(appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
                }
                // The listener is removed whether or not the alignment call ran, so this branch
                // acts only once.
                ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 8:
                androidx.appcompat.widget.G_2 dropdownPopup = (androidx.appcompat.widget.G_2) this.target;
                View anchor = dropdownPopup.K0;
                // The listener stays registered. getGlobalVisibleRect also writes the visible area
                // into I0. A detached anchor, or one with no visible area, dismisses the popup.
                if (anchor.isAttachedToWindow() && anchor.getGlobalVisibleRect(dropdownPopup.I0)) {
                    dropdownPopup.r();
                    dropdownPopup.a();
                    return;
                }
                dropdownPopup.dismiss();
                return;
            case 9:
                // Recompute which system bar insets the navigation view sits behind
                NavigationView navigationView = (NavigationView) this.target;
                // r0 receives the view's screen position, with x in index 0 and y in index 1.
                navigationView.getLocationOnScreen(navigationView.r0);
                boolean behindStatusBar = navigationView.r0[1] == 0;
                com.google.android.material.internal.s_2 menuPresenter = navigationView.p0;
                if (menuPresenter.B0 != behindStatusBar) {
                    menuPresenter.B0 = behindStatusBar;
                    int topPadding = 0;
                    if (menuPresenter.Y.getChildCount() <= 0 && menuPresenter.B0) {
                        topPadding = menuPresenter.D0;
                    }
                    View menuView = menuPresenter.X;
                    menuView.setPadding(0, topPadding, 0, menuView.getPaddingBottom());
                }
                // The top inset is drawn only when the view starts at screen y 0 and u0 is set.
                navigationView.setDrawTopInsetForeground(behindStatusBar && navigationView.u0);
                int left = navigationView.r0[0];
                // True when the left edge is at x 0, or when the right edge is at x 0. For
                // example, a 300 px wide view at x -300 gives -300 + 300 = 0.
                navigationView.setDrawLeftInsetForeground(left == 0 || navigationView.getWidth() + left == 0);
                Context context = navigationView.getContext();
                // Unwraps nested ContextWrappers until an Activity appears. If a context that is
                // not a wrapper is reached first, the result is null and the bottom and right
                // checks are skipped.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        context = null;
                        break;
                    } else if (context instanceof Activity) {
                        break;
                    } else {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                }
                Activity activity = (Activity) context;
                if (activity != null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                    Rect bounds;
                    // API 30 and above use the current window bounds. Older versions use the real
                    // display size, placed at 0,0.
                    if (sdkInt >= 30) {
                        bounds = windowManager.getCurrentWindowMetrics().getBounds();
                    } else {
                        Display defaultDisplay = windowManager.getDefaultDisplay();
                        Point point = new Point();
                        defaultDisplay.getRealSize(point);
                        bounds = new Rect();
                        bounds.right = point.x;
                        bounds.bottom = point.y;
                    }
                    // The view reaches the screen bottom when screen height minus view height
                    // equals its top y. For example, 2400 - 2000 = 400 for a view at y 400.
                    boolean behindNavigationBar = bounds.height() - navigationView.getHeight() == navigationView.r0[1];
                    // A navigation bar colour with alpha 0 turns off drawing of the bottom inset.
                    boolean navigationBarOpaque = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
                    navigationView.setDrawBottomInsetForeground(behindNavigationBar && navigationBarOpaque && navigationView.v0);
                    int right = navigationView.r0[0];
                    // True when the left edge sits at the screen's right edge, or when the right
                    // edge is flush with it. For example, 1080 - 300 = 780 for a 300 px view at x
                    // 780.
                    navigationView.setDrawRightInsetForeground(bounds.width() == right
                            || bounds.width() - navigationView.getWidth() == right);
                    return;
                }
                return;
            case 10:
                p.e_2 cascadingPopup = (p.e_2) this.target;
                // The size check guards get(0) against an empty l0. The listener is never removed
                // here.
                if (cascadingPopup.b() && cascadingPopup.l0.size() > 0 && !((p.d_2) cascadingPopup.l0.get(0)).a.C0) {
                    View shownAnchor = cascadingPopup.s0;
                    // A missing or hidden anchor dismisses the whole popup. Otherwise every entry
                    // in l0 is refreshed.
                    if (shownAnchor == null || !shownAnchor.isShown()) {
                        cascadingPopup.dismiss();
                        return;
                    }
                    Iterator it = cascadingPopup.l0.iterator();
                    while (it.hasNext()) {
                        ((p.d_2) it.next()).a.a();
                    }
                    return;
                }
                return;
            default:
                // Kinds outside 0 to 10 land here. The rule matches kind 10, but applies to a
                // single popup.
                p.B_2 menuPopup = (p.B_2) this.target;
                if (menuPopup.b() && !menuPopup.l0.C0) {
                    View popupAnchor = menuPopup.q0;
                    if (popupAnchor == null || !popupAnchor.isShown()) {
                        menuPopup.dismiss();
                        return;
                    } else {
                        menuPopup.l0.a();
                        return;
                    }
                } else {
                    return;
                }
*/
        }
    }
}
