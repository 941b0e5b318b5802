/*
 * Builds a RecyclerView holder for an agent row from its parent view alone, and keeps the
 * generated binding so an adapter reaches the row's views without looking them up.
 */
package app.effect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemAgentFragmentLayoutBinding;

/** Holder for agent rows; inflates its layout against the parent without attaching it. */
public final class AgentViewHolder extends RecyclerView.ViewHolder {
    public final ItemAgentFragmentLayoutBinding binding;

    public AgentViewHolder(ViewGroup parent) {
        this(ItemAgentFragmentLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private AgentViewHolder(ItemAgentFragmentLayoutBinding binding) {
        // The binding's root becomes the item view that RecyclerView lays out and recycles.
        super(binding.getRoot());
        this.binding = binding;
    }
}
