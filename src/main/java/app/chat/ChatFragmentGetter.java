package app.chat;

import com.bridevan.zentarex.ui.chat.ChatFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Variants 0 to 2 return values read through the fragment's activity. Variant 3 and above all return
 * the fragment itself.
 */
public final class ChatFragmentGetter extends Lambda implements Function0 {
    public final ChatFragment $chatFragment;
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public ChatFragmentGetter(ChatFragment chatFragment, int variant) {
        super(0);
        this.variant = variant;
        this.$chatFragment = chatFragment;
    }

    @Override
    public final Object invoke() {
        ChatFragment chatFragment = this.$chatFragment;
        switch (this.variant) {
            case 0:
                return chatFragment.requireActivity().getViewModelStore();
            case 1:
                return chatFragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return chatFragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return chatFragment;
            case 4:
                return chatFragment;
            default:
                return chatFragment;
        }
    }
}
