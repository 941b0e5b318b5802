/*
 * Holder for a welcome message row that wraps a caller-supplied binding, so binding code can reach
 * the layout's views directly.
 */
package app.chat2;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatWelcomeMessageBinding;

public final class WelcomeMessageViewHolder extends RecyclerView.ViewHolder {

        public final ItemChatWelcomeMessageBinding binding;

        public WelcomeMessageViewHolder(ItemChatWelcomeMessageBinding b) {
            super(b.getRoot());
            binding = b;
        }

    }
