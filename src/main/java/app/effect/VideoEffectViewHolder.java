package app.effect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemVideoEffectLayoutBinding;

/** Holder for video effect rows; inflates its layout against the parent without attaching it. */
public final class VideoEffectViewHolder extends RecyclerView.ViewHolder {
    public final ItemVideoEffectLayoutBinding binding;

    public VideoEffectViewHolder(ViewGroup parent) {
        this(ItemVideoEffectLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private VideoEffectViewHolder(ItemVideoEffectLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
