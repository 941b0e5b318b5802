package app.effect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemImageEditingLayoutBinding;

/** Holder for image-editing option rows; inflates its layout against the parent without attaching it. */
public final class ImageEditingViewHolder extends RecyclerView.ViewHolder {
    public final ItemImageEditingLayoutBinding binding;

    public ImageEditingViewHolder(ViewGroup parent) {
        this(ItemImageEditingLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private ImageEditingViewHolder(ItemImageEditingLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
