package app.effect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.TabPodcastInputTypeLayoutBinding;

/** Holder for podcast input-type tabs; inflates its layout against the parent without attaching it. */
public final class PodcastTabViewHolder extends RecyclerView.ViewHolder {
    public final TabPodcastInputTypeLayoutBinding binding;

    public PodcastTabViewHolder(ViewGroup parent) {
        this(TabPodcastInputTypeLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private PodcastTabViewHolder(TabPodcastInputTypeLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
