/*
 * Creates and holds the header's view binding. The public constructor inflates the layout with the
 * parent's context without attaching it, since RecyclerView attaches item views itself.
 */
package app.suppliers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bridevan.zentarex.databinding.LayoutHeaderPointsWalletBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PointsWalletHeaderViewHolder extends ViewHolder {
    public final LayoutHeaderPointsWalletBinding binding;

    public PointsWalletHeaderViewHolder(ViewGroup viewGroup) {
        this(LayoutHeaderPointsWalletBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    /**
     * Private, so that each holder is built from a fresh inflation.
     */
    private PointsWalletHeaderViewHolder(LayoutHeaderPointsWalletBinding layoutHeaderPointsWalletBinding) {
        super(layoutHeaderPointsWalletBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(layoutHeaderPointsWalletBinding, "inflate(...)");
        this.binding = layoutHeaderPointsWalletBinding;
    }
}
