/*
 * Holder for the welcome header row; it keeps the caller-inflated binding so binders can set its
 * views.
 */
package app.chat2;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatWelcomeHeaderBinding;

public final class WelcomeHeaderViewHolder extends RecyclerView.ViewHolder {

        public final ItemChatWelcomeHeaderBinding binding;

        public WelcomeHeaderViewHolder(ItemChatWelcomeHeaderBinding b) {
            super(b.getRoot());
            binding = b;
        }

    }
