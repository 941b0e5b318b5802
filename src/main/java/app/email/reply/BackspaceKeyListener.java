/*
 * Lets a delete key-down in an empty recipient input remove the most recent entry from the
 * fragment's shared recipients list and redraw its chips. Every other key, and a delete pressed
 * while text remains or no recipients exist, is passed on untouched.
 */
package app.email.reply;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import com.bridevan.zentarex.databinding.LayoutPopupReplyEmailBinding;
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BackspaceKeyListener implements View.OnKeyListener {
    public final ReplyEmailBottomSheetFragment fragment;

    public BackspaceKeyListener(ReplyEmailBottomSheetFragment replyEmailBottomSheetFragment) {
        this.fragment = replyEmailBottomSheetFragment;
    }

    // Removes the last recipient when delete is pressed in an empty recipient input.
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Keycode 67 is KEYCODE_DEL and action 0 is ACTION_DOWN, so only the press is handled, not
        // the release; returning false lets the view process the key normally.
        if (i != 67 || keyEvent.getAction() != 0) {
            return false;
        }
        ReplyEmailBottomSheetFragment replyEmailBottomSheetFragment = this.fragment;
        LayoutPopupReplyEmailBinding layoutPopupReplyEmailBinding = replyEmailBottomSheetFragment.get_binding();
        Intrinsics.checkNotNull(layoutPopupReplyEmailBinding);
        Editable text = layoutPopupReplyEmailBinding.toInputEtReplyEmail.getText();
        String input = text != null ? text.toString() : null;
        if (input == null) {
            input = "";
        }
        if (input.length() != 0 || !(!replyEmailBottomSheetFragment.recipients.isEmpty())) {
            return false;
        }
        // The check above guarantees at least one recipient, so size() - 1 is the last one;
        // returning true consumes the key so the view does not also handle it.
        replyEmailBottomSheetFragment.recipients.remove(replyEmailBottomSheetFragment.recipients.size() - 1);
        replyEmailBottomSheetFragment.refreshRecipientChips();
        return true;
    }
}
