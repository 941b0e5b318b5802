/*
 * Holder for the welcome questions block that owns one QuestionsAdapter for its lifetime,
 * installed once in a vertical list. ChatWelcomeDelegate swaps only the data and listener on each
 * bind.
 */
package app.chat2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatWelcomeQuestionsBlockBinding;

public final class WelcomeQuestionsViewHolder extends RecyclerView.ViewHolder {

        public final QuestionsAdapter questionsAdapter = new QuestionsAdapter();

        public WelcomeQuestionsViewHolder(ItemChatWelcomeQuestionsBlockBinding itemView) {
            super(itemView.getRoot());
            itemView.questionsInnerRlvChatWelcome.setLayoutManager(new LinearLayoutManager(itemView.getRoot().getContext()));
            itemView.questionsInnerRlvChatWelcome.setAdapter(questionsAdapter);
            // Turns off the inner list's nested scrolling with the outer list.
            itemView.questionsInnerRlvChatWelcome.setNestedScrollingEnabled(false);
        }

    }
