package app.ui.popup;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click on a row of a small popup menu; kind 0 is the delete row of SchedulePopupMenu: the menu
 * closes and its onDeleteClick, when one is set, runs.
 */
public final class PopupMenuClickListener implements View.OnClickListener {
    public final SchedulePopupMenu menu;
    public final int kind;

    public PopupMenuClickListener(SchedulePopupMenu menu, int kind) {
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.menu.dismiss();
        Function0 onDeleteClick = this.menu.onDeleteClick;
        if (onDeleteClick != null) {
            onDeleteClick.invoke();
        }
    }
}
