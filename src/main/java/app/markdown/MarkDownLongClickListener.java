/*
 * Forwards a long press on a markdown view to the item view of the chat message holder that owns
 * it, so the whole message row receives the gesture.
 */
package app.markdown;

import app.click.ViewWrapper;
import listeners.MarkDownClickListener;

import android.view.View;

import com.bridevan.zentarex.common.markdown.MarkDownView;

import app.chat2.TextMsgHolder;

public final class MarkDownLongClickListener implements View.OnLongClickListener {
    public final MarkDownView markDownView;

    public MarkDownLongClickListener(MarkDownView markDownView) {
        this.markDownView = markDownView;
    }

    @Override
    public final boolean onLongClick(View view) {
        MarkDownClickListener connectorAccount = this.markDownView.clickListener;
        // Without a click listener the press is reported as unhandled. Otherwise the listener must
        // be a ViewWrapper whose holder is a TextMsgHolder, or the casts throw ClassCastException.
        if (connectorAccount != null) {
            ((TextMsgHolder) ((ViewWrapper) connectorAccount).holder).itemView.performLongClick();
            return true;
        }
        return false;
    }
}
