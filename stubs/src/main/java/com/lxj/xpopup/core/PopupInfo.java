// Replacement for XPopup (com.lxj.xpopup), which is not served here: a popup's options, with the
// fields this app sets. Unset (null / -1 / 0) means the popup's default.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public Boolean dismissOnBackPressed = Boolean.TRUE;
    public Boolean dismissOnTouchOutside = Boolean.TRUE;
    public Boolean autoDismiss = Boolean.TRUE;
    public Boolean hasShadowBg = Boolean.TRUE;
    public Boolean hasBlurBg = Boolean.FALSE;
    public Boolean enableDrag = Boolean.TRUE;
    public Boolean isViewMode = Boolean.FALSE;
    public Boolean isRequestFocus = Boolean.TRUE;
    public Boolean autoFocusEditText = Boolean.TRUE;
    public Boolean autoOpenSoftInput = Boolean.FALSE;
    public Boolean isMoveUpToKeyboard = Boolean.TRUE;
    public Boolean showAnimation = Boolean.TRUE;
    public boolean isCenterHorizontal;
    /** The view an attached popup sits next to. */
    public View atView;
    public View watchView;
    /** The point (in window coordinates) a popup shown at a touch sits at. */
    public PointF touchPoint;
    public Object popupCallback;
    public PopupPosition popupPosition;
    public int popupAnimation;
    public int animationDuration = -1;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    public int offsetX;
    public int offsetY;
}
