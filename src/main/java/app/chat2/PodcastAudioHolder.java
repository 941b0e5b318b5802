/*
 * View holder that keeps the podcast-audio message binding so bind code can reach its views; the
 * binding's root becomes the item view.
 */
package app.chat2;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatMsgGeneratePodcastAudioBinding;

public final class PodcastAudioHolder extends RecyclerView.ViewHolder {
    public final ItemChatMsgGeneratePodcastAudioBinding binding;

    public PodcastAudioHolder(ItemChatMsgGeneratePodcastAudioBinding itemChatMsgGeneratePodcastAudioBinding) {
        super(itemChatMsgGeneratePodcastAudioBinding.getRoot());
        this.binding = itemChatMsgGeneratePodcastAudioBinding;
    }
}
