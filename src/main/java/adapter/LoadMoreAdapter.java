/*
 * Renders the general trailing load-more footer. Its four children (load-complete, spinner, fail
 * and end) are switched so that at most one is visible for the current LoadState.
 * onCreateViewHolder inflates the layout into a LoadMoreViewHolder and attaches
 * LoadMoreClickListener instances to the fail and load-complete views. Those listeners drive this
 * adapter's state and its trailing listener, which closes the loop back into onBindViewHolder. In
 * a staggered grid the footer spans every column.
 */
package adapter;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import B6.n_2;
*/

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bridevan.zentarex.databinding.ViewLoadMoreBinding;

public final class LoadMoreAdapter extends com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter {
    @Override
    public final void onBindViewHolder(ViewHolder holder, com.chad.library.adapter4.loadState.LoadState loadState) {
        LoadMoreViewHolder viewHolder = (LoadMoreViewHolder) holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadState, "loadState");
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        // The span flag exists only on staggered-grid params. Linear and plain grid layouts skip
        // this step.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
        boolean isLoadMoreState = loadState instanceof com.chad.library.adapter4.loadState.LoadState.NotLoading;
        ViewLoadMoreBinding binding = viewHolder.binding;
        if (isLoadMoreState) {
            // A NotLoading state with the end of pagination reached shows only the end view, which
            // carries no tap handler. Otherwise the load-complete view shows, and tapping it
            // requests the next page.
            if (loadState.getEndOfPaginationReached()) {
                binding.loadMoreLoadCompleteView.setVisibility(View.GONE);
                binding.loadMoreLoadingView.setVisibility(View.GONE);
                binding.loadMoreLoadFailView.setVisibility(View.GONE);
                binding.loadMoreLoadEndView.setVisibility(View.VISIBLE);
                return;
            }
            binding.loadMoreLoadCompleteView.setVisibility(View.VISIBLE);
            binding.loadMoreLoadingView.setVisibility(View.GONE);
            binding.loadMoreLoadFailView.setVisibility(View.GONE);
            binding.loadMoreLoadEndView.setVisibility(View.GONE);
            return;
        }
        // While loading, only the spinner is shown. Hiding the tappable views prevents a second
        // request from starting mid-load.
        if (loadState instanceof com.chad.library.adapter4.loadState.LoadState.Loading) {
            binding.loadMoreLoadCompleteView.setVisibility(View.GONE);
            binding.loadMoreLoadingView.setVisibility(View.VISIBLE);
            binding.loadMoreLoadFailView.setVisibility(View.GONE);
            binding.loadMoreLoadEndView.setVisibility(View.GONE);
            return;
        }
        // The error state shows only the fail view, whose tap retries.
        if (loadState instanceof com.chad.library.adapter4.loadState.LoadState.Error) {
            binding.loadMoreLoadCompleteView.setVisibility(View.GONE);
            binding.loadMoreLoadingView.setVisibility(View.GONE);
            binding.loadMoreLoadFailView.setVisibility(View.VISIBLE);
            binding.loadMoreLoadEndView.setVisibility(View.GONE);
            return;
        }
        // Any state other than c_2, a_2, b_2 or the error state throws n_2 instead of leaving the
        // views as they were.
        if (!(loadState instanceof com.chad.library.adapter4.loadState.LoadState.None)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // None hides every child view and leaves the footer empty.
        binding.loadMoreLoadCompleteView.setVisibility(View.GONE);
        binding.loadMoreLoadingView.setVisibility(View.GONE);
        binding.loadMoreLoadFailView.setVisibility(View.GONE);
        binding.loadMoreLoadEndView.setVisibility(View.GONE);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, com.chad.library.adapter4.loadState.LoadState loadState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadState, "loadState");
        ViewLoadMoreBinding binding = ViewLoadMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        ViewHolder holder = new LoadMoreViewHolder(binding);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
        // Both listeners are created once per holder, at creation time. Type 0 on the fail view
        // retries, and type 1 on the load-complete view loads more.
        binding.loadMoreLoadFailView.setOnClickListener(new LoadMoreClickListener(this, 0));
        binding.loadMoreLoadCompleteView.setOnClickListener(new LoadMoreClickListener(this, 1));
        return holder;
    }
}
