package adapter;

import androidx.recyclerview.widget.h0_2;

import com.bridevan.zentarex.databinding.ViewAuthorLoadMoreBinding;

/**
 * Holds the inflated author load-more binding so each bind can reach its views.
 */
public final class AuthorLoadMoreViewHolder extends h0_2 {
    public final ViewAuthorLoadMoreBinding binding;

    public AuthorLoadMoreViewHolder(ViewAuthorLoadMoreBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
