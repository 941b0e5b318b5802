/*
 * Holds one ItemVideoEffectPreviewBinding row. The public constructor inflates it from the
 * parent's context, and the private one makes its root the item view.
 */
package app.chat2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemVideoEffectPreviewBinding;

public final class VideoEffectPreviewViewHolder extends RecyclerView.ViewHolder {
    public final ItemVideoEffectPreviewBinding binding;

    public VideoEffectPreviewViewHolder(ViewGroup viewGroup) {
        // attachToParent is false because RecyclerView attaches item views itself, while the
        // parent still supplies layout params.
        this(ItemVideoEffectPreviewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    private VideoEffectPreviewViewHolder(ItemVideoEffectPreviewBinding bind) {
        super(bind.getRoot());
        this.binding = bind;
    }
}
