package app.effect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemImageTemplateLayoutBinding;

/** Holder for image template rows; inflates its layout against the parent without attaching it. */
public final class ImageTemplateViewHolder extends RecyclerView.ViewHolder {
    public final ItemImageTemplateLayoutBinding binding;

    public ImageTemplateViewHolder(ViewGroup parent) {
        this(ItemImageTemplateLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private ImageTemplateViewHolder(ItemImageTemplateLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
