package app.web;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bridevan.zentarex.databinding.ActivityWebviewBinding;
import com.bridevan.zentarex.web.YSStackItemWebView;
import com.bridevan.zentarex.web.YSWebviewActivity;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.callback.ResultCallback;
*/
import kotlin.jvm.internal.Intrinsics;

public final class StackItemChromeClient extends WebChromeClient {
    public final YSStackItemWebView stackItemView;

    public StackItemChromeClient(YSStackItemWebView ySStackItemWebView) {
        this.stackItemView = ySStackItemWebView;
    }

    @Override
    public final void onHideCustomView() {
        super.onHideCustomView();
        StackItemCallback stackItemCallback = this.stackItemView.listener;
        if (stackItemCallback != null) {
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
            // The listener must be a ResultCallback whose target is a YSWebviewActivity; any other
            // type throws ClassCastException.
            YSWebviewActivity ySWebviewActivity = (YSWebviewActivity) ((ResultCallback) stackItemCallback).target;
            // The null check turns a repeated hide into a no-op once the view has been removed and
            // cleared.
            if (ySWebviewActivity.customView != null) {
                ((ActivityWebviewBinding) ySWebviewActivity.getBinding()).rootView.removeView(ySWebviewActivity.customView);
                ySWebviewActivity.customView = null;
                YSWebviewActivity.setFullscreen(ySWebviewActivity, false);
            }
*/
            stackItemCallback.hideCustomView();
        }
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        YSStackItemWebView ySStackItemWebView = this.stackItemView;
        // Progress only moves forward, so lower reports after the reset to 5 are ignored. Message
        // 3 goes out at most once, when 100 is first exceeded, until loadProgress is reset.
        if (i > ySStackItemWebView.loadProgress) {
            ySStackItemWebView.loadProgress = i;
            if (i == 100) {
                ySStackItemWebView.handler.sendEmptyMessage(3);
            }
        }
    }

    @Override
    public final void onReceivedIcon(WebView webView, Bitmap bitmap) {
        super.onReceivedIcon(webView, bitmap);
        this.stackItemView.getClass();
    }

    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
        YSStackItemWebView ySStackItemWebView = this.stackItemView;
        ySStackItemWebView.getClass();
        StackItemCallback stackItemCallback = ySStackItemWebView.listener;
        if (stackItemCallback != null) {
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
            ResultCallback resultCallback = (ResultCallback) stackItemCallback;
            resultCallback.getClass();
*/
            // Throws NullPointerException if the WebView delivers a null title.
            Intrinsics.checkNotNullParameter(str, "title");
            stackItemCallback.updateTitle(str);
        }
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        super.onShowCustomView(view, customViewCallback);
        StackItemCallback stackItemCallback = this.stackItemView.listener;
        if (stackItemCallback != null) {
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
            YSWebviewActivity ySWebviewActivity = (YSWebviewActivity) ((ResultCallback) stackItemCallback).target;
            ySWebviewActivity.customView = view;
            // The view is stored even when null. Only a non-null view is added full size (-1 is
            // MATCH_PARENT) and switches the activity to fullscreen.
*/
            // Only a non-null view is added full size and switches the activity to fullscreen.
            if (view != null) {
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                ((ActivityWebviewBinding) ySWebviewActivity.getBinding()).rootView.addView(ySWebviewActivity.customView, -1, -1);
                YSWebviewActivity.setFullscreen(ySWebviewActivity, true);
*/
                stackItemCallback.showCustomView(view);
            }
        }
    }
}
