package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.List;

/**
 * The list adapter type the decompiled listeners name BaseAdapter: BRVAH's BaseQuickAdapter, which
 * the feed adapters extend through this class.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseQuickAdapter<T, VH> {
    public BaseAdapter() {
        super();
    }

    public BaseAdapter(List<? extends T> items) {
        super(items);
    }
}
