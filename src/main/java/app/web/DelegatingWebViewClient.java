/*
 * WebViewClient whose behavior is chosen by mode. With mode 0 the target is a YSWebView: page
 * start and finish callbacks go to its userWebViewClient when one is set. Each URL override also
 * records in loadTimes how long the previous URL was shown, then delegates. Any other mode treats
 * the target as an EmailDetailActivity. After a page loads it injects a script that fits wide
 * email content to the viewport, and it opens http and https links in YSWebviewActivity instead of
 * in the email view.
 */
package app.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bridevan.zentarex.ui.email.EmailDetailActivity;
import com.bridevan.zentarex.web.YSWebView;
import com.bridevan.zentarex.web.YSWebviewActivity;

import app.chat.DispatchRunnable;

import kotlin.text.StringsKt;

public final class DelegatingWebViewClient extends WebViewClient {
    public final int mode;
    /**
     * Typed as KeyEvent.Callback so one field can hold either a YSWebView or an
     * EmailDetailActivity. Each branch casts it, so a mode that does not match the target throws
     * ClassCastException.
     */
    public final KeyEvent.Callback target;

    public DelegatingWebViewClient(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        KeyEvent.Callback callback = this.target;
        switch (this.mode) {
            case 0:
                WebViewClient webViewClient = ((YSWebView) callback).userWebViewClient;
                // When a user client is set, super is skipped, so the base behavior runs only when
                // no user client exists.
                if (webViewClient != null) {
                    webViewClient.onPageFinished(webView, str);
                    return;
                } else {
                    super.onPageFinished(webView, str);
                    return;
                }
            default:
                super.onPageFinished(webView, str);
                EmailDetailActivity emailDetailActivity = (EmailDetailActivity) callback;
                if (webView != null) {
                    emailDetailActivity.getClass();
                    // The script clears body transforms and hides horizontal overflow. It resets
                    // px min-width values and TABLE/DIV width attributes wider than the viewport
                    // to 100%, then measures content width at zoom 1. If content exceeds the
                    // viewport by more than 2 px, body zoom becomes viewport/content. For example,
                    // 360/720 gives 0.5, and body width becomes 360/0.5 = 720 px so the zoomed
                    // body still spans the screen. Otherwise width is set to 100%. Errors are
                    // caught and logged to the console.
                    webView.evaluateJavascript("(function() {\n  try {\n    var doc = document.documentElement;\n    var body = document.body;\n    if (!doc || !body) return;\n\n    // 1) 彻底移除可能导致左侧不对称、右侧留白或滚动死角的 transform 遗留样式\n    body.style.transform = 'none';\n    body.style.transformOrigin = 'unset';\n\n    // 获取当前 WebView 容器的实际可视物理宽度\n    var viewportWidth = doc.clientWidth || window.innerWidth || 0;\n    if (!viewportWidth) return;\n\n    // 强制重置 html 和 body 的基本滑动边界，确保不横向溢出\n    doc.style.overflowX = 'hidden';\n    body.style.overflowX = 'hidden';\n\n    // 2) 动态清理所有第三方邮件中死锁宽度的属性 (兼容苹果/谷歌复杂嵌套)\n    var allElements = document.querySelectorAll('*');\n    for (var i = 0; i < allElements.length; i++) {\n        var el = allElements[i];\n        \n        // 强力清除硬编码的大于屏幕宽度的 min-width\n        if (el.style.minWidth && el.style.minWidth.indexOf('px') !== -1) {\n            if (parseInt(el.style.minWidth, 10) > viewportWidth) {\n                el.style.minWidth = '100%';\n            }\n        }\n        // 针对硬编码 width 属性的 table 和 div\n        if (el.tagName === 'TABLE' || el.tagName === 'DIV') {\n            var wAttr = parseInt(el.getAttribute('width') || '', 10);\n            if (wAttr > viewportWidth) {\n                el.setAttribute('width', '100%');\n                el.style.width = '100%';\n            }\n        }\n    }\n\n    // 3) 动态恢复动态计算真实渲染总宽度（ScrollWidth）\n    // 先临时恢复缩放比为 1，以获取最真实的网页未缩放前的全量宽度\n    body.style.zoom = '1.0';\n    \n    var contentWidth = Math.max(\n        body.scrollWidth, \n        doc.scrollWidth, \n        body.offsetWidth, \n        doc.offsetWidth\n    );\n\n    // 4) 核心兜底缩放逻辑\n    // 如果内容宽度依然大于视口宽度（说明存在无法被 CSS 撑破的硬性多列布局，如 Apple 账单、Google 回执）\n    if (contentWidth > viewportWidth + 2) {\n        var scale = viewportWidth / contentWidth;\n        if (scale > 0 && scale < 1) {\n            // 使用 zoom 会直接缩放页面逻辑布局像素，WebView 会自动重新计算滚动条边界\n            // 彻底解决“苹果邮件需要右滑一点点”的顽疾\n            body.style.zoom = scale;\n            \n            // 配合 zoom 缩放后，为了防止有些居中邮件在左侧留下空隙，\n            // 我们将 body 的物理尺寸拉满，并确保内嵌居中表格自适应贴边\n            body.style.width = (viewportWidth / scale) + 'px';\n        }\n    } else {\n        // 如果已经被 CSS 完美自适应了，确保宽度表现正常\n        body.style.width = '100%';\n    }\n  } catch (e) {\n      console.error('Email layout fix error: ' + e);\n  }\n})();", null);
                }
                if (webView != null) {
                    // Schedules a DispatchRunnable for this WebView and activity 300 ms after the
                    // finish callback, on the WebView's message queue.
                    webView.postDelayed(new DispatchRunnable(webView, emailDetailActivity, 10), 300);
                    return;
                }
                return;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        KeyEvent.Callback callback = this.target;
        switch (this.mode) {
            case 0:
                WebViewClient webViewClient = ((YSWebView) callback).userWebViewClient;
                if (webViewClient != null) {
                    webViewClient.onPageStarted(webView, str, bitmap);
                    return;
                } else {
                    super.onPageStarted(webView, str, bitmap);
                    return;
                }
            default:
                super.onPageStarted(webView, str, bitmap);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 0:
                YSWebView ySWebView = (YSWebView) this.target;
                // A navigation that arrives while isBackInProgress is set (ViewTouchListener sets
                // it on a touch down) and loading is unfinished marks loading as finished. The
                // flag is cleared either way.
                if (!ySWebView.isFinishedLoading && ySWebView.isBackInProgress) {
                    ySWebView.isFinishedLoading = true;
                }
                ySWebView.isBackInProgress = false;
                // A zero lastPageTime means no timing has started yet. The first navigation starts
                // the clock now, so any current URL is recorded with about 0 ms.
                if (ySWebView.lastPageTime == 0) {
                    ySWebView.lastPageTime = System.currentTimeMillis();
                }
                // record how long the previous URL was shown
                if (!TextUtils.isEmpty(ySWebView.currentUrl)) {
                    // Example: if the previous URL was shown at time 1000 and the navigation
                    // happens at 4500, 3500 ms is stored under that URL.
                    ySWebView.loadTimes.put(ySWebView.currentUrl, System.currentTimeMillis() - ySWebView.lastPageTime);
                }
                // The clock restarts and currentUrl moves to the new request before delegating, so
                // timing is recorded whether or not the navigation is then overridden.
                ySWebView.lastPageTime = System.currentTimeMillis();
                ySWebView.currentUrl = webResourceRequest.getUrl().toString();
                WebViewClient webViewClient = ySWebView.userWebViewClient;
                // The user client decides the result when present; without one, super's default
                // applies.
                if (webViewClient != null) {
                    return webViewClient.shouldOverrideUrlLoading(webView, webResourceRequest);
                }
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            default:
                boolean handled = false;
                if (webResourceRequest != null) {
                    Uri url = webResourceRequest.getUrl();
                    if (url != null) {
                        String link = url.toString();
                        if ((link != null && StringsKt.startsWith(link, "http://", false)) || (link != null && StringsKt.startsWith(link, "https://", false))) {
                            Context context = (EmailDetailActivity) this.target;
                            Intent intent = new Intent(context, YSWebviewActivity.class);
                            Bundle bundle = new Bundle();
                            // The destination activity receives the link under the extra key url.
                            bundle.putString("url", link);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                            // Returning true stops the email WebView from loading the link itself.
                            handled = true;
                        }
                    }
                }
                return handled;
        }
    }
}
