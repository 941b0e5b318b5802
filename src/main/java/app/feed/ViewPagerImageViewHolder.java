/*
 * Inflates the image page layout into its parent without attaching it, and keeps the binding so an
 * adapter can fill the page.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemViewPagerImageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerImageViewHolder extends RecyclerView.ViewHolder {
    public final ItemViewPagerImageBinding binding;

    public ViewPagerImageViewHolder(ViewGroup viewGroup) {
        this(ItemViewPagerImageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    private ViewPagerImageViewHolder(ItemViewPagerImageBinding itemViewPagerImageBinding) {
        super(itemViewPagerImageBinding.getRoot());
        // The check runs after super has already used the binding's root.
        Intrinsics.checkNotNullExpressionValue(itemViewPagerImageBinding, "inflate(...)");
        this.binding = itemViewPagerImageBinding;
    }
}
