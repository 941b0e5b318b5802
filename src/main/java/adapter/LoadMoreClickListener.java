/*
 * Reacts to taps on the general load-more footer. The type fixed at construction decides whether a
 * tap retries a failed load or triggers loading of the next page, in both cases through the
 * LoadMoreAdapter passed in.
 */
package adapter;

import android.view.View;

public final class LoadMoreClickListener implements View.OnClickListener {
    // 0: load-fail view, 1: load-complete view
    public final int type;
    public final LoadMoreAdapter adapter;

    public LoadMoreClickListener(LoadMoreAdapter loadMoreAdapter, int type) {
        this.type = type;
        this.adapter = loadMoreAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Setting Loading first makes the footer swap to the spinner before onFailRetry
                // runs. If no trailing listener is registered, the state change is the only
                // effect.
                com.chad.library.adapter4.loadState.LoadState.Loading state = com.chad.library.adapter4.loadState.LoadState.Loading.INSTANCE;
                LoadMoreAdapter loadMoreAdapter = this.adapter;
                loadMoreAdapter.setLoadState(state);
                com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter.OnTrailingListener listener = loadMoreAdapter.getOnTrailingListener();
                if (listener != null) {
                    listener.onFailRetry();
                    return;
                }
                return;
            // Every type other than 0 reaches this branch, which is how type 1 requests more
            // items.
            default:
                this.adapter.invokeLoadMore();
                return;
        }
    }
}
