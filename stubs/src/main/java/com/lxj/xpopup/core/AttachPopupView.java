// Replacement for XPopup (com.lxj.xpopup), which is not served here: a popup placed next to
// popupInfo.atView (below it, or above it for PopupPosition.Top), moved by offsetX / offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected int contentGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = info().atView;
        if (anchor == null) {
            return;
        }
        int[] anchorPos = new int[2];
        int[] selfPos = new int[2];
        anchor.getLocationOnScreen(anchorPos);
        getLocationOnScreen(selfPos);
        int width = popupContentView.getWidth();
        int height = popupContentView.getHeight();
        int x = anchorPos[0] - selfPos[0] + anchor.getWidth() - width + info().offsetX;
        if (x < 0) {
            x = 0;
        }
        boolean above = info().popupPosition == PopupPosition.Top;
        int y = above ? anchorPos[1] - selfPos[1] - height - info().offsetY
                : anchorPos[1] - selfPos[1] + anchor.getHeight() + info().offsetY;
        popupContentView.setTranslationX(Math.min(x, Math.max(0, getWidth() - width)));
        popupContentView.setTranslationY(Math.max(0, y));
    }
}
