package app.dispatch;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.tracking.ScreenTracker;
import com.bridevan.zentarex.databinding.ActivitySearchBinding;
import com.bridevan.zentarex.ui.search.SearchActivity;

/**
 * Deferred task picked by kind. Kind 7: SearchActivity posts it from initViews, and it focuses the
 * search input and shows the keyboard. Kind 26: ScreenTracker.scheduleRefresh runs it on the
 * shared pool once the stored events reach the report limits, and it drains the stored events.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 7: {
                SearchActivity activity = (SearchActivity) this.target;
                if (activity.isFinishing()) return;
                EditText input = ((ActivitySearchBinding) activity.getBinding()).inputEdtSearchAct;
                input.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            }
            case 26: {
                ScreenTracker tracker = (ScreenTracker) this.target;
                // Reads and deletes the queued events, which resets the count and age that
                // EnqueueTask checks. No report endpoint is part of this app, so the batch is
                // not sent anywhere.
                tracker.getLocationClient().drainEvents();
                return;
            }
            default:
                throw new IllegalStateException("DispatchRunnable kind " + this.kind + " has no body");
        }
    }
}
