/*
 * Single-item adapter for a recommendation header: it inflates the header layout and wraps its
 * root view in a RecommendedHeadViewHolder.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.LayoutRecommendedHeadItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendedHeadAdapter extends com.chad.library.adapter4.BaseSingleItemAdapter {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        LayoutRecommendedHeadItemBinding binding = LayoutRecommendedHeadItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Only the root view is passed on, so the holder has no typed access to the header's child
        // views.
        return new RecommendedHeadViewHolder(binding.getRoot());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        RecommendedHeadViewHolder recommendedHeadViewHolder = (RecommendedHeadViewHolder) viewHolder;
        // The item must be a String, or this cast throws.
        String text = (String) item;
    }
}
