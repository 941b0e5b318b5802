/*
 * Three getters hand back SupportActionModeWrapper.CallbackWrapper's package-private wrapped
 * callback, context and menu map as stored, with no copy, so a change to the returned map changes
 * the wrapper's own.
 */
package androidx.appcompat.view;

import android.content.Context;
import android.view.ActionMode;

import androidx.collection.SimpleArrayMap;

/** Accessor for app code that reads SupportActionModeWrapper.CallbackWrapper's package-private fields. */
public final class CallbackWrapperAccess {
    private CallbackWrapperAccess() {
    }

    public static ActionMode.Callback wrappedCallback(SupportActionModeWrapper.CallbackWrapper wrapper) {
        return wrapper.mWrappedCallback;
    }

    public static Context context(SupportActionModeWrapper.CallbackWrapper wrapper) {
        return wrapper.mContext;
    }

    public static SimpleArrayMap menus(SupportActionModeWrapper.CallbackWrapper wrapper) {
        return wrapper.mMenus;
    }
}
