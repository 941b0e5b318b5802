/*
 * Holds the inflated audio-row binding so FeedItemDelegate can reach its views on bind; the
 * binding's root becomes the holder's itemView.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemDiscoverAudioLayoutBinding;

public final class AudioViewHolder extends RecyclerView.ViewHolder {
    public final ItemDiscoverAudioLayoutBinding binding;

    public AudioViewHolder(ItemDiscoverAudioLayoutBinding itemDiscoverAudioLayoutBinding) {
        super(itemDiscoverAudioLayoutBinding.getRoot());
        this.binding = itemDiscoverAudioLayoutBinding;
    }
}
