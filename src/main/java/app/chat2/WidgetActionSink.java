package app.chat2;

import com.google.gson.JsonObject;

import app.chat.ChatWidgetActionHandler;
import l8.ActionSink;
import ui.node.YogaWidgetAction;

/**
 * Actions of the dynamic widget in one chat message go to the chat's widget action handler,
 * with that message's id (null for a message without one).
 */
public final class WidgetActionSink implements ActionSink {
    public final ChatWidgetActionHandler handler;
    public final String messageId;

    public WidgetActionSink(ChatWidgetActionHandler handler, String messageId) {
        this.handler = handler;
        this.messageId = messageId;
    }

    @Override
    public void onAction(YogaWidgetAction action, JsonObject payload) {
        handler.handle(action, payload, messageId);
    }
}
