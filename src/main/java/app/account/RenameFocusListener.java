package app.account;

import android.view.View;
import android.widget.EditText;

import com.bridevan.zentarex.databinding.ActivityUserRenameBinding;
import com.bridevan.zentarex.ui.mine.account.UserRenameActivity;

/**
 * The id also fixes the type of target: the rename activity for 0, an EditText array for 1, and
 * the two textfield classes for 2 and the rest. A mismatched pair throws ClassCastException.
 */
public final class RenameFocusListener implements View.OnFocusChangeListener {
    public final int id;
    public final Object target;

    public RenameFocusListener(int id, Object obj) {
        this.id = id;

        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Object obj = this.target;
        switch (this.id) {
            case 0:
                // The input background switches between two drawables as focus is gained and lost.
                if (hasFocus) {
                    ((ActivityUserRenameBinding) ((UserRenameActivity) obj).getBinding()).inputEtdUserRenameAct.setBackgroundResource(2131231328);
                    return;
                } else {
                    ((ActivityUserRenameBinding) ((UserRenameActivity) obj).getBinding()).inputEtdUserRenameAct.setBackgroundResource(2131231327);
                    return;
                }
            case 1:
                EditText[] editTexts = (EditText[]) obj;

                // B_2.l runs only when none of the fields holds focus. With an empty array it
                // always runs.
                for (EditText editText : editTexts) {
                    if (editText.hasFocus()) {
                        return;
                    }

                }
                com.google.android.material.internal.B_2.l(view, false);
                return;
            case 2:
                com.google.android.material.textfield.c_2 focusTarget = (com.google.android.material.textfield.c_2) obj;
                focusTarget.t(focusTarget.u());
                return;
            default:
                com.google.android.material.textfield.h_2 focusHandler = (com.google.android.material.textfield.h_2) obj;
                // On focus loss, t(false) runs and m is cleared. Gaining focus only updates l and
                // runs q().
                focusHandler.l = hasFocus;
                focusHandler.q();
                if (!hasFocus) {
                    focusHandler.t(false);
                    focusHandler.m = false;
                    return;
                }
                return;
        }
    }
}
