/*
 * Holds one ItemChatMsgToolsImageSearchBinding row. The public constructor inflates it from the
 * parent's context, and the private one makes its root the item view.
 */
package app.chat2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatMsgToolsImageSearchBinding;

public final class ImageSearchViewHolder extends RecyclerView.ViewHolder {
    public final ItemChatMsgToolsImageSearchBinding binding;

    public ImageSearchViewHolder(ViewGroup viewGroup) {
        // attachToParent is false because RecyclerView attaches item views itself, while the
        // parent still supplies layout params.
        this(ItemChatMsgToolsImageSearchBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    private ImageSearchViewHolder(ItemChatMsgToolsImageSearchBinding bind) {
        super(bind.getRoot());
        this.binding = bind;
    }
}
