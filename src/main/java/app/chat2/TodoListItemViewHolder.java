/*
 * Holds one ItemChatMsgToolsTodoListItemBinding row. The public constructor inflates it from the
 * parent's context, and the private one makes its root the item view.
 */
package app.chat2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatMsgToolsTodoListItemBinding;

public final class TodoListItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemChatMsgToolsTodoListItemBinding binding;

    public TodoListItemViewHolder(ViewGroup viewGroup) {
        // attachToParent is false because RecyclerView attaches item views itself, while the
        // parent still supplies layout params.
        this(ItemChatMsgToolsTodoListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    private TodoListItemViewHolder(ItemChatMsgToolsTodoListItemBinding bind) {
        super(bind.getRoot());
        this.binding = bind;
    }
}
