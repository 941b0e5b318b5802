package adapterbase;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Multi-type list adapter: each view type is served by the delegate registered under it in
 * {@link #delegates}. {@link #items} always mirrors the adapter's current list.
 */
public abstract class BaseDelegateAdapter extends BaseMultiItemAdapter<Object> {
    /** The delegates by view type; put registers one with the adapter. */
    public final Delegates delegates = new Delegates();
    public List items;

    public BaseDelegateAdapter() {
        super(new ArrayList<>());
        this.items = getItems();
    }

    @Override
    public void setItems(List<?> list) {
        super.setItems(list);
        this.items = list;
    }

    /** The current list, made mutable in place when it is not. */
    public List getDataList() {
        if (!(this.items instanceof ArrayList)) {
            setItems(new ArrayList<>(this.items));
        }
        return this.items;
    }

    public List getData() {
        return getItems();
    }

    /** Replaces the whole list. */
    public void setDiffNewData(List<?> list) {
        submitList(list);
    }

    public void addData(int position, Collection<?> newData) {
        addAll(position, newData);
    }

    public final class Delegates {
        public void put(int viewType, BaseMultiItemAdapter.OnMultiItemAdapterListener delegate) {
            addItemType(viewType, delegate);
        }
    }
}
