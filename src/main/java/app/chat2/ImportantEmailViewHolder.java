package app.chat2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemEmailInboxImportantCardBinding;

public final class ImportantEmailViewHolder extends RecyclerView.ViewHolder {

    // region Fields

    public final ItemEmailInboxImportantCardBinding binding;

    // endregion

    // region Constructors

    /** Inflates a fresh binding from [parent]'s context and constructs the holder. */
    public ImportantEmailViewHolder(@NonNull ViewGroup parent) {
        // Inflates from parent's context with attachToRoot false; RecyclerView adds the item view
        // itself.
        this(ItemEmailInboxImportantCardBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Private, so each holder comes from its own freshly inflated card binding.
     */
    private ImportantEmailViewHolder(@NonNull ItemEmailInboxImportantCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    // endregion

}
