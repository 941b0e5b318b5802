/*
 * Creates and binds text message rows for the multi-type chat adapter. onCreate inflates an
 * ItemChatMsgTextBinding into a TextMsgHolder. onBind then renders the first content part as
 * markdown: fully once the stream is complete, or through the typing printer while it is still
 * streaming. Completed messages also show a tools row with speak, copy, share and more buttons,
 * whose states follow the message's audio and share flags. Button clicks go back to callbacks on
 * the owning ChatMessageAdapter.
 */
package app.chat2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ClickHandler;
import app.click.ViewWrapper;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.bean.ChatMessage;
import com.bridevan.zentarex.common.markdown.MarkDownView;
import com.bridevan.zentarex.databinding.ItemChatMsgTextBinding;
import com.bridevan.zentarex.ui.widget.AudioWaveView;
import zentarex.util.SideSheetHelper;

import java.util.List;

public final class TextMessageDelegate implements com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener {
    public final ChatMessageAdapter owner;

    public TextMessageDelegate(ChatMessageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object data, List payloads) {
        // Defers payload binds to the interface's default implementation rather than handling
        // payloads here.
        com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((TextMsgHolder) holder, position, (ChatMessage) data, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int itemViewType) {
        // Inflated without attaching to parent, since RecyclerView attaches the item view itself.
        ItemChatMsgTextBinding bindingInflate = ItemChatMsgTextBinding.inflate(LayoutInflater.from(context), parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bindingInflate, "inflate(...)");
        return new TextMsgHolder(bindingInflate);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, Object payload) {
        TextMsgHolder holder1 = (TextMsgHolder) viewHolder;
        ChatMessage data = (ChatMessage) payload;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder1, "holder");
        // A null item leaves the recycled holder's views as they were.
        if (data == null) {
            return;
        }
        ItemChatMsgTextBinding binding = holder1.binding;
        LinearLayout linearLayout = binding.toolsLlTextMsgItem;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "toolsLlTextMsgItem");
        // Hidden up front so a recycled holder never shows the tools row while a message is still
        // streaming; only the complete branch shows it again.
        SideSheetHelper.hide(linearLayout);
        MarkDownView markDownView =  binding.markDownTvTextMsgItem;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(markDownView, "markDownTvTextMsgItem");
        // Tagging with the message id lets other code match this view to its message.
        markDownView.setTag(data.getId());
        // Only the first content part is rendered; a message with no parts renders as an empty
        // string.
        String str = !data.getMessageContent().isEmpty() ? data.getMessageContent().get(0).getText() : "";
        if (data.isStreamComplete()) {
            // Stops any typing animation left over from streaming before the full text is set at
            // once.
            markDownView.printerView.stop();
            markDownView.setMarkDownString(str);
            // Reuses the existing RecyclerView layout params when present; otherwise it creates
            // wrap-content params. Either way, the bottom margin is reset to 0 and reapplied.
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams;
            if (layoutParams instanceof RecyclerView.LayoutParams) {
                marginLayoutParams = (RecyclerView.LayoutParams) layoutParams;
            } else {
                marginLayoutParams = null;
            }
            if (marginLayoutParams == null) {
                marginLayoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            marginLayoutParams.bottomMargin = 0;
            binding.getRoot().setLayoutParams(marginLayoutParams);
            // Audio has three states, and each branch sets all three speak views and the
            // background, because recycled holders keep whatever the last bind left. Playing shows
            // the wave and animates it on the unselected background. Loading shows the spinner and
            // idle shows the icon, both on the selected background with the wave stopped.
            if (data.isAudioPlaying()) {
                AudioWaveView audioWaveView = binding.speakPlayingTextMsgItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(audioWaveView, "speakPlayingTextMsgItem");
                SideSheetHelper.makeVisible(audioWaveView);
                ProgressBar progressBar = binding.speakLoadingTextMsgItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "speakLoadingTextMsgItem");
                SideSheetHelper.hide(progressBar);
                AppCompatImageView appCompatImageView = binding.speakImgTextMsgItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView, "speakImgTextMsgItem");
                SideSheetHelper.hide(appCompatImageView);
                binding.speakClTextMsgItem.setBackgroundResource(R.drawable.top_right_10_bottom_right_10_bottom_left_10_corners_action_bg);
                AudioWaveView audioWaveView1 = binding.speakPlayingTextMsgItem;

                if (audioWaveView1 != null) {
                    audioWaveView1.startAnimation();
                }
            } else if (data.isAudioLoading()) {
                ProgressBar progressBar2 = binding.speakLoadingTextMsgItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar2, "speakLoadingTextMsgItem");
                SideSheetHelper.makeVisible(progressBar2);
                AppCompatImageView appCompatImageView2 = binding.speakImgTextMsgItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "speakImgTextMsgItem");
                SideSheetHelper.hide(appCompatImageView2);
                AudioWaveView audioWaveView2 = binding.speakPlayingTextMsgItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(audioWaveView2, "speakPlayingTextMsgItem");
                SideSheetHelper.hide(audioWaveView2);
                binding.speakClTextMsgItem.setBackgroundResource(R.drawable.top_right_10_bottom_right_10_bottom_left_10_corners_action_bg_selected);
                AudioWaveView audioWaveView3 = binding.speakPlayingTextMsgItem;
                if (audioWaveView3 != null) {
                    audioWaveView3.stopAnimation();
                }
            } else {
                AppCompatImageView appCompatImageView3 = binding.speakImgTextMsgItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "speakImgTextMsgItem");
                SideSheetHelper.makeVisible(appCompatImageView3);
                ProgressBar progressBar3 = binding.speakLoadingTextMsgItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar3, "speakLoadingTextMsgItem");
                SideSheetHelper.hide(progressBar3);
                AudioWaveView audioWaveView4 = binding.speakPlayingTextMsgItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(audioWaveView4, "speakPlayingTextMsgItem");
                SideSheetHelper.hide(audioWaveView4);
                binding.speakClTextMsgItem.setBackgroundResource(R.drawable.top_right_10_bottom_right_10_bottom_left_10_corners_action_bg_selected);
                AudioWaveView audioWaveView5 = binding.speakPlayingTextMsgItem;
                if (audioWaveView5 != null) {
                    audioWaveView5.stopAnimation();
                }
            }
            // While a share is loading, the spinner replaces the share icon; otherwise the icon
            // returns and the spinner is hidden.
            if (data.isShareLoading()) {
                AppCompatImageView appCompatImageView4 = binding.shareImgTextMsgItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "shareImgTextMsgItem");
                SideSheetHelper.hide(appCompatImageView4);
                ProgressBar progressBar4 = binding.shareLoadingTextMsgItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar4, "shareLoadingTextMsgItem");
                SideSheetHelper.makeVisible(progressBar4);
            } else {
                AppCompatImageView appCompatImageView5 = binding.shareImgTextMsgItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "shareImgTextMsgItem");
                SideSheetHelper.makeVisible(appCompatImageView5);
                ProgressBar progressBar5 = binding.shareLoadingTextMsgItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar5, "shareLoadingTextMsgItem");
                SideSheetHelper.hide(progressBar5);
            }
            LinearLayout linearLayout2 = binding.toolsLlTextMsgItem;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout2, "toolsLlTextMsgItem");
            SideSheetHelper.makeVisible(linearLayout2);
        } else {
            // Clears any previous text first, so the printer starts from an empty view while
            // streaming.
            markDownView.setMarkDownString("");
            markDownView.startPrinting(str);
        }

        // Listeners are reattached on every bind because each captures this bind's position,
        // holder or message; stale ones on recycled holders would act on the wrong row.
        markDownView.setMarkDownClickListener(new ViewWrapper(this.owner, position, holder1,10));

        binding.moreImgTextMsgItem.setOnClickListener(new ChatClickListener(owner, holder1, data));
        // Kinds 0, 1 and 2 route speak, copy and share to the adapter's scriptHolderT,
        // scriptHolderU and scriptHolderV callbacks.
        binding.speakClTextMsgItem.setOnClickListener(new ToolClickListener(owner, position, 0));

        binding.copyImgTextMsgItem.setOnClickListener(new ToolClickListener(owner, position, 1));
        binding.toCopyImgTextMsgItem.setOnClickListener(new ClickHandler(27, holder1));
        binding.shareImgTextMsgItem.setOnClickListener(new ToolClickListener(owner, position, 2));
    }
}
