/*
 * Click handler for a back button in the web view activity. Mode 0 steps back through the stack
 * item's WebView history and finishes the activity once there is nothing left to go back to; any
 * other mode finishes the activity at once.
 */
package app.web;

import android.view.View;

import com.bridevan.zentarex.web.YSStackItemWebView;
import com.bridevan.zentarex.web.YSWebviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final YSWebviewActivity activity;
    public final int mode;

    public BackClickListener(YSWebviewActivity ySWebviewActivity, int i) {
        this.mode = i;
        this.activity = ySWebviewActivity;
    }

    @Override
    public final void onClick(View view) {
        YSWebviewActivity ySWebviewActivity = this.activity;
        switch (this.mode) {
            case 0:
                YSStackItemWebView ySStackItemWebView = ySWebviewActivity.getYsStackItemWebView();
                if (ySStackItemWebView != null) {
                    if (ySStackItemWebView.webView.canGoBack()) {
                        ySStackItemWebView.webView.goBack();
                        // After goBack is issued, the stack item's currentUrl is refreshed from
                        // its webView's getBackUrl so it tracks the page being returned to.
                        ySStackItemWebView.currentUrl = ySStackItemWebView.webView.getBackUrl();
                        return;
                    }
                    ySWebviewActivity.finish();
                    return;
                }
                // A null stack item means the Kotlin lateinit property was never set. This call
                // always throws, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("ysStackItemWebView");
                throw null;
            default:
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int i = YSWebviewActivity.DEFAULT_MODE;
*/
                ySWebviewActivity.finish();
                return;
        }
    }
}
