package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.h0_2;

import com.bridevan.zentarex.databinding.ViewAuthorLoadMoreBinding;

/**
 * Footer that only shows a spinner: visible while the state is L3.a_2, gone for every other state.
 */
public final class AuthorLoadMoreAdapter extends N3.b_2 {
    @Override
    public final void y(h0_2 holder, L3.d_2 loadState) {
        AuthorLoadMoreViewHolder viewHolder = (AuthorLoadMoreViewHolder) holder;
        L9.i_2.e(loadState, "loadState");
        // Only staggered-grid params carry j0; other layout managers leave the params as they are.
        ViewGroup.LayoutParams layoutParams = viewHolder.a.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).j0 = true;
        }
        // L3.a_2 is the only state that makes the spinner visible.
        boolean isLoading = loadState instanceof L3.a_2;
        ViewAuthorLoadMoreBinding binding = viewHolder.binding;
        if (isLoading) {
            binding.loadMoreLoadingView.setVisibility(0);
        } else {
            binding.loadMoreLoadingView.setVisibility(8);
        }
    }

    @Override
    public final h0_2 z(ViewGroup parent, L3.d_2 loadState) {
        L9.i_2.e(loadState, "loadState");
        ViewAuthorLoadMoreBinding binding = ViewAuthorLoadMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        L9.i_2.d(binding, "inflate(...)");
        h0_2 holder = new AuthorLoadMoreViewHolder(binding);
        // Set at creation as well as on every bind.
        ViewGroup.LayoutParams layoutParams = holder.a.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).j0 = true;
        }
        return holder;
    }
}
