/*
 * One TextWatcher class serves several fields, with target holding the object the chosen kind acts
 * on. Kind 0 enables the rename button only for a non-blank name that differs from the current
 * one. Kind 1 resets the search screen when the query is cleared, and kind 2 forwards changes to
 * an AppCompat SearchView. Kind 3 shows a Material SearchView's clear button only while there is
 * text. Kind 4 pushes text into an AskInputView's view model, and other kinds turn typed
 * separators in a reply email field into recipient chips.
 */
package app.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

import app.chat3.AskInputViewModel;

import kotlin.collections.EmptyList;

import com.bridevan.zentarex.databinding.ActivitySearchBinding;
import com.bridevan.zentarex.databinding.ActivityUserRenameBinding;
import com.bridevan.zentarex.ui.chat.AskInputView;
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment;
import com.bridevan.zentarex.ui.mine.account.UserRenameActivity;
import com.bridevan.zentarex.ui.search.SearchActivity;

import zentarex.util.SideSheetHelper;

import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class SwitchingTextWatcher implements TextWatcher {
    public final int kind;
    /**
     * Must be of the class its kind casts to; a mismatch throws ClassCastException on the first
     * text change.
     */
    public final Object target;

    public SwitchingTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Starts true and is lowered only by the kind 0 check below.
        boolean enabled = true;
        // Stays empty when editable is null, so a null editable counts as blank and disables the
        // button.
        String text = "";
        Object t = target;
        switch (kind) {
            case 0:
                {
                    if (editable != null) {
                        String raw = editable.toString();
                        if (raw != null) {
                            String trimmed = StringsKt.trim(raw).toString();
                            if (trimmed != null) {
                                text = trimmed;
                            }
                        }
                    }
                    UserRenameActivity activity = (UserRenameActivity) t;
                    // the new name must differ from the current one and must not be blank
                    if (text.equals(activity.userName) || StringsKt.isBlank(text)) {
                        enabled = false;
                    }
                    ((ActivityUserRenameBinding) activity.getBinding()).doneBtnUserRenameAct.setEnabled(enabled);
                    ((ActivityUserRenameBinding) activity.getBinding()).doneBtnUserRenameAct.setClickable(enabled);
                    return;
                }
            case 1:
                {
                    String raw;
                    String trimmed;
                    if (editable == null || (raw = editable.toString()) == null
                            || (trimmed = StringsKt.trim(raw).toString()) == null) {
                        trimmed = "";
                    }
                    // Example: a query of "  " trims to empty and resets the screen, while any
                    // non-empty query leaves it untouched here.
                    if (trimmed.length() == 0) {
                        int i = SearchActivity.INITIAL_VALUE;
                        SearchActivity activity = (SearchActivity) t;
                        ConstraintLayout searchClSearchAct = ((ActivitySearchBinding) activity.getBinding()).searchClSearchAct;
                        SideSheetHelper.hide(searchClSearchAct);
                        RecyclerView searchResultRvSearchAct = ((ActivitySearchBinding) activity.getBinding()).searchResultRvSearchAct;
                        SideSheetHelper.hide(searchResultRvSearchAct);
                        BaseQuickAdapter mLocalAdapter = activity.mLocalAdapter;
                        // Clearing the local list and the keyword together means the next search
                        // starts with no stale results.
                        mLocalAdapter.submitList(EmptyList.INSTANCE);
                        activity.keyword = "";
                    }
                    return;
                }
            case 2:
            case 3:
                break;
            case 4:
                {
                    AskInputView askInputView = (AskInputView) t;
                    // While the view reports it is ignoring text changes, neither the view model
                    // update nor the line update runs.
                    if (askInputView.isIgnoringTextChange()) {
                        break;
                    }
                    AskInputViewModel textListener = askInputView.viewModel;
                    // When viewModel is null the text is not stored, but postLineUpdate below
                    // still runs.
                    if (textListener != null) {
                        textListener.setText(editable.toString());
                    }
                    askInputView.postLineUpdate();
                    break;
                }
            // Every kind not listed above, including negatives, lands here and needs a
            // ReplyEmailBottomSheetFragment target.
            default:
                if (editable != null) {
                    String raw = editable.toString();
                    if (raw != null) {
                        // once a separator is typed, the text before it is taken as an address
                        int separator = StringsKt.indexOfAny(raw, new char[]{',', ';', ' ', '\n'}, 0, false);
                        if (separator >= 0) {
                            String head = raw.substring(0, separator);
                            String address = StringsKt.trim(head).toString();
                            if (address.length() > 0) {
                                ReplyEmailBottomSheetFragment fragment = (ReplyEmailBottomSheetFragment) t;
                                if (ReplyEmailBottomSheetFragment.isValidEmail(address)) {
                                    ArrayList emailList = fragment.recipients;
                                    // Duplicates are not added again, but the typed text is still
                                    // removed below.
                                    if (!emailList.contains(address)) {
                                        emailList.add(address);
                                        fragment.refreshRecipientChips();
                                    }
                                }
                            }
                            editable.replace(0, separator + 1, "");
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void onTextChanged(CharSequence t, int n, int count, int n2) {
        // Only kinds 2 and 3 react here; kinds 0, 1, 4 and all others do nothing.
        switch (kind) {
            case 0:
            case 1:
                break;
            case 2:
                {
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                    SearchView view = (SearchView) target;
                    boolean empty = TextUtils.isEmpty(view.c1 = view.w0.getText());
                    view.x(!empty);
                    boolean b1 = view.b1;
                    // 8 is View.GONE and 0 is View.VISIBLE. D0 is shown, and B0 hidden, only when
                    // b1 is set, U0 is not, and the text is empty.
                    int visibility = 8;
                    if (b1 && !view.U0 && empty) {
                        view.B0.setVisibility(8);
                        visibility = 0;
                    }
                    view.D0.setVisibility(visibility);
                    view.t();
                    view.w();
*/
                    // SearchView's own watcher: its package-private onTextChanged updates the
                    // query, submit, close and voice buttons.
                    androidx.appcompat.widget.SearchViewAccess.onTextChanged((SearchView) target, t);
                    t.toString();
                    break;
                }
            case 3:
                // 0 is View.VISIBLE and 8 is View.GONE, so the clear button is shown only while
                // the text is non-empty.
                com.google.android.material.search.SearchViewAccess.clearButton((com.google.android.material.search.SearchView) target).setVisibility(t.length() > 0 ? 0 : 8);
                return;
            default:
                return;
        }
    }
}
