/*
 * Forwards a click on a message action to the adapter's scriptHolderR callback, passing the
 * message captured at bind time.
 */
package app.chat2;

import android.view.View;

import app.chat.ChatFragmentCallback;
import com.bridevan.zentarex.common.bean.ChatMessage;

public final class MessageActionClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatMessageAdapter owner;
    public final ChatMessage message;

    /**
     * The constructor takes kind first, then the message, then the adapter; the field order
     * differs from this argument order.
     */
    public MessageActionClickListener(int i, ChatMessage chatMessage, ChatMessageAdapter chatMessageAdapter) {
        this.kind = i;
        this.owner = chatMessageAdapter;
        this.message = chatMessage;
    }

    @Override
    public final void onClick(View view) {
        ChatFragmentCallback chatFragmentCallback;
        ChatFragmentCallback chatFragmentCallback2;
        // All three branches do the same thing: each passes the stored message to scriptHolderR if
        // it is set, so kind does not currently change the outcome.
        switch (kind) {
            case 0:
                chatFragmentCallback = owner.scriptHolderR;
                if (chatFragmentCallback != null) {
                    chatFragmentCallback.invoke(this.message);
                    break;
                }
                break;
            case 1:
                chatFragmentCallback2 = owner.scriptHolderR;
                if (chatFragmentCallback2 != null) {
                    chatFragmentCallback2.invoke(this.message);
                    break;
                }
                break;
            default:
                chatFragmentCallback2 = owner.scriptHolderR;
                if (chatFragmentCallback2 != null) {
                    chatFragmentCallback2.invoke(this.message);
                    break;
                }
                break;
        }
    }
}
