package tasks;

import app.ui.popup.ProSubscriptionSuccessPopup;
import com.bridevan.zentarex.databinding.ActivityHomeInputBinding;
import com.bridevan.zentarex.ui.home.HomeInputActivity;

/**
 * Delayed UI action posted on a view, picked by kind. Kind 5: ProSubscriptionSuccessPopup posts it
 * 2000 ms after initView and it closes the popup. Kind 13: HomeInputLayoutListener posts it 60 ms
 * after the first layout when there is no launch position, and it focuses the input and shows the
 * keyboard.
 */
public final class ScrollRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ScrollRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 4: {
                // ImageRatioPopup posts it once its list is set up, for a valid selectedIndex.
                app.ui.popup.ImageRatioPopup popup = (app.ui.popup.ImageRatioPopup) this.target;
                androidx.recyclerview.widget.RecyclerView list = popup.recyclerView;
                if (list != null) {
                    list.scrollToPosition(popup.selectedIndex);
                }
                return;
            }
            case 5:
                ((ProSubscriptionSuccessPopup) this.target).dismiss();
                return;
            case 13:
                HomeInputActivity activity = (HomeInputActivity) this.target;
                // The activity may already be closing when the delayed action arrives.
                if (activity.isFinishing()) return;
                ((ActivityHomeInputBinding) activity.getBinding()).askInputHomeInputAct.showKeyboard();
                return;
            default:
                return;
        }
    }
}
