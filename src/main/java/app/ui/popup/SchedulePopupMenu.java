/*
 * Attach-style popup that inflates its menu layout, puts a click listener on the delete row when
 * the popup is created, and holds a delete callback that the owner sets.
 */
package app.ui.popup;

import android.content.Context;
import android.view.View;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.databinding.LayoutPopupScheduleSettingMenuBinding;

/**
 * Delete pop-up menu of the schedule settings
 */
public final class SchedulePopupMenu extends com.lxj.xpopup.core.AttachPopupView {
    public SchedulePopupMenu(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_schedule_setting_menu;
    }

    /**
     * Stays null until setOnDeleteClick is called, so any code that calls it must allow for null.
     */
    public kotlin.jvm.functions.Function0 onDeleteClick;

    @Override
    protected final void onCreatePopup() {
        LayoutPopupScheduleSettingMenuBinding binding = LayoutPopupScheduleSettingMenuBinding.bind(getPopupImplView());
        // The listener is attached only when both the binding and its delete row exist; if either
        // is missing, the row gets no listener.
        if (binding != null) {
            View delLlDelMenuLayout = binding.delLlDelMenuLayout;
            if (delLlDelMenuLayout != null) {
                delLlDelMenuLayout.setOnClickListener(new PopupMenuClickListener(this, 0));
            }
        }
    }

    public final kotlin.jvm.functions.Function0 getOnDeleteClick() {
        return onDeleteClick;
    }

    public final void setOnDeleteClick(kotlin.jvm.functions.Function0 onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }
}
