package app.suppliers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.h0_2;

import com.bridevan.zentarex.databinding.LayoutHeaderPointsWalletBinding;

import L9.Intrinsics;

public final class PointsWalletHeaderViewHolder extends h0_2 {
    public final LayoutHeaderPointsWalletBinding binding;

    /**
     * Inflates the header layout with attach set to false; RecyclerView adds the view to the
     * parent itself.
     */
    public PointsWalletHeaderViewHolder(ViewGroup viewGroup) {
        this(LayoutHeaderPointsWalletBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    private PointsWalletHeaderViewHolder(LayoutHeaderPointsWalletBinding layoutHeaderPointsWalletBinding) {
        super(layoutHeaderPointsWalletBinding.getRoot());
        Intrinsics.d(layoutHeaderPointsWalletBinding, "inflate(...)");
        this.binding = layoutHeaderPointsWalletBinding;
    }
}
