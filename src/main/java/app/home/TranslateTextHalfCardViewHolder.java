/*
 * Holds an ItemHomeTranslateTextHalfCardBinding, passing its root to RecyclerView as the item view
 * and storing the binding so bind code can set its child views.
 */
package app.home;

import com.bridevan.zentarex.databinding.ItemHomeTranslateTextHalfCardBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class TranslateTextHalfCardViewHolder extends RecyclerView.ViewHolder {
    public final ItemHomeTranslateTextHalfCardBinding binding;

    public TranslateTextHalfCardViewHolder(ItemHomeTranslateTextHalfCardBinding itemHomeTranslateTextHalfCardBinding) {
        super(itemHomeTranslateTextHalfCardBinding.getRoot());
        this.binding = itemHomeTranslateTextHalfCardBinding;
    }
}
