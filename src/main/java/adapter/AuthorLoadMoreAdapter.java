/*
 * Draws the trailing footer of a list that loads more author items. onCreateViewHolder inflates
 * the footer into an AuthorLoadMoreViewHolder, and onBindViewHolder shows its spinner only while
 * the load state is Loading and hides it for every other state. Both methods mark the footer
 * full-span when the list uses a staggered grid, so the footer stretches across all columns
 * instead of taking one cell.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bridevan.zentarex.databinding.ViewAuthorLoadMoreBinding;

public final class AuthorLoadMoreAdapter extends com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter {
    @Override
    public final void onBindViewHolder(ViewHolder holder, com.chad.library.adapter4.loadState.LoadState loadState) {
        AuthorLoadMoreViewHolder viewHolder = (AuthorLoadMoreViewHolder) holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadState, "loadState");
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        // Only staggered-grid params carry a span flag. Under any other layout manager this step
        // is skipped and the params are left as they are.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
        boolean isLoading = loadState instanceof com.chad.library.adapter4.loadState.LoadState.Loading;
        ViewAuthorLoadMoreBinding binding = viewHolder.binding;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. So NotLoading, Error and None all
        // collapse the spinner and free the space it took.
        if (isLoading) {
            binding.loadMoreLoadingView.setVisibility(0);
        } else {
            binding.loadMoreLoadingView.setVisibility(8);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, com.chad.library.adapter4.loadState.LoadState loadState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadState, "loadState");
        ViewAuthorLoadMoreBinding binding = ViewAuthorLoadMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        ViewHolder holder = new AuthorLoadMoreViewHolder(binding);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
        return holder;
    }
}
