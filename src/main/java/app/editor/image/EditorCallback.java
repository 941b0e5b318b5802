/*
 * Handles results coming back from the editor and applies them to the hosting activity, with the
 * kind chosen at construction selecting the handling. Kind 0 takes a markdown string, returns it
 * to the caller as the activity result and closes the activity. Any other kind takes a JSON state
 * object and mirrors it onto the toolbar buttons. Both branches return Unit so the class fits the
 * one-argument function type.
 */
package app.editor.image;

import android.app.Activity;
import android.content.Intent;

import com.bridevan.zentarex.databinding.ActivityMdEditorBinding;
import com.bridevan.zentarex.ui.editor.MdEditorActivity;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import kotlin.Unit;

public final class EditorCallback implements Function1 {
    public final int kind;
    public final MdEditorActivity activity;
    public EditorCallback(MdEditorActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }
    @Override // K9.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MdEditorActivity activity = this.activity;
        switch (this.kind) {
            // Kind 0 expects a String: anything else fails the cast, and a null fails the check
            // before a result is set, so a null never finishes the activity.
            case 0:
                String str = (String) obj;
                int i = MdEditorActivity.defaultMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "markdown");
                Intent intent = new Intent();
                intent.putExtra("result_markdown", str);
                // The result is set before finish so the caller receives RESULT_OK with the text
                // under the result_markdown extra.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return unit;
            default:
                // Every kind except 0 lands here. Each formatting key read with optBoolean sets
                // one button's selected state, and a missing key reads as false, so an empty
                // object clears every selection.
                JSONObject state = (JSONObject) obj;
                int i2 = MdEditorActivity.defaultMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
                ((ActivityMdEditorBinding) activity.getBinding()).btnBold.setSelected(state.optBoolean("bold"));
                ((ActivityMdEditorBinding) activity.getBinding()).btnItalic.setSelected(state.optBoolean("italic"));
                ((ActivityMdEditorBinding) activity.getBinding()).btnUnderline.setSelected(state.optBoolean("underline"));
                ((ActivityMdEditorBinding) activity.getBinding()).btnStrike.setSelected(state.optBoolean("strike"));
                ((ActivityMdEditorBinding) activity.getBinding()).btnCode.setSelected(state.optBoolean("code"));
                ((ActivityMdEditorBinding) activity.getBinding()).btnH1.setSelected(state.optBoolean("h1"));
                ((ActivityMdEditorBinding) activity.getBinding()).btnH2.setSelected(state.optBoolean("h2"));
                ((ActivityMdEditorBinding) activity.getBinding()).btnH3.setSelected(state.optBoolean("h3"));
                ((ActivityMdEditorBinding) activity.getBinding()).btnBulletList.setSelected(state.optBoolean("bulletList"));
                ((ActivityMdEditorBinding) activity.getBinding()).btnOrderedList.setSelected(state.optBoolean("orderedList"));
                ((ActivityMdEditorBinding) activity.getBinding()).btnTaskList.setSelected(state.optBoolean("taskList"));
                ((ActivityMdEditorBinding) activity.getBinding()).btnBlockquote.setSelected(state.optBoolean("blockquote"));
                ((ActivityMdEditorBinding) activity.getBinding()).btnCodeBlock.setSelected(state.optBoolean("codeBlock"));
                // These four flags drive enabled state rather than selection, and a disabled
                // button is also dimmed. For example, canUndo false leaves btnUndo disabled at
                // alpha 0.35, while true enables it at alpha 1.0.
                boolean canUndo = state.optBoolean("canUndo");
                boolean canRedo = state.optBoolean("canRedo");
                boolean canIndent = state.optBoolean("canIndent");
                boolean canOutdent = state.optBoolean("canOutdent");
                ((ActivityMdEditorBinding) activity.getBinding()).btnUndo.setEnabled(canUndo);
                ((ActivityMdEditorBinding) activity.getBinding()).btnUndo.setAlpha(canUndo ? 1.0f : 0.35f);
                ((ActivityMdEditorBinding) activity.getBinding()).btnRedo.setEnabled(canRedo);
                ((ActivityMdEditorBinding) activity.getBinding()).btnRedo.setAlpha(canRedo ? 1.0f : 0.35f);
                ((ActivityMdEditorBinding) activity.getBinding()).btnIndent.setEnabled(canIndent);
                ((ActivityMdEditorBinding) activity.getBinding()).btnIndent.setAlpha(canIndent ? 1.0f : 0.35f);
                ((ActivityMdEditorBinding) activity.getBinding()).btnOutdent.setEnabled(canOutdent);
                ((ActivityMdEditorBinding) activity.getBinding()).btnOutdent.setAlpha(canOutdent ? 1.0f : 0.35f);
                return unit;
        }
    }
}
