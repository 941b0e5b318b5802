package app.chat;

import com.bridevan.zentarex.ui.chat.ChatHistoryFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Variants 0 to 2 return values read through the fragment's activity. Any other variant returns the
 * fragment itself.
 */
public final class ChatHistoryFragmentGetter extends Lambda implements Function0 {
    public final ChatHistoryFragment $chatFragment;
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public ChatHistoryFragmentGetter(ChatHistoryFragment chatHistoryFragment, int variant) {
        super(0);
        this.variant = variant;
        this.$chatFragment = chatHistoryFragment;
    }

    @Override
    public final Object invoke() {
        ChatHistoryFragment chatHistoryFragment = this.$chatFragment;
        switch (this.variant) {
            case 0:
                return chatHistoryFragment.requireActivity().getViewModelStore();
            case 1:
                return chatHistoryFragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return chatHistoryFragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return chatHistoryFragment;
        }
    }
}
