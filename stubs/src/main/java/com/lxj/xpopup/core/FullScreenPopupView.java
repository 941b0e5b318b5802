// Replacement for XPopup (com.lxj.xpopup), which is not served here: a popup filling the screen.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context);
        LayoutParams params = (LayoutParams) popupContentView.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
        popupContentView.setLayoutParams(params);
    }
}
