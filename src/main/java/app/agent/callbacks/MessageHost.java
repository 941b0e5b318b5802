package app.agent.callbacks;

import com.bridevan.zentarex.ui.chat.ChatHistoryFragment;

/**
 * Load-more listener of a paged list's footer. Kind 18: the chat history drawer, where loading
 * more (or retrying a failed page) requests the pages not yet loaded up to the current one.
 */
public final class MessageHost implements com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter.OnTrailingListener {
    public final int kind;
    public final Object host;

    public MessageHost(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onLoad() {
        ((ChatHistoryFragment) host).loadMissingPages();
    }

    @Override
    public final void onFailRetry() {
        ((ChatHistoryFragment) host).loadMissingPages();
    }
}
