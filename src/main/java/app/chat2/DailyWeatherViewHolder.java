package app.chat2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatMsgToolsDailyWeatherBinding;

/**
 * Daily-Weather Tool Result card.
 */
public final class DailyWeatherViewHolder extends RecyclerView.ViewHolder {

    // region Fields

    public final ItemChatMsgToolsDailyWeatherBinding binding;

    // endregion

    // region Constructors

    /** Inflates from [parent]'s context and constructs the holder. */
    public DailyWeatherViewHolder(@NonNull ViewGroup parent) {
        // Inflates from parent's context with attachToRoot false, because RecyclerView attaches
        // the item view itself.
        this(ItemChatMsgToolsDailyWeatherBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Private, so callers go through the ViewGroup constructor and every holder gets a freshly
     * inflated binding.
     */
    private DailyWeatherViewHolder(@NonNull ItemChatMsgToolsDailyWeatherBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    // endregion
}
