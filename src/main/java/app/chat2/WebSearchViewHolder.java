/*
 * Holds one ItemChatMsgToolsWebSearchBinding row. The public constructor inflates it from the
 * parent's context, and the private one makes its root the item view.
 */
package app.chat2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatMsgToolsWebSearchBinding;

public final class WebSearchViewHolder extends RecyclerView.ViewHolder {
    public final ItemChatMsgToolsWebSearchBinding binding;

    public WebSearchViewHolder(ViewGroup viewGroup) {
        // attachToParent is false because RecyclerView attaches item views itself, while the
        // parent supplies layout params.
        this(ItemChatMsgToolsWebSearchBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    private WebSearchViewHolder(ItemChatMsgToolsWebSearchBinding bind) {
        super(bind.getRoot());
        this.binding = bind;
    }
}
