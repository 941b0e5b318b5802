package app.chat2;

import com.bridevan.zentarex.common.bean.UploadFileResultData;

import java.util.List;

/**
 * With kind 0 the list shows the uploaded files plus one extra trailing row. Other kinds use the
 * superclass counts and types.
 */
public final class UploadFileListAdapter extends adapterbase.BaseDelegateAdapter {

    /** The ask input's attachment list (kind 0). */
    public UploadFileListAdapter() {
        this(0);
    }

    /**
     * Calls listener with the clicked child view, the row position and the row's item when a child
     * view with viewId is clicked.
     */
    public final void addItemClickListener(int viewId, kotlin.jvm.functions.Function3<android.view.View, Integer, Object, kotlin.Unit> listener) {
        addOnItemChildClickListener(viewId, (adapter, view, position) -> listener.invoke(view, position, getItem(position)));
    }

    public UploadFileListAdapter(int kind) {
        // The superclass constructor calls neither getItemCount nor getItemViewType, so kind is set
        // after it.
        super();
        this.kind = kind;
    }

    @Override
    public final int getItemCount(List items) {
        switch (kind) {
            case 0:
                // One extra trailing item after the uploaded files
                return items.size() + 1;
            default:
                return super.getItemCount(items);
        }
    }

    @Override
    public final int getItemViewType(int position, List list) {
        switch (kind) {
            case 0:
                if (position < list.size()) {
                    return ((UploadFileResultData) list.get(position)).getCardType();
                }
                // The trailing slot after the last file always gets view type 2. For example, with
                // 3 files, position 3 is type 2.
                return 2;
            default:
                return super.getItemViewType(position, list);
        }
    }

    public final int kind;
}
