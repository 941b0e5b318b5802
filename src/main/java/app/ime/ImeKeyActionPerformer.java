/*
 * Performs one of three keyboard key actions on the service's current input connection, chosen by
 * kind at construction. Kind 0 deletes one character before the cursor, 1 types a space, and any
 * other kind acts as Enter. Every branch does nothing when there is no current input connection,
 * so a key press with no focused editor is simply dropped.
 */
package app.ime;

import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.bridevan.zentarex.ui.ime.VoiceInputMethodService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImeKeyActionPerformer implements Function0<Unit> {
    public final int kind;

    public ImeKeyActionPerformer(VoiceInputMethodService imeInputMethodService, int kind) {
        this.kind = kind;
        this.service = imeInputMethodService;
    }

    public final VoiceInputMethodService service;

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        InputMethodService inputMethodService = service;

        switch (kind) {
            case 0: {
                int i = VoiceInputMethodService.DEFAULT_FLAG;

                InputConnection ic2 = inputMethodService.getCurrentInputConnection();
                if (ic2 != null) {
                    // The arguments ask for one character removed before the cursor and none after
                    // it.
                    ic2.deleteSurroundingText(1, 0);
                }
                return unit;
            }
            case 1: {
                int i = VoiceInputMethodService.DEFAULT_FLAG;

                InputConnection ic2 = inputMethodService.getCurrentInputConnection();
                if (ic2 != null) {
                    // A newCursorPosition of 1 puts the cursor right after the committed space.
                    ic2.commitText(" ", 1);
                }
                return unit;
            }

            default: {
                int i = VoiceInputMethodService.DEFAULT_FLAG;

                InputConnection ic = inputMethodService.getCurrentInputConnection();
                if (ic != null) {
                    EditorInfo ei = inputMethodService.getCurrentInputEditorInfo();
                    // Masking imeOptions keeps only the action bits. For example,
                    // IME_ACTION_SEARCH combined with IME_FLAG_NO_EXTRACT_UI yields
                    // IME_ACTION_SEARCH (3). A missing EditorInfo gives null, which falls through
                    // to the newline branch.
                    Integer editorAction = ei != null ? ei.imeOptions & EditorInfo.IME_MASK_ACTION : null;
                    // UNSPECIFIED (0) and NONE (1) carry no action, and IME_FLAG_NO_ENTER_ACTION
                    // (multi-line fields) asks for none, so a newline is typed instead.
                    if (editorAction != null && editorAction != EditorInfo.IME_ACTION_UNSPECIFIED && editorAction != EditorInfo.IME_ACTION_NONE
                            && (ei.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0) {
                        // Sends the field's own action, such as search or send, to the editor
                        // instead of inserting any text.
                        ic.performEditorAction(editorAction);
                    } else {
                        ic.commitText("\n", 1);
                    }
                }
                return unit;
            }
        }
    }
}
