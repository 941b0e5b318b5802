/*
 * Download listener tied to one stack item web view; it is handed the URL, user agent, content
 * disposition, MIME type and length of each download the WebView starts.
 */
package app.web;

import android.webkit.DownloadListener;

import com.bridevan.zentarex.web.YSStackItemWebView;

public final class StackItemDownloadListener implements DownloadListener {
    public final YSStackItemWebView stackItemView;

    public StackItemDownloadListener(YSStackItemWebView ySStackItemWebView) {
        this.stackItemView = ySStackItemWebView;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        int i = YSStackItemWebView.DEFAULT_FLAGS;
        this.stackItemView.getClass();
    }
}
