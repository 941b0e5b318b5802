/*
 * Routes a tool button click for a row to one of three adapter callbacks, chosen by kind, passing
 * only the row position.
 */
package app.chat2;

import android.view.View;

import app.chat.ChatFragmentCallback;

public final class ToolClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatMessageAdapter owner;
    public final int position;

    /**
     * The position comes second and the kind third, which is the reverse of the field order.
     */
    public ToolClickListener(ChatMessageAdapter chatMessageAdapter, int i, int i2) {
        this.kind = i2;
        this.owner = chatMessageAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ChatFragmentCallback chatFragmentCallback;
        ChatFragmentCallback chatFragmentCallback2;
        // Kind 0 calls scriptHolderT, kind 1 calls scriptHolderU, and any other value calls
        // scriptHolderV; if the chosen callback is null, the click does nothing.
        switch (kind) {
            case 0:
                chatFragmentCallback = owner.scriptHolderT;
                if (chatFragmentCallback != null) {
                    chatFragmentCallback.invoke(this.position);
                    break;
                }
                break;
            case 1:
                chatFragmentCallback2 = owner.scriptHolderU;
                if (chatFragmentCallback2 != null) {
                    chatFragmentCallback2.invoke(this.position);
                    break;
                }
                break;
            default:
                chatFragmentCallback2 = owner.scriptHolderV;
                if (chatFragmentCallback2 != null) {
                    chatFragmentCallback2.invoke(this.position);
                    break;
                }
                break;
        }
    }
}
