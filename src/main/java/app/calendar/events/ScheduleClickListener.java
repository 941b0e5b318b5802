/*
 * Click handlers on the schedule detail screen, selected by kind. Kind 0 opens a popup menu under
 * the delete icon, and that menu's delete item runs ScheduleActionCallback kind 0. Any other kind
 * opens the editor bottom sheet for the loaded detail, and after an edit it runs
 * ScheduleActionCallback kind 1. Each branch reads state set elsewhere on the activity, first
 * eventId and then calendarDetail, and does nothing when that state is missing.
 */
package app.calendar.events;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import app.ui.popup.SchedulePopupMenu;

import com.bridevan.zentarex.common.bean.CalendarDetailData;
import com.bridevan.zentarex.ui.calendar.ScheduleDetailActivity;
import com.bridevan.zentarex.ui.calendar.ScheduleEditorBottomSheetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleClickListener implements View.OnClickListener {
    public final int kind;
    public final ScheduleDetailActivity activity;

    public ScheduleClickListener(ScheduleDetailActivity scheduleDetailActivity, int i2) {
        this.kind = i2;
        this.activity = scheduleDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ScheduleDetailActivity scheduleDetailActivity = this.activity;
                // An id of 0 or less skips the menu, so this listener offers no delete action
                // until a positive event id is present.
                if (scheduleDetailActivity.eventId > 0) {
                    AppCompatImageView delImgScheduleDetail = scheduleDetailActivity.getBinding().delImgScheduleDetail;
                    Intrinsics.checkNotNullExpressionValue(delImgScheduleDetail, "delImgScheduleDetail");
                    ScheduleActionCallback callback = new ScheduleActionCallback(scheduleDetailActivity, 0);
                    PopupPosition position = PopupPosition.Bottom;
                    // The popup is anchored to the delete icon and shown below it with a vertical
                    // offset of 1. It closes on an outside touch or a back press, and a blurred
                    // background is turned off.
                    PopupInfo options = new PopupInfo();
                    Boolean enabled = Boolean.TRUE;
                    Boolean disabled = Boolean.FALSE;
                    options.watchView = null;
                    options.hasBlurBg = disabled;
                    options.isRequestFocus = true;
                    options.animationDuration = -1;
                    options.autoFocusEditText = true;
                    options.autoDismiss = enabled;
                    options.atView = delImgScheduleDetail;
                    options.isMoveUpToKeyboard = enabled;
                    options.offsetY = 1;
                    options.popupPosition = position;
                    options.dismissOnTouchOutside = enabled;
                    options.dismissOnBackPressed = enabled;
                    SchedulePopupMenu popupMenu = new SchedulePopupMenu(scheduleDetailActivity);
                    // The menu's delete item is bound to callback kind 0, which shows the loading
                    // view and launches the single-event coroutine for eventId.
                    popupMenu.setOnDeleteClick(callback);
                    popupMenu.popupInfo = options;
                    // show is called only after the delete callback and the options are set on the
                    // menu.
                    popupMenu.show();
                    return;
                }
                return;
            default:
                ScheduleDetailActivity scheduleDetailActivity2 = this.activity;
                CalendarDetailData calendarDetailData = scheduleDetailActivity2.calendarDetail;
                // The shown code sets calendarDetail only in ScheduleDetailHandler kind 0 after a
                // successful load. Until then, a tap on this listener does nothing.
                if (calendarDetailData != null) {
                    FragmentManager k2 = scheduleDetailActivity2.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(k2, "getSupportFragmentManager(...)");
                    ScheduleActionCallback callback2 = new ScheduleActionCallback(scheduleDetailActivity2, 1);
                    ScheduleEditorBottomSheetFragment fragment = new ScheduleEditorBottomSheetFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("arg_calendar_detail", calendarDetailData);
                    // The detail goes in as a Parcelable under arg_calendar_detail, with create
                    // type 1. The arguments are attached before show, so the fragment has them
                    // when it is created.
                    bundle.putInt("arg_create_type", 1);
                    fragment.setArguments(bundle);
                    // After an edit, callback kind 1 launches EventDetailLoadCoroutine for the
                    // same eventId, with result handlers 0 and 1.
                    fragment.onEdited = callback2;
                    fragment.show(k2, "ScheduleEditorPopup");
                    return;
                }
                return;
        }
    }
}
