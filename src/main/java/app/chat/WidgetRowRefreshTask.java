package app.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.common.bean.PrileLinStreamingTextDeltaPayload;

import app.chat2.ChatMessageAdapter;

/**
 * Posted after a streaming text delta was patched into a dynamic widget message: rebinds that
 * message's row with the delta as payload. The row is looked up again by the message id, since
 * rows may have moved since the post; while the list is computing a layout the task is posted
 * once more.
 */
public final class WidgetRowRefreshTask implements Runnable {
    public final RecyclerView recyclerView;
    public final int index;
    public final ChatMessageAdapter adapter;
    public final PrileLinStreamingTextDeltaPayload payload;

    public WidgetRowRefreshTask(RecyclerView recyclerView, int index, ChatMessageAdapter adapter, PrileLinStreamingTextDeltaPayload payload) {
        this.recyclerView = recyclerView;
        this.index = index;
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (recyclerView.isComputingLayout()) {
            recyclerView.post(this);
            return;
        }
        int position = adapter.indexOfMessage(payload.getItemId());
        if (position == -1) {
            return;
        }
        adapter.notifyItemChanged(position, payload);
    }
}
