/*
 * Sits in AppCompat's widget package so it can return ActionMenuView's two package-private
 * listener fields as stored, without calling or wrapping them.
 */
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Reaches ActionMenuView's package-private callbacks for app code (app.dispatch3.Dispatcher's
 * MenuBuilder.Callback case).
 */
public final class ActionMenuViewAccess {
    private ActionMenuViewAccess() {
    }

    public static MenuBuilder.Callback getMenuBuilderCallback(ActionMenuView view) {
        return view.mMenuBuilderCallback;
    }

    public static ActionMenuView.OnMenuItemClickListener getOnMenuItemClickListener(ActionMenuView view) {
        return view.mOnMenuItemClickListener;
    }
}
