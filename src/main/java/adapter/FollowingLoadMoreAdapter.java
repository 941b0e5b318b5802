/*
 * Draws the trailing footer of the following list, which has four child views: load-complete,
 * spinner, fail and end. onBindViewHolder maps each load state to exactly one visible child, or to
 * none for the None state. onCreateViewHolder inflates the footer into a
 * FollowingLoadMoreViewHolder and wires taps on the fail and load-complete views to
 * FollowingLoadMoreClickListener, which acts back on this adapter's load state and trailing
 * listener. The footer is made full-span when the list uses a staggered grid.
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

import com.bridevan.zentarex.databinding.ViewFolllowingLoadMoreBinding;

public final class FollowingLoadMoreAdapter extends com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter {
    @Override
    public final void onBindViewHolder(ViewHolder holder, com.chad.library.adapter4.loadState.LoadState loadState) {
        FollowingLoadMoreViewHolder viewHolder = (FollowingLoadMoreViewHolder) holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadState, "loadState");
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        // Only staggered-grid params have a span flag. Under other layout managers the footer
        // keeps its params unchanged.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
        boolean isLoadMoreState = loadState instanceof com.chad.library.adapter4.loadState.LoadState.NotLoading;
        ViewFolllowingLoadMoreBinding binding = viewHolder.binding;
        if (isLoadMoreState) {
            // NotLoading splits on getEndOfPaginationReached. When it is true there are no more
            // pages, so only the end view shows, and that view has no click listener here. When it
            // is false the load-complete view shows, and a tap on it asks for the next page.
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
        // Loading shows only the spinner and hides the fail and load-complete views, so neither
        // can be tapped again while a load is running.
        if (loadState instanceof com.chad.library.adapter4.loadState.LoadState.Loading) {
            binding.loadMoreLoadCompleteView.setVisibility(View.GONE);
            binding.loadMoreLoadingView.setVisibility(View.VISIBLE);
            binding.loadMoreLoadFailView.setVisibility(View.GONE);
            binding.loadMoreLoadEndView.setVisibility(View.GONE);
            return;
        }
        // Error shows only the fail view, whose listener sets Loading and then calls the retry
        // callback.
        if (loadState instanceof com.chad.library.adapter4.loadState.LoadState.Error) {
            binding.loadMoreLoadCompleteView.setVisibility(View.GONE);
            binding.loadMoreLoadingView.setVisibility(View.GONE);
            binding.loadMoreLoadFailView.setVisibility(View.VISIBLE);
            binding.loadMoreLoadEndView.setVisibility(View.GONE);
            return;
        }
        // None hides all four views. Any other LoadState subclass throws
        // NoWhenBranchMatchedException.
        if (!(loadState instanceof com.chad.library.adapter4.loadState.LoadState.None)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        binding.loadMoreLoadCompleteView.setVisibility(View.GONE);
        binding.loadMoreLoadingView.setVisibility(View.GONE);
        binding.loadMoreLoadFailView.setVisibility(View.GONE);
        binding.loadMoreLoadEndView.setVisibility(View.GONE);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, com.chad.library.adapter4.loadState.LoadState loadState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadState, "loadState");
        ViewFolllowingLoadMoreBinding binding = ViewFolllowingLoadMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        ViewHolder holder = new FollowingLoadMoreViewHolder(binding);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
        // Listeners are attached once per created holder, not on each bind. Type 0 retries after a
        // failure and type 1 asks for the next page.
        binding.loadMoreLoadFailView.setOnClickListener(new FollowingLoadMoreClickListener(this, 0));
        binding.loadMoreLoadCompleteView.setOnClickListener(new FollowingLoadMoreClickListener(this, 1));
        return holder;
    }
}
