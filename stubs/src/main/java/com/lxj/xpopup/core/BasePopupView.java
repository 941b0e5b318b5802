// Replacement for XPopup (com.lxj.xpopup), which is not served here: the base of every popup. It
// inflates getImplLayoutId() into its content, shows itself in a full-screen dialog over a dimmed
// background, and closes on dismiss(), back press or an outside touch as popupInfo allows.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    /** The container of the inflated layout. */
    protected final FrameLayout popupContentView;
    private View implView;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        popupContentView = new FrameLayout(context);
        popupContentView.setClickable(true);
        addView(popupContentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, contentGravity()));
        setOnClickListener(v -> {
            if (isTrue(info().dismissOnTouchOutside, true)) {
                dismiss();
            }
        });
    }

    /** The layout shown in the popup. */
    public abstract int getImplLayoutId();

    protected int contentGravity() {
        return Gravity.CENTER;
    }

    public int getMaxWidth() {
        return info().maxWidth;
    }

    public int getMaxHeight() {
        return info().maxHeight;
    }

    public int getPopupWidth() {
        return info().popupWidth;
    }

    public int getPopupHeight() {
        return info().popupHeight;
    }

    public View getPopupImplView() {
        return implView;
    }

    public View getPopupContentView() {
        return popupContentView;
    }

    /** Length of the show and dismiss animations: the popup's own setting, else 300 ms. */
    public int getAnimationDuration() {
        int duration = info().animationDuration;
        return duration >= 0 ? duration : 300;
    }

    /**
     * Whether the popup opens toward the left of its anchor. This replacement lays attached popups
     * out from the anchor's right edge (AttachPopupView.onLayout), so never.
     */
    public boolean isLeftAligned() {
        return false;
    }

    public PopupAnimator getPopupAnimator() {
        return null;
    }

    // Set-up hooks, run once in this order after the layout is inflated.
    protected void onCreate() {
    }

    protected void initPopupContent() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void onCreatePopup() {
    }

    // Close hooks, run in this order when the popup goes away.
    protected void onDismiss() {
    }

    protected void onDetach() {
    }

    protected void onDestroy() {
    }

    PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    private static boolean isTrue(Boolean value, boolean otherwise) {
        return value == null ? otherwise : value;
    }

    private void create() {
        implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContentView, false);
        popupContentView.addView(implView);
        onCreate();
        initPopupContent();
        initView();
        initViews();
        onCreatePopup();
        created = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams params = popupContentView.getLayoutParams();
        int width = getPopupWidth();
        int maxWidth = getMaxWidth();
        int available = MeasureSpec.getSize(widthMeasureSpec);
        if (width > 0) {
            params.width = Math.min(width, available);
        } else if (maxWidth > 0 && popupContentView.getMeasuredWidth() > maxWidth) {
            params.width = maxWidth;
        }
        int height = getPopupHeight();
        if (height > 0) {
            params.height = height;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxHeight = getMaxHeight();
        if (maxHeight > 0 && popupContentView.getMeasuredHeight() > maxHeight) {
            params.height = maxHeight;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public BasePopupView show() {
        if (dialog != null && dialog.isShowing()) {
            return this;
        }
        if (!created) {
            create();
        }
        PopupInfo info = info();
        setBackgroundColor(isTrue(info.hasShadowBg, true) ? 0x80000000 : Color.TRANSPARENT);
        if (info.touchPoint != null && implView != null) {
            // A popup shown at a touch: its content's top left sits at that point of the window.
            implView.setX(info.touchPoint.x);
            implView.setY(info.touchPoint.y);
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.setCancelable(isTrue(info.dismissOnBackPressed, true));
        dialog.setOnDismissListener(d -> {
            dialog = null;
            onDismiss();
            onDetach();
            onDestroy();
        });
        dialog.show();
        PopupAnimator animator = getPopupAnimator();
        if (animator != null && isTrue(info.showAnimation, true)) {
            animator.initAnimator();
            animator.animateShow();
        }
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Dismisses, then runs action. */
    public void dismissWith(Runnable action) {
        dismiss();
        if (action != null) {
            action.run();
        }
    }

    public void smartDismiss() {
        dismiss();
    }
}
