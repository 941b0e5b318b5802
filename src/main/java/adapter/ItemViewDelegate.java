/*
 * Adapts BaseMultiItemAdapter's per-type listener to the delegate names: each library callback
 * (onCreate, both onBind forms, attach and detach) is a default method that forwards to the
 * delegate's own method. An implementer supplies only onCreateViewHolder and onBindViewHolder and
 * may override the rest. The viewType given to onCreate is dropped, so a delegate never learns
 * which type it was called for.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import java.util.List;

/**
 * One view type of a multi-type list, under the names the chat delegates use; bridges to
 * BaseMultiItemAdapter's listener.
 */
public interface ItemViewDelegate extends BaseMultiItemAdapter.OnMultiItemAdapterListener<Object, RecyclerView.ViewHolder> {
    RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent);

    void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item);

    /** Without a payload-specific bind, a partial bind is a full bind. */
    default void onBindViewHolderPayloads(RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        // Unless this is overridden, a row updated with payloads is fully rebound, and the payload
        // list is ignored.
        onBindViewHolder(holder, position, item);
    }

    /**
     * No-op by default; runs through onViewAttachedToWindow, as onViewDetached runs through
     * onViewDetachedFromWindow.
     */
    default void onViewAttached(RecyclerView.ViewHolder holder) {
    }

    default void onViewDetached(RecyclerView.ViewHolder holder) {
    }

    @Override
    default RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
        return onCreateViewHolder(context, parent);
    }

    @Override
    default void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        onBindViewHolder(holder, position, item);
    }

    @Override
    default void onBind(RecyclerView.ViewHolder holder, int position, Object item, List<?> payloads) {
        // The payload list is passed on as received, with no filtering or empty check.
        onBindViewHolderPayloads(holder, position, item, payloads);
    }

    @Override
    default void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        onViewAttached(holder);
    }

    @Override
    default void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        onViewDetached(holder);
    }
}
