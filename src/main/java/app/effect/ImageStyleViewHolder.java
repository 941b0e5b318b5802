package app.effect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemImageStyleLayoutBinding;

/** Holder for image style rows; inflates its layout against the parent without attaching it. */
public final class ImageStyleViewHolder extends RecyclerView.ViewHolder {
    public final ItemImageStyleLayoutBinding binding;

    public ImageStyleViewHolder(ViewGroup parent) {
        this(ItemImageStyleLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private ImageStyleViewHolder(ItemImageStyleLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
