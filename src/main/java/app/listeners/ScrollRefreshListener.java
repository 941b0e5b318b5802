/*
 * Forwards every scroll change to the text view by passing the view's own s0 value to its k
 * method; the scroll offsets are ignored.
 */
package app.listeners;

import android.view.View;

import com.gallaren.afm.markdown.widget.PrinterMarkDownTextView;

/**
 * 滚动刷新监听器
 * <p>Scroll refresh listener</p>
 * 处理视图滚动事件
 * <p>Handles view scroll events</p>
 */
public final class ScrollRefreshListener implements View.OnScrollChangeListener {
    public final PrinterMarkDownTextView textView;

    public ScrollRefreshListener(final PrinterMarkDownTextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        textView.k(textView.s0);
    }
}
