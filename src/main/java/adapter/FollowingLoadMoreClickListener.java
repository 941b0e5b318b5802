/*
 * Handles taps on the following footer. One instance exists per tapped view, and type chooses
 * between a retry after a failed load and a request for the next page. Both actions are carried
 * out through the owning FollowingLoadMoreAdapter.
 */
package adapter;

import android.view.View;

public final class FollowingLoadMoreClickListener implements View.OnClickListener {
    // 0: load-fail view, 1: load-complete view
    public final int type;
    public final FollowingLoadMoreAdapter adapter;

    public FollowingLoadMoreClickListener(FollowingLoadMoreAdapter followingLoadMoreAdapter, int type) {
        this.type = type;
        this.adapter = followingLoadMoreAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The state is set to Loading before the retry callback runs, so the footer
                // switches to the spinner at once. When no trailing listener is set, only the
                // state changes.
                com.chad.library.adapter4.loadState.LoadState.Loading state = com.chad.library.adapter4.loadState.LoadState.Loading.INSTANCE;
                FollowingLoadMoreAdapter followingLoadMoreAdapter = this.adapter;
                followingLoadMoreAdapter.setLoadState(state);
                com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter.OnTrailingListener listener = followingLoadMoreAdapter.getOnTrailingListener();
                if (listener != null) {
                    listener.onFailRetry();
                    return;
                }
                return;
            // Any type other than 0 lands here, so type 1 asks the adapter to load more.
            default:
                this.adapter.invokeLoadMore();
                return;
        }
    }
}
