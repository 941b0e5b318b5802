/*
 * WebView that turns on JavaScript and a fixed set of settings at construction and keeps its own
 * DelegatingWebViewClient installed, storing any client callers set in userWebViewClient instead.
 * Back navigation uses loadTimes, a per-URL time record: canGoBack and goBack both skip history
 * entries whose recorded time is 600 or less, and goBack stores the entry it moves to in backUrl.
 * When needVisibilityForWindow is true, the view shows itself on attach and hides on detach, and
 * each detach clears loadTimes.
 */
package com.bridevan.zentarex.web;

import app.web.ApiCompat;
import app.web.ViewTouchListener;
import app.web.DelegatingWebViewClient;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.LinkedHashMap;

public class YSWebView extends WebView {
    /**
     * URL of the history entry goBack last moved to, read through getBackUrl.
     */
    public String backUrl;
    public String currentUrl;
    public boolean isBackInProgress;
    public boolean isFinishedLoading;
    public long lastPageTime;
    /**
     * Client given through setWebViewClient; it is never installed on the WebView itself, so only
     * internalWebViewClient receives the platform's callbacks.
     */
    public WebViewClient userWebViewClient;
    /**
     * Keyed by URL string with Long time values; cleared on detach, so skipping starts again from
     * an empty record after the view leaves the window.
     */
    public final LinkedHashMap loadTimes = new LinkedHashMap();
    public boolean needVisibilityForWindow = true;
    public final ViewTouchListener touchListener = new ViewTouchListener(0, this);
    public final DelegatingWebViewClient internalWebViewClient = new DelegatingWebViewClient(this, 0);

    public YSWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Field initializers run after super and before this body, so internalWebViewClient and
        // touchListener exist when setupSettings uses them.
        this.lastPageTime = 0L;
        this.currentUrl = "";
        this.backUrl = "";
        this.isFinishedLoading = false;
        this.isBackInProgress = false;
        this.userWebViewClient = null;
        setupSettings();
    }

    public YSWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.lastPageTime = 0L;
        this.currentUrl = "";
        this.backUrl = "";
        this.isFinishedLoading = false;
        this.isBackInProgress = false;
        this.userWebViewClient = null;
        setupSettings();
    }

    public final void setupSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // The superclass method is called directly because this class's own setWebViewClient only
        // stores the client and never installs it.
        super.setWebViewClient(this.internalWebViewClient);
        WebSettings settings2 = getSettings();
        settings2.setJavaScriptCanOpenWindowsAutomatically(true);
        // With multiple windows unsupported, requests to open a new window load in this same view.
        settings2.setSupportMultipleWindows(false);
        settings2.setDefaultTextEncodingName("UTF-8");
        int i = Build.VERSION.SDK_INT;
        // Any exception here is swallowed, so settings after a failing call are skipped without
        // notice.
        try {
            settings2.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            settings2.setAllowFileAccess(true);
            settings2.setDatabaseEnabled(true);
            settings2.setGeolocationEnabled(true);
            settings2.setDomStorageEnabled(true);
            settings2.setUseWideViewPort(true);
            settings2.setLoadWithOverviewMode(true);
            settings2.setMediaPlaybackRequiresUserGesture(false);
            settings2.setBuiltInZoomControls(false);
            settings2.setSupportZoom(false);
            // Text zoom is fixed at 100 percent, so the system font size does not scale page text.
            settings2.setTextZoom(100);
            // System night mode is on
            if (i > 28 && (getResources().getConfiguration().uiMode & 0x30) == 32) {
                ApiCompat.enableForceDark(settings2);
            }
        } catch (Exception ignored) {
        }
        setScrollBarStyle(0);
        setOnTouchListener(this.touchListener);
        this.isFinishedLoading = false;
        this.isBackInProgress = false;
    }

    @Override // android.webkit.WebView
    public final boolean canGoBack() {
        boolean canGoBack = super.canGoBack();
        if (canGoBack) {
            WebBackForwardList copyBackForwardList = copyBackForwardList();
            boolean z = true;
            // The search starts one entry behind the current one. Example: history A(900), B(300),
            // C current gives index 1 for B, skipped, then index 0 for A, kept, so true; if A were
            // 500 the index reaches -1 and the result is false although super.canGoBack was true.
            int currentIndex = copyBackForwardList.getCurrentIndex() - 1;
            // History entries with a recorded time of 600 ms or less are skipped
            while (true) {
                if (currentIndex < 0) {
                    z = false;
                    break;
                }
                String url = copyBackForwardList.getItemAtIndex(currentIndex).getUrl();
                LinkedHashMap linkedHashMap = this.loadTimes;
                // URLs with no recorded time count as 800, above the 600 threshold, so they are
                // never skipped.
                if ((linkedHashMap.containsKey(url) ? ((Long) linkedHashMap.get(url)).longValue() : 800L) > 600) {
                    break;
                }
                currentIndex--;
            }
            return z;
        }
        return canGoBack;
    }

    public String getBackUrl() {
        return this.backUrl;
    }

    @Override // android.webkit.WebView
    public final void goBack() {
        WebBackForwardList copyBackForwardList = copyBackForwardList();
        int currentIndex = copyBackForwardList.getCurrentIndex();
        int i = currentIndex - 1;
        while (i >= 0) {
            String url = copyBackForwardList.getItemAtIndex(i).getUrl();
            LinkedHashMap linkedHashMap = this.loadTimes;
            if ((linkedHashMap.containsKey(url) ? ((Long) linkedHashMap.get(url)).longValue() : 800L) > 600) {
                break;
            } else {
                i--;
            }
        }
        // If every earlier entry is skipped, i falls below 0 and is clamped to the oldest entry,
        // so goBack still moves there even where canGoBack returns false.
        if (i < 0) {
            i = 0;
        }
        // backUrl is set before navigation starts, so it already names the target while that page
        // loads.
        this.backUrl = copyBackForwardList.getItemAtIndex(i).getUrl();
        // The step is negative: a current index of 3 and chosen index of 1 give
        // goBackOrForward(-2), jumping over the skipped entry 2.
        goBackOrForward(i - currentIndex);
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Setting needVisibilityForWindow to false leaves visibility to the caller on both attach
        // and detach.
        if (this.needVisibilityForWindow) {
            setVisibility(0);
        }
    }

    @Override // android.webkit.WebView, android.view.ViewGroup, android.view.View
    public final void onDetachedFromWindow() {
        if (this.needVisibilityForWindow) {
            setVisibility(8);
        }
        // Clearing the record before the base detach runs means that after reattaching every URL
        // counts as unrecorded, at 800, until times are recorded again.
        this.loadTimes.clear();
        super.onDetachedFromWindow();
    }

    public void setNeedVisibilityForWindow(boolean z) {
        this.needVisibilityForWindow = z;
    }

    @Override // android.webkit.WebView
    public void setWebChromeClient(WebChromeClient webChromeClient) {
        super.setWebChromeClient(webChromeClient);
    }

    @Override // android.webkit.WebView
    public void setWebViewClient(WebViewClient webViewClient) {
        this.userWebViewClient = webViewClient;
    }
}
