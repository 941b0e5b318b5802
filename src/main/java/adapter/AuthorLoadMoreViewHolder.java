/*
 * Keeps the inflated author footer binding so the adapter can reach the spinner view on each bind.
 * The binding's root becomes the holder's item view.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bridevan.zentarex.databinding.ViewAuthorLoadMoreBinding;

public final class AuthorLoadMoreViewHolder extends ViewHolder {
    public final ViewAuthorLoadMoreBinding binding;

    public AuthorLoadMoreViewHolder(ViewAuthorLoadMoreBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
