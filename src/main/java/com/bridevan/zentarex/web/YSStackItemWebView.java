/*
 * Layout that wraps a YSWebView with a progress bar and hands the web view's page, chrome and
 * download callbacks to helper objects built with this view. initView inflates the layout into
 * itself and sets up a one-second animator from 5 to 98 that reports to animationUpdateListener.
 * onLayout records a height in lastHeight, which a configuration change resets, and the listener
 * set through setYsStackItemWebViewListener is held for the helpers.
 */
package com.bridevan.zentarex.web;

import app.web.StackItemWebViewClient;
import app.web.StackItemDownloadListener;
import app.web.StackItemChromeClient;
import app.web.ProgressAnimationListener;
import app.web.StackItemCallback;

import app.dispatch.ProgressHandler;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bridevan.zentarex.R;

public class YSStackItemWebView extends RelativeLayout {
    public static final int DEFAULT_FLAGS;
    public ValueAnimator fadeAnimator;
    public float lastHeight;
    public ValueAnimator progressAnimator;
    public ProgressBar progressBar;
    public StackItemCallback listener;
    public String currentUrl = "";
    public int loadProgress;
    public final StackItemChromeClient chromeClient = new StackItemChromeClient(this);
    /**
     * Handler on the main looper, so its messages run on the UI thread even when posted from web
     * view callbacks.
     */
    public final ProgressHandler handler = new ProgressHandler(this, Looper.getMainLooper(), 3);
    /**
     * Two listeners of the same class, told apart by the argument 0 or 1; the one built with 0
     * receives the progress animator's updates.
     */
    public final ProgressAnimationListener animationUpdateListener = new ProgressAnimationListener(this, 0);
    public final ProgressAnimationListener loadingListener = new ProgressAnimationListener(this, 1);
    public YSWebView webView;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Constructor for creating the view in code, with the activity serving as its Context.
     */
    public YSStackItemWebView(YSWebviewActivity activity) {
        super(activity);
        initView(activity);
    }

    public YSStackItemWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public YSStackItemWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context);
    }

    public final void initView(Context context) {
        // Passing this with true attaches the inflated layout as a child, so the lookups below
        // find the web view and progress bar inside it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.yssmarthome_webbview_activity, this, true);
        this.webView = (YSWebView) inflate.findViewById(R.id.ys_web_view);
        this.progressBar = (ProgressBar) inflate.findViewById(R.id.progress_bar);
        // YSWebView.setWebViewClient only stores this client in userWebViewClient; YSWebView's own
        // internal client stays installed.
        this.webView.setWebViewClient(new StackItemWebViewClient(this, context));
        this.webView.setWebChromeClient(this.chromeClient);
        this.webView.setDownloadListener(new StackItemDownloadListener(this));
        // Animated progress runs from 5 to 98 over 1000 ms, so the bar ends at 98 rather than 100.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(5.0f, 98.0f);
        this.progressAnimator = ofFloat;
        ofFloat.setDuration(1000L);
        this.progressAnimator.addUpdateListener(this.animationUpdateListener);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Zeroing lastHeight makes the next layout record the new height, even when the view
        // became shorter after the change.
        this.lastHeight = 0.0f;
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        float height = getHeight();
        // Keep the recorded height unless none is set yet or the view grew by more than 100 px
        if (this.lastHeight != 0.0f && !(height - this.lastHeight > 100.0f)) {
            return;
        }
        // Example: with lastHeight 1000, a new height of 1050 keeps 1000, 1200 replaces it, and a
        // shrink to 600 is ignored.
        this.lastHeight = height;
    }

    public void setYsStackItemWebViewListener(StackItemCallback stackItemCallback) {
        this.listener = stackItemCallback;
    }
}
