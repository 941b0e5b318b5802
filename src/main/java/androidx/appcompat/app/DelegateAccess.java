/*
 * Sits in AppCompat's package so app code can read and write AppCompatDelegateImpl's
 * package-private action-mode state. Every method takes the delegate as Object and casts it, so
 * any other object fails with ClassCastException. The getters and setters expose the sub-decor,
 * popup, window, context view and fade animation, and actionModeFadeListener builds the listener
 * that tears the mode down when the view's fade-out ends.
 */
package androidx.appcompat.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/** Accessor for app code that ends AppCompatDelegateImpl's action modes (package-private members). */
public final class DelegateAccess {
    private DelegateAccess() {
    }

    private static AppCompatDelegateImpl impl(Object delegate) {
        return (AppCompatDelegateImpl) delegate;
    }

    public static ViewGroup subDecor(Object delegate) {
        return impl(delegate).mSubDecor;
    }

    public static PopupWindow actionModePopup(Object delegate) {
        return impl(delegate).mActionModePopup;
    }

    public static Window window(Object delegate) {
        return impl(delegate).mWindow;
    }

    public static Runnable showActionModePopup(Object delegate) {
        return impl(delegate).mShowActionModePopup;
    }

    public static ActionBarContextView actionModeView(Object delegate) {
        return impl(delegate).mActionModeView;
    }

    public static ViewPropertyAnimatorCompat fadeAnim(Object delegate) {
        return impl(delegate).mFadeAnim;
    }

    public static void setFadeAnim(Object delegate, ViewPropertyAnimatorCompat fadeAnim) {
        // A fade installed here is cleared again by the listener from actionModeFadeListener when
        // it ends.
        impl(delegate).mFadeAnim = fadeAnim;
    }

    public static void setActionMode(Object delegate, ActionMode actionMode) {
        impl(delegate).mActionMode = actionMode;
    }

    public static void updateBackInvokedCallbackState(Object delegate) {
        impl(delegate).updateBackInvokedCallbackState();
    }

    /** Hides the action mode view once its fade-out ends and drops the finished animation. */
    public static ViewPropertyAnimatorListenerAdapter actionModeFadeListener(Object delegate) {
        // The cast happens once, when the listener is built; onAnimationEnd reads the owner's
        // fields later, so it sees their values at the end of the fade.
        final AppCompatDelegateImpl owner = impl(delegate);
        return new ViewPropertyAnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(View view) {
                owner.mActionModeView.setVisibility(View.GONE);
                // With a popup, the mode view is dismissed along with it. Without one, if the view
                // sits inline in a parent View, that parent is asked to re-apply insets now that
                // the view is gone.
                if (owner.mActionModePopup != null) {
                    owner.mActionModePopup.dismiss();
                } else if (owner.mActionModeView.getParent() instanceof View) {
                    ViewCompat.requestApplyInsets((View) owner.mActionModeView.getParent());
                }
                owner.mActionModeView.killMode();
                // The listener is detached before the field is nulled, so the finished animator no
                // longer points at this listener and the delegate holds no fade.
                owner.mFadeAnim.setListener(null);
                owner.mFadeAnim = null;
                ViewCompat.requestApplyInsets(owner.mSubDecor);
            }
        };
    }
}
