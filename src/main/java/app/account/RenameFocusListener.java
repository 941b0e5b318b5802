/*
 * One focus listener whose behaviour is chosen by id, with the target's type tied to that id. Id 0
 * treats the target as the rename activity and swaps its input field background on focus change.
 * Id 1 treats it as an array of EditTexts and hides the keyboard once none of them has focus. Id 2
 * and any other id drive Material end-icon delegates through reflection. The reflective helpers
 * ignore lookup or access failures.
 */
package app.account;

import android.view.View;
import android.widget.EditText;

import com.bridevan.zentarex.databinding.ActivityUserRenameBinding;
import com.bridevan.zentarex.ui.mine.account.UserRenameActivity;

public final class RenameFocusListener implements View.OnFocusChangeListener {
    public final int id;
    public final Object target;

    /**
     * The target must match the id, because onFocusChange casts it; a mismatched pairing throws
     * ClassCastException.
     */
    public RenameFocusListener(int id, Object obj) {
        this.id = id;

        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Object obj = this.target;
        switch (this.id) {
            case 0:
                // Switches between two drawable resources depending on whether the input gained or
                // lost focus.
                if (hasFocus) {
                    ((ActivityUserRenameBinding) ((UserRenameActivity) obj).getBinding()).inputEtdUserRenameAct.setBackgroundResource(2131231328);
                    return;
                } else {
                    ((ActivityUserRenameBinding) ((UserRenameActivity) obj).getBinding()).inputEtdUserRenameAct.setBackgroundResource(2131231327);
                    return;
                }
            case 1:
                EditText[] editTexts = (EditText[]) obj;

                // Returns as soon as any field in the group still has focus, so the keyboard is
                // hidden only when focus has left all of them; an empty array hides it at once.
                for (EditText editText : editTexts) {
                    if (editText.hasFocus()) {
                        return;
                    }

                }
                com.google.android.material.internal.ViewUtils.hideKeyboard(view, false);
                return;
            // The result of shouldBeVisible becomes the boolean argument; if that lookup fails,
            // callPrivate returns false and animateIcon is called with false.
            case 2:
                // ClearTextEndIconDelegate: animateIcon(shouldBeVisible()); both are private in
                // Material, so they are reached by reflection.
                callPrivate(obj, "animateIcon", boolean.class, callPrivate(obj, "shouldBeVisible", null, null));
                return;
            default:
                // DropdownMenuEndIconDelegate; its members are private in Material (reflection).
                Object focusHandler = obj;
                // The focus flag is stored before refreshIconState, so the refresh sees the new
                // focus state.
                setPrivate(focusHandler, "editTextHasFocus", hasFocus);
                callPrivate(focusHandler, "refreshIconState", null, null);
                // Only on focus loss is the end icon unchecked and dropdownPopupDirty cleared;
                // gaining focus stops after the refresh.
                if (!hasFocus) {
                    callPrivate(focusHandler, "setEndIconChecked", boolean.class, false);
                    setPrivate(focusHandler, "dropdownPopupDirty", false);
                    return;
                }
                return;
        }
    }

    /**
     * Looks up a method declared on the target's own class, taking no arguments when argType is
     * null and one argument otherwise. It returns the method's result, or false if lookup or
     * invocation throws a ReflectiveOperationException. getDeclaredMethod does not search
     * superclasses.
     */
    private static Object callPrivate(Object target, String name, Class<?> argType, Object arg) {
        try {
            java.lang.reflect.Method m = argType == null
                    ? target.getClass().getDeclaredMethod(name)
                    : target.getClass().getDeclaredMethod(name, argType);
            m.setAccessible(true);
            return argType == null ? m.invoke(target) : m.invoke(target, arg);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /**
     * Writes a declared field on the target's own class; a boxed value is unboxed for a primitive
     * field, and any reflective failure leaves the field unchanged without notice.
     */
    private static void setPrivate(Object target, String name, Object value) {
        try {
            java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException e) {
        }
    }
}
