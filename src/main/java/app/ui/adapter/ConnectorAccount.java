package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemPrivilegeLayoutBinding;

/** Holder for membership privilege rows (MultiTypeAdapter viewType 0); inflates its layout against the parent without attaching it. */
public final class ConnectorAccount extends RecyclerView.ViewHolder {
    public final ItemPrivilegeLayoutBinding binding;

    public ConnectorAccount(ViewGroup parent) {
        this(ItemPrivilegeLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private ConnectorAccount(ItemPrivilegeLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
