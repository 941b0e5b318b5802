package adapter;

import B6.n_2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.h0_2;

import com.bridevan.zentarex.databinding.ViewLoadMoreBinding;

/**
 * Footer with four state views. Each branch of y sets all four, so a recycled holder keeps nothing
 * from an earlier state.
 */
public final class LoadMoreAdapter extends N3.b_2 {
    @Override
    public final void y(h0_2 holder, L3.d_2 loadState) {
        LoadMoreViewHolder viewHolder = (LoadMoreViewHolder) holder;
        L9.i_2.e(loadState, "loadState");
        ViewGroup.LayoutParams layoutParams = viewHolder.a.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).j0 = true;
        }
        boolean isLoadMoreState = loadState instanceof L3.c_2;
        ViewLoadMoreBinding binding = viewHolder.binding;
        if (isLoadMoreState) {
            // For L3.c_2, flag a chooses between the end view and the complete view.
            if (loadState.a) {
                binding.loadMoreLoadCompleteView.setVisibility(8);
                binding.loadMoreLoadingView.setVisibility(8);
                binding.loadMoreLoadFailView.setVisibility(8);
                binding.loadMoreLoadEndView.setVisibility(0);
                return;
            }
            binding.loadMoreLoadCompleteView.setVisibility(0);
            binding.loadMoreLoadingView.setVisibility(8);
            binding.loadMoreLoadFailView.setVisibility(8);
            binding.loadMoreLoadEndView.setVisibility(8);
            return;
        }
        // L3.a_2 shows only the spinner.
        if (loadState instanceof L3.a_2) {
            binding.loadMoreLoadCompleteView.setVisibility(8);
            binding.loadMoreLoadingView.setVisibility(0);
            binding.loadMoreLoadFailView.setVisibility(8);
            binding.loadMoreLoadEndView.setVisibility(8);
            return;
        }
        // Any state other than c_2, a_2 or b_2 throws n_2 instead of leaving the views as they
        // were.
        if (!(loadState instanceof L3.b_2)) {
            throw new n_2(0);
        }
        // L3.b_2 hides all four views.
        binding.loadMoreLoadCompleteView.setVisibility(8);
        binding.loadMoreLoadingView.setVisibility(8);
        binding.loadMoreLoadFailView.setVisibility(8);
        binding.loadMoreLoadEndView.setVisibility(8);
    }

    @Override
    public final h0_2 z(ViewGroup parent, L3.d_2 loadState) {
        L9.i_2.e(loadState, "loadState");
        ViewLoadMoreBinding binding = ViewLoadMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        L9.i_2.d(binding, "inflate(...)");
        h0_2 holder = new LoadMoreViewHolder(binding);
        ViewGroup.LayoutParams layoutParams = holder.a.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).j0 = true;
        }
        // Listeners are attached once per holder, not on every bind. A tap on the fail view
        // retries, and a tap on the complete view calls B().
        binding.loadMoreLoadFailView.setOnClickListener(new LoadMoreClickListener(this, 0));
        binding.loadMoreLoadCompleteView.setOnClickListener(new LoadMoreClickListener(this, 1));
        return holder;
    }
}
