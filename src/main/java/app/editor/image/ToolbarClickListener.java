/*
 * Routes each toolbar button click to the activity's editor, with the action number fixed at
 * construction picking what happens. Every action except 4 and 14 runs one editorAPI script call
 * in the editor view, covering formatting, lists, indentation and history. Action 4 opens the
 * system image picker through the activity's resultLauncher. Action 14 reads the document back as
 * markdown and hands it to EditorCallback kind 0, which returns it as the activity result and
 * closes the editor.
 */
package app.editor.image;

import android.view.View;

import com.bridevan.zentarex.databinding.ActivityMdEditorBinding;
import com.bridevan.zentarex.ui.editor.MdEditorActivity;
import com.bridevan.zentarex.ui.editor.TiptapEditorView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final MdEditorActivity activity;
    public ToolbarClickListener(MdEditorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        MdEditorActivity activity = this.activity;
        // Mapping: 0 code block, 1 horizontal rule, 2 undo, 3 redo, 5 to 9 bold, italic,
        // underline, strike and inline code, 10 to 12 heading levels one to three, 13 bullet list,
        // 15 ordered list, 16 task list, 17 indent and 18 outdent.
        switch (this.action) {
            case 0:
                int i = MdEditorActivity.defaultMode;
                ((ActivityMdEditorBinding) activity.getBinding()).tiptapEditorView.runScript("window.editorAPI.toggleCodeBlock()");
                break;
            case 1:
                int i2 = MdEditorActivity.defaultMode;
                ((ActivityMdEditorBinding) activity.getBinding()).tiptapEditorView.runScript("window.editorAPI.insertHr()");
                break;
            case 2:
                int i3 = MdEditorActivity.defaultMode;
                ((ActivityMdEditorBinding) activity.getBinding()).tiptapEditorView.runScript("window.editorAPI.undo()");
                break;
            case 3:
                int i4 = MdEditorActivity.defaultMode;
                ((ActivityMdEditorBinding) activity.getBinding()).tiptapEditorView.runScript("window.editorAPI.redo()");
                break;
            case 4:
                // The request limits the system picker to images. The chosen image is delivered to
                // whatever callback the activity registered behind resultLauncher, not to this
                // listener.
                ActivityResultLauncher launcher = activity.resultLauncher;
                ActivityResultContracts.PickVisualMedia.ImageOnly requestType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                PickVisualMediaRequest request = PickVisualMediaRequestKt.PickVisualMediaRequest(requestType);
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                request.a = requestType;
*/
                launcher.launch(request);
                break;
            case 5:
                int i5 = MdEditorActivity.defaultMode;
                ((ActivityMdEditorBinding) activity.getBinding()).tiptapEditorView.runScript("window.editorAPI.toggleBold()");
                break;
            case 6:
                int i6 = MdEditorActivity.defaultMode;
                ((ActivityMdEditorBinding) activity.getBinding()).tiptapEditorView.runScript("window.editorAPI.toggleItalic()");
                break;
            case 7:
                int i7 = MdEditorActivity.defaultMode;
                ((ActivityMdEditorBinding) activity.getBinding()).tiptapEditorView.runScript("window.editorAPI.toggleUnderline()");
                break;
            case 8:
                int i8 = MdEditorActivity.defaultMode;
                ((ActivityMdEditorBinding) activity.getBinding()).tiptapEditorView.runScript("window.editorAPI.toggleStrike()");
                break;
            case 9:
                int i9 = MdEditorActivity.defaultMode;
                ((ActivityMdEditorBinding) activity.getBinding()).tiptapEditorView.runScript("window.editorAPI.toggleCode()");
                break;
            case 10:
                int i10 = MdEditorActivity.defaultMode;
                ((ActivityMdEditorBinding) activity.getBinding()).tiptapEditorView.runScript("window.editorAPI.toggleH1()");
                break;
            case 11:
                int i11 = MdEditorActivity.defaultMode;
                ((ActivityMdEditorBinding) activity.getBinding()).tiptapEditorView.runScript("window.editorAPI.toggleH2()");
                break;
            case 12:
                int i12 = MdEditorActivity.defaultMode;
                ((ActivityMdEditorBinding) activity.getBinding()).tiptapEditorView.runScript("window.editorAPI.toggleH3()");
                break;
            case 13:
                int i13 = MdEditorActivity.defaultMode;
                ((ActivityMdEditorBinding) activity.getBinding()).tiptapEditorView.runScript("window.editorAPI.toggleBulletList()");
                break;
            case 14:
                int i14 = MdEditorActivity.defaultMode;
                // This action needs a value back, so it calls evaluateJavascript on the WebView
                // directly instead of runScript. The reply arrives asynchronously and is unwrapped
                // by MarkdownValueCallback before EditorCallback finishes the activity.
                TiptapEditorView tiptapEditorView = ((ActivityMdEditorBinding) activity.getBinding()).tiptapEditorView;
                EditorCallback editorCallback = new EditorCallback(activity, 0);
                // The activity finishes only once the page replies, and a null reply is returned
                // as empty markdown.
                tiptapEditorView.webView.evaluateJavascript("window.editorAPI.getMarkdown()", new MarkdownValueCallback(editorCallback));
                break;
            case 15:
                int i15 = MdEditorActivity.defaultMode;
                ((ActivityMdEditorBinding) activity.getBinding()).tiptapEditorView.runScript("window.editorAPI.toggleOrderedList()");
                break;
            case 16:
                int i16 = MdEditorActivity.defaultMode;
                ((ActivityMdEditorBinding) activity.getBinding()).tiptapEditorView.runScript("window.editorAPI.toggleTaskList()");
                break;
            case 17:
                int i17 = MdEditorActivity.defaultMode;
                ((ActivityMdEditorBinding) activity.getBinding()).tiptapEditorView.runScript("window.editorAPI.indent()");
                break;
            case 18:
                int i18 = MdEditorActivity.defaultMode;
                ((ActivityMdEditorBinding) activity.getBinding()).tiptapEditorView.runScript("window.editorAPI.outdent()");
                break;
            // The default branch catches 19 and any unexpected number, so a mistyped action code
            // toggles a blockquote instead of failing.
            default:
                int i19 = MdEditorActivity.defaultMode;
                ((ActivityMdEditorBinding) activity.getBinding()).tiptapEditorView.runScript("window.editorAPI.toggleBlockquote()");
                break;
        }
    }
}
