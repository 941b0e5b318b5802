/*
 * Supplies a ViewModelProvider.Factory for a ChatFragment. Every variant resolves the lazily
 * created owner and returns that owner's default factory when it provides one, and otherwise the
 * fragment's own default factory. The three variant bodies differ only in how they are written,
 * not in what they return.
 */
package app.chat;

import com.bridevan.zentarex.ui.chat.ChatFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatFragmentViewModelOwner extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final ChatFragment $chatFragment;
    /**
     * Holds the Lazy given to the constructor. Reading it forces the owner into being on the first
     * call.
     */
    public final Object $viewModelProvider;

    public ChatFragmentViewModelOwner(ChatFragment chatFragment, Lazy ownerLazy, int variant) {
        super(0);
        this.variant = variant;
        this.$chatFragment = chatFragment;
        this.$viewModelProvider = ownerLazy;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.$viewModelProvider).getValue();
                // An owner that does not implement HasDefaultViewModelProviderFactory is treated
                // like one whose factory is null.
                androidx.lifecycle.HasDefaultViewModelProviderFactory providerOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                if (providerOwner != null) {
                    androidx.lifecycle.ViewModelProvider.Factory provided = providerOwner.getDefaultViewModelProviderFactory();
                    if (provided != null) {
                        return provided;
                    }
                }
                // Fallback when the owner offers no factory.
                return this.$chatFragment.getDefaultViewModelProviderFactory();
            case 1:
                androidx.lifecycle.ViewModelStoreOwner owner2 = (androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.$viewModelProvider).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory providerOwner2 = owner2 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner2 : null;
                if (providerOwner2 != null) {
                    androidx.lifecycle.ViewModelProvider.Factory provided2 = providerOwner2.getDefaultViewModelProviderFactory();
                    if (provided2 != null) {
                        return provided2;
                    }
                }
                return this.$chatFragment.getDefaultViewModelProviderFactory();
            // Any variant other than 0 or 1 lands here, with the same result written as a single
            // conditional.
            default:
                androidx.lifecycle.ViewModelStoreOwner owner3 = (androidx.lifecycle.ViewModelStoreOwner) ((Lazy) this.$viewModelProvider).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory providerOwner3 = owner3 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner3 : null;
                androidx.lifecycle.ViewModelProvider.Factory provided3 = providerOwner3 != null ? providerOwner3.getDefaultViewModelProviderFactory() : null;
                return provided3 == null ? this.$chatFragment.getDefaultViewModelProviderFactory() : provided3;
        }
    }
}
