package app.home;

import com.bridevan.zentarex.databinding.LayoutHomeHeaderBinding;

/**
 * Keeps the header binding. The item view is the binding root.
 */
public final class HomeHeaderViewHolder extends androidx.recyclerview.widget.h0_2 {
    public final LayoutHomeHeaderBinding binding;

    public HomeHeaderViewHolder(LayoutHomeHeaderBinding layoutHomeHeaderBinding) {
        super(layoutHomeHeaderBinding.getRoot());
        this.binding = layoutHomeHeaderBinding;
    }
}
