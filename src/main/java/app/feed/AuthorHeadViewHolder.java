/*
 * Inflates the author header layout for the given parent without attaching it, and keeps the
 * binding for AuthorHeadDelegate to fill. The public constructor is the one the delegate calls.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.LayoutAuthorHeadItemBinding;

public final class AuthorHeadViewHolder extends RecyclerView.ViewHolder {
    public final LayoutAuthorHeadItemBinding binding;

    private AuthorHeadViewHolder(LayoutAuthorHeadItemBinding layoutAuthorHeadItemBinding) {
        super(layoutAuthorHeadItemBinding.getRoot());
        this.binding = layoutAuthorHeadItemBinding;
    }

    public AuthorHeadViewHolder(ViewGroup viewGroup) {
        this(LayoutAuthorHeadItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}
