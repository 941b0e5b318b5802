package recycler;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import java.util.List;

/**
 * One view type of a multi-type list, under the create/bind names ChatMessageDelegate uses;
 * bridges to BaseMultiItemAdapter's listener.
 */
public interface ItemViewDelegate extends BaseMultiItemAdapter.OnMultiItemAdapterListener<Object, RecyclerView.ViewHolder> {
    RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent);

    void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item);

    /** Without a payload-specific bind, a partial bind is a full bind. */
    default void bindWithPayloads(RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        bindViewHolder(holder, position, item);
    }

    @Override
    default RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
        return createViewHolder(context, parent);
    }

    @Override
    default void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        bindViewHolder(holder, position, item);
    }

    @Override
    default void onBind(RecyclerView.ViewHolder holder, int position, Object item, List<?> payloads) {
        bindWithPayloads(holder, position, item, payloads);
    }
}
