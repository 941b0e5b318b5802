package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemViewPagerImageBinding;

/**
 * Holder for one image page. The layout is inflated against the parent without being attached to
 * it, as RecyclerView requires.
 */
public final class ViewPagerImageViewHolder extends RecyclerView.ViewHolder {
    public final ItemViewPagerImageBinding binding;

    public ViewPagerImageViewHolder(ViewGroup viewGroup) {
        this(ItemViewPagerImageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    private ViewPagerImageViewHolder(ItemViewPagerImageBinding itemViewPagerImageBinding) {
        super(itemViewPagerImageBinding.getRoot());
        L9.i_2.d(itemViewPagerImageBinding, "inflate(...)");
        this.binding = itemViewPagerImageBinding;
    }
}
