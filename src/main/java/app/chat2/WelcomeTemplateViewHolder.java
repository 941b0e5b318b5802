/*
 * Wraps an inflated ItemWelcomeTemplateBinding as a RecyclerView row. The binding's root is the
 * item view, and the public binding gives an adapter its child views.
 */
package app.chat2;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemWelcomeTemplateBinding;

public final class WelcomeTemplateViewHolder extends RecyclerView.ViewHolder {
    public final ItemWelcomeTemplateBinding binding;

    public WelcomeTemplateViewHolder(ItemWelcomeTemplateBinding itemWelcomeTemplateBinding) {
        super(itemWelcomeTemplateBinding.getRoot());
        this.binding = itemWelcomeTemplateBinding;
    }
}
