/*
 * Holder for the welcome templates block. It keeps the binding so the delegate can show, hide and
 * title the block, and owns one TemplatesAdapter installed once in a horizontal list.
 */
package app.chat2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatWelcomeTemplatesBlockBinding;

public final class WelcomeTemplatesViewHolder extends RecyclerView.ViewHolder {
        public final ItemChatWelcomeTemplatesBlockBinding binding;
        public final TemplatesAdapter templatesAdapter = new TemplatesAdapter();

        public WelcomeTemplatesViewHolder(ItemChatWelcomeTemplatesBlockBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

            // Lays the list out horizontally and not reversed; nested scrolling is turned off
            // below, as in the questions block.
            itemView.templatesInnerRlvChatWelcome.setLayoutManager(new LinearLayoutManager(itemView.getRoot().getContext(), LinearLayoutManager.HORIZONTAL,false));
            itemView.templatesInnerRlvChatWelcome.setAdapter(templatesAdapter);
            itemView.templatesInnerRlvChatWelcome.setNestedScrollingEnabled(false);
        }

    }
