/*
 * View holder that keeps the video-generation message binding so bind code can reach its views;
 * its root is the item view.
 */
package app.chat2;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemChatMsgVideoGenerationBinding;

public final class VideoGenHolder extends RecyclerView.ViewHolder {
    public final ItemChatMsgVideoGenerationBinding binding;

    public VideoGenHolder(ItemChatMsgVideoGenerationBinding videoGenerationBinding) {
        super(videoGenerationBinding.getRoot());
        this.binding = videoGenerationBinding;
    }
}
