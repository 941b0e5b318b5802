// Replacement for XPopup (com.lxj.xpopup), which is not served here: a popup along the bottom edge,
// full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
        LayoutParams params = (LayoutParams) popupContentView.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        popupContentView.setLayoutParams(params);
    }

    @Override
    protected int contentGravity() {
        return Gravity.BOTTOM;
    }
}
