package app.editor.image;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import app.dispatch.SwitchRunnable;
import app.search.handlers.ViewActionHandler;

import Zb.c_2;

public final class JsBridge {
    public final ViewActionHandler callback;
    public JsBridge(ViewActionHandler viewActionHandler) {
        this.callback = viewActionHandler;
    }
    /**
     * WebView calls this on a background thread, so the message is parsed here and then handled on
     * the main looper.
     */
    @JavascriptInterface
    public final void postMessage(String str) {
        L9.Intrinsics.e(str, "json");
        c_2 message = new c_2(str);
        String type = message.h("type");
        Object payload = message.j("payload");
        new Handler(Looper.getMainLooper()).post(new SwitchRunnable(this, type, payload));
    }
}
