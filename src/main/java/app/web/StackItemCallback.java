package app.web;

import android.view.View;

/**
 * Listener of a YSStackItemWebView: the page title, and a full-screen custom view (video) shown and
 * hidden by the web view's chrome client.
 */
public interface StackItemCallback {
    void updateTitle(String title);

    void showCustomView(View view);

    void hideCustomView();
}
