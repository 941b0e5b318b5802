/*
 * Handles clicks on the email cards: kind picks which nullable callback on the ChatWelcomeAdapter
 * receives the clicked email. Kind 1 calls onActionClick, while kind 0 and every other kind call
 * onDismissClick. If the chosen callback is null, the click does nothing.
 */
package app.email.reply;

import android.view.View;

import com.bridevan.zentarex.common.bean.EmailListItemData;

import app.chat2.ChatWelcomeAdapter;
import kotlin.jvm.functions.Function1;

public final class EmailClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatWelcomeAdapter owner;
    /**
     * Captured when the listener is built during a bind, so a click reports the email that was on
     * screen at that bind.
     */
    public final EmailListItemData email;

    public EmailClickListener(int kind, EmailListItemData emailListItemData, ChatWelcomeAdapter owner) {
        this.kind = kind;
        this.owner = owner;
        this.email = emailListItemData;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The callback field is read at click time, so a handler assigned after the bind
                // still receives the click.
                Function1 listener = (Function1) this.owner.onDismissClick;
                if (listener != null) {
                    listener.invoke(this.email);
                }
                return;
            case 1:
                EmailInboxEventHandler emailInboxEventHandler = (EmailInboxEventHandler) this.owner.onActionClick;
                if (emailInboxEventHandler != null) {
                    emailInboxEventHandler.invoke(this.email);
                }
                return;
            default:
                Function1 itemListener = (Function1) this.owner.onDismissClick;
                if (itemListener != null) {
                    itemListener.invoke(this.email);
                    return;
                }
                return;
        }
    }
}
