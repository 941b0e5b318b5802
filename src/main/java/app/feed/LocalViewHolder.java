/*
 * Inflates the local row layout into its parent without attaching it, and keeps the binding for
 * FeedItemAdapter's local branch.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemLocalLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LocalViewHolder extends RecyclerView.ViewHolder {
    public final ItemLocalLayoutBinding binding;

    public LocalViewHolder(ViewGroup viewGroup) {
        this(ItemLocalLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    private LocalViewHolder(ItemLocalLayoutBinding itemLocalLayoutBinding) {
        super(itemLocalLayoutBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(itemLocalLayoutBinding, "inflate(...)");
        this.binding = itemLocalLayoutBinding;
    }
}
