/*
 * Runnable posted to a view so the activity recomputes its bottom inset on a later pass of the UI
 * thread.
 */
package app.ui2;

import com.bridevan.zentarex.ui.main.MainActivity;

public final class MainActivityTask implements Runnable {
    public final int type;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        // Every branch makes the same updateBottomInset call, so the type value chosen at
        // construction does not change what runs.
        switch (this.type) {
            case 0:
                int i = MainActivity.INITIAL_TAB_INDEX;
                mainActivity.updateBottomInset();
                break;
            case 1:
                int i2 = MainActivity.INITIAL_TAB_INDEX;
                mainActivity.updateBottomInset();
                break;
            default:
                int i3 = MainActivity.INITIAL_TAB_INDEX;
                mainActivity.updateBottomInset();
                break;
        }
    }
}
