/*
 * Turns the raw value from a WebView script evaluation into plain text and passes it to the held
 * callback.
 */
package app.editor.image;

import android.webkit.ValueCallback;

import com.bridevan.zentarex.ui.editor.TiptapEditorView;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

public final class MarkdownValueCallback implements ValueCallback {
    public final Function1 callback;
    public MarkdownValueCallback(Function1 function1) {
        this.callback = function1;
    }
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        int i = TiptapEditorView.initialValue;
        try {
            // The WebView delivers the value JSON-encoded. Wrapping it in brackets and parsing
            // unescapes a quoted string, and a JSON null yields an empty string.
            org.json.JSONArray array = new org.json.JSONArray("[" + str + "]");
            str = array.isNull(0) ? "" : array.getString(0);
        } catch (Exception unused) {
            // When parsing fails, only the surrounding quotes are stripped and any escapes stay as
            // they are. A null value becomes empty.
            if (str != null) {
                str = StringsKt.removeSurrounding(str, (CharSequence) "\"");
            } else {
                str = "";
            }
        }
        this.callback.invoke(str);
    }
}
