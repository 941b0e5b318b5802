package app.home;

import com.bridevan.zentarex.databinding.LayoutHomeHeaderBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header binding. The item view is the binding root.
 */
public final class HomeHeaderViewHolder extends RecyclerView.ViewHolder {
    public final LayoutHomeHeaderBinding binding;
    /** The item view (the binding root), under the name the header tasks read. */
    public final android.view.View rootView;

    public HomeHeaderViewHolder(LayoutHomeHeaderBinding layoutHomeHeaderBinding) {
        super(layoutHomeHeaderBinding.getRoot());
        this.binding = layoutHomeHeaderBinding;
        this.rootView = layoutHomeHeaderBinding.getRoot();
    }
}
