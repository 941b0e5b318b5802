/*
 * Holds the binding of a video feed row, keeps its PlayerView at hand, and carries a paused flag.
 */
package app.feed;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemDiscoverLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoverVideoViewHolder extends RecyclerView.ViewHolder {
    public final ItemDiscoverLayoutBinding binding;

    public final PlayerView playerView;

    /**
     * While true, DiscoverFeedAdapter.updateProgress leaves this row's time bar unchanged.
     */
    public boolean paused;

    public DiscoverVideoViewHolder(ItemDiscoverLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        PlayerView playerViewVar = binding.playerDiscoverItem;
        Intrinsics.checkNotNullExpressionValue(playerViewVar, "playerDiscoverItem");
        this.playerView = playerViewVar;
        // Only checks that the time bar exists; no reference to it is kept.
        Intrinsics.checkNotNullExpressionValue(binding.timeBarDiscoverItem, "timeBarDiscoverItem");
    }
}
