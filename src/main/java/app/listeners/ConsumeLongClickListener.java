package app.listeners;

import android.os.Handler;
import android.view.View;

import com.gallaren.afm.markdown.widget.PrinterMarkDownTextView;

/**
 * 长按消费监听器
 * <p>Long hold the consumption listener</p>
 * 处理文本长按事件，截断事件传递
 * <p>Handles text long press events, intercepts event</p>
 */
public final class ConsumeLongClickListener implements View.OnLongClickListener {
    /**
     * Returning true consumes the long press, so no default long-click handling, such as a context
     * menu, runs for this view.
     */
    @Override
    public final boolean onLongClick(final View view) {
        Handler handler = PrinterMarkDownTextView.H0;
        return true;
    }
}
