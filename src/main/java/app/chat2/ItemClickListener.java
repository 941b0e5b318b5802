/*
 * Click listener that captures a row position at construction and acts according to kind. It
 * toggles a tool message's expanded state, or reports a string to the adapter's webSearchHolder,
 * or reports an email item to a ChatWelcomeAdapter's onItemClick. The two Object fields swap roles
 * between kinds, so the constructors define what each holds.
 */
package app.chat2;

import android.view.View;

import com.bridevan.zentarex.common.bean.ChatMessage;
import com.bridevan.zentarex.common.bean.EmailListItemData;

import app.chat.ChatWidgetActionHandler;
import app.search.handlers.ViewActionHandler;
import kotlin.collections.CollectionsKt;

public final class ItemClickListener implements View.OnClickListener {
    public final Object controller;
    public final Object payload;
    /**
     * The position is fixed when the listener is made, so the listener must be rebuilt when its
     * row moves for notifyItemChanged and the callbacks to get the current position.
     */
    public final int position;

    public ItemClickListener(int position, ChatMessage chatMessage, ChatMessageAdapter chatMessageAdapter) {
        kind = 0;
        payload = chatMessage;
        controller = chatMessageAdapter;
        this.position = position;
    }

    /**
     * Kind 2 stores the adapter in payload and the email item in controller.
     */
    public ItemClickListener(int position, EmailListItemData emailListItemData, ChatWelcomeAdapter chatWelcomeAdapter) {
        kind = 2;
        payload = chatWelcomeAdapter;
        this.position = position;
        controller = emailListItemData;
    }

    public ItemClickListener(ChatMessageAdapter chatMessageAdapter, int position, String str) {
        kind = 1;
        controller = chatMessageAdapter;
        this.position = position;
        payload = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ChatMessage chatMessage = (ChatMessage) payload;
                // Flipping the flag changes only the model. notifyItemChanged at the captured
                // position then rebinds the row so the new state shows.
                chatMessage.getToolsOutputArguments().setExpand(!chatMessage.getToolsOutputArguments().isExpand());
                ((ChatMessageAdapter) controller).notifyItemChanged(position);
                return;
            case 1:
                ChatWidgetActionHandler chatWidgetActionHandler = ((ChatMessageAdapter) controller).webSearchHolder;
                if (chatWidgetActionHandler != null) {
                    // The string is wrapped as a one-element mutable list, with 0 as the middle
                    // argument.
                    chatWidgetActionHandler.invoke(position, 0, CollectionsKt.mutableListOf(new String[]{(String) payload}));
                    return;
                }
                return;
            default:
                // onItemClick is cast to ViewActionHandler, and a null handler makes the tap do
                // nothing.
                ViewActionHandler viewActionHandler = (ViewActionHandler) ((ChatWelcomeAdapter) payload).onItemClick;
                if (viewActionHandler != null) {
                    viewActionHandler.invoke(position, (EmailListItemData) controller);
                    return;
                }
                return;
        }
    }

    public final int kind;
}
