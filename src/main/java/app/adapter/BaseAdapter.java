package app.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.List;

/**
 * The list adapter type the listeners name BaseAdapter: BRVAH's BaseQuickAdapter, which
 * the feed adapters extend through this class.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseQuickAdapter<T, VH> {
    public BaseAdapter() {
        super();
    }

    public BaseAdapter(List<? extends T> items) {
        super(items);
    }

    /**
     * Row tap listener that a row binder may set or replace at any time (the chat cards set it on
     * each bind); read when a row is tapped. Rows created while it is null get no tap handling.
     */
    public OnItemClickListener<T> onItemClickListener;

    /** Child tap listeners by view id, as setClickListener registers them. */
    public SparseArray<OnItemChildClickListener<T>> listeners;

    /** Registers listener for taps on the child view viewId of each row, replacing an earlier one. */
    public final void setClickListener(int viewId, OnItemChildClickListener<T> listener) {
        if (listeners == null) {
            listeners = new SparseArray<>();
        }
        listeners.put(viewId, listener);
        addOnItemChildClickListener(viewId, listener);
    }

    @Override
    protected void bindViewClickListener(VH viewHolder, int viewType) {
        super.bindViewClickListener(viewHolder, viewType);
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> {
                int position = viewHolder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(v, position);
                }
            });
        }
    }

    @Override
    protected void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        if (onItemClickListener != null) {
            onItemClickListener.onClick(this, view, position);
        }
    }
}
