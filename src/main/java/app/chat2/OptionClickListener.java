package app.chat2;

import android.view.View;

import app.chat.ChatWidgetActionHandler;

public final class OptionClickListener implements View.OnClickListener {
    public final ChatMessageAdapter owner;
    public final String value;
    public final int first;
    public final int second;

    public OptionClickListener(ChatMessageAdapter chatMessageAdapter, String str, int i, int i2) {
        this.owner = chatMessageAdapter;
        this.value = str;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final void onClick(View view) {
        ChatWidgetActionHandler chatWidgetActionHandler = owner.todoHolder;
        if (chatWidgetActionHandler != null) {
            Integer valueOf = Integer.valueOf(first);
            Integer valueOf2 = Integer.valueOf(second);
            chatWidgetActionHandler.handle(value, valueOf, valueOf2);
        }
    }
}
