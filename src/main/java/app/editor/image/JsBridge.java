/*
 * Takes JSON messages posted by page script in the WebView and hands each message's type and
 * payload to a runnable on the main thread.
 */
package app.editor.image;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import app.dispatch.SwitchRunnable;
import app.search.handlers.ViewActionHandler;

import org.json.JSONObject;

public final class JsBridge {
    public final ViewActionHandler callback;
    public JsBridge(ViewActionHandler viewActionHandler) {
        this.callback = viewActionHandler;
    }
    @JavascriptInterface
    public final void postMessage(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "json");
        JSONObject message;
        // Malformed JSON is rethrown unchecked. A missing type reads as an empty string and a
        // missing payload as null.
        try { message = new JSONObject(str); } catch (org.json.JSONException e) { throw new RuntimeException(e); }
        String type = message.optString("type");
        Object payload = message.opt("payload");
        // JavaScript interface calls arrive off the main thread, so the handling is posted to the
        // main looper.
        new Handler(Looper.getMainLooper()).post(new SwitchRunnable(this, type, (Object) payload));
    }
}
