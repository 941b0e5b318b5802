/*
 * WebViewClient for one stack item web view that keeps link handling inside that view. Page starts
 * post message 1 to the stack item's handler. Every URL override returns true, so the WebView
 * never loads a link on its own. Web, ftp and local file links are reloaded through the stack
 * item's webView with the progress bar reset. zentarex scheme links whose host is not event are
 * handed to an activity through ACTION_VIEW.
 */
package app.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bridevan.zentarex.web.YSStackItemWebView;

public final class StackItemWebViewClient extends WebViewClient {
    public final Context context;
    public final YSStackItemWebView stackItemView;

    public StackItemWebViewClient(YSStackItemWebView ySStackItemWebView, Context context2) {
        this.stackItemView = ySStackItemWebView;
        this.context = context2;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        StackItemCallback stackItemCallback = this.stackItemView.listener;
        if (stackItemCallback != null) {
            stackItemCallback.getClass();
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        this.stackItemView.handler.sendEmptyMessage(1);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String uri = webResourceRequest.getUrl().toString();
        String currentPage = webView.getUrl();
        // File links are followed only when the current page is itself a file URL. From a web
        // page, a file link matches no branch and is not loaded.
        boolean fromLocalPage = currentPage != null && currentPage.startsWith("file");
        // Prefix tests are case-sensitive and broad: "http" also matches https and any scheme
        // beginning with those letters.
        if (uri.startsWith("http") || uri.startsWith("ftp") || (uri.startsWith("file") && fromLocalPage)) {
            YSStackItemWebView ySStackItemWebView = this.stackItemView;
            ySStackItemWebView.currentUrl = uri;
            ySStackItemWebView.webView.loadUrl(ySStackItemWebView.currentUrl);
            // Progress restarts at 5 with the bar fully opaque. StackItemChromeClient accepts only
            // values above the stored loadProgress, so this reset lets the new load report again.
            ySStackItemWebView.loadProgress = 5;
            ySStackItemWebView.progressBar.setProgress(5);
            ySStackItemWebView.progressBar.setAlpha(1.0f);
        } else if (uri.startsWith("zentarex://")) {
            Uri parsedUri = Uri.parse(uri);
            if ("event".equals(parsedUri.getHost())) {
                TextUtils.isEmpty(parsedUri.getQueryParameter("id"));
            } else {
                // Other zentarex hosts go to ACTION_VIEW from the stored context, which must be
                // able to start activities.
                this.context.startActivity(new Intent(Intent.ACTION_VIEW, parsedUri));
            }
        }
        return true;
    }
}
