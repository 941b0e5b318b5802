package app.web;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

import com.bridevan.zentarex.web.YSWebView;

public final class ViewTouchListener implements View.OnTouchListener {
    /**
     * Mode 0 expects a YSWebView target and any other mode a ListPopupWindow. The target is cast
     * on every touch, so it must match the mode.
     */
    public final int mode;
    public final Object target;
    /** ListPopupWindow's own resize runnable is private: this one does its work through the public API. */
    private final Runnable resizeRunnable = () -> {
        ListPopupWindow popup = (ListPopupWindow) ViewTouchListener.this.target;
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        popup.show();
    };

    public ViewTouchListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // ACTION_DOWN sets a flag that the next shouldOverrideUrlLoading reads and clears.
                if (motionEvent.getAction() == 0) {
                    ((YSWebView) this.target).isBackInProgress = true;
                }
                return false;
            default:
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                ListPopupWindow listPopupWindow = (ListPopupWindow) this.target;
                if (action == 0) {
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                    PopupWindow popupWindow = listPopupWindow.mPopup;
*/
                    // A press inside the showing popup schedules the resize runnable after 250 ms,
                    // and ACTION_UP cancels it, so only a hold longer than that runs it. Every
                    // path returns false, so the view still receives the event.
                    if (listPopupWindow.isShowing() && x >= 0 && x < view.getWidth() && y >= 0 && y < view.getHeight()) {
                        view.postDelayed(this.resizeRunnable, 250);
                        return false;
                    }
                }
                if (action == 1) {
                    view.removeCallbacks(this.resizeRunnable);
                    return false;
                }
                return false;
        }
    }
}
