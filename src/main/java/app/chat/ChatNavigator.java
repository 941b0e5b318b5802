/*
 * Two-argument callback for a chat fragment that starts a media activity and returns Unit. In mode
 * 0 the arguments are a message index and audio player args. The index is looked up in the chat
 * adapter, and AudioPlayerActivity starts with the args plus, when a message is found, its id. In
 * any other mode the arguments are a video URL and a cover URL, which are passed to
 * ChatVideoPreviewActivity. The only state is the mode and the fragment, both fixed at
 * construction.
 */
package app.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.adapter.ItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.bridevan.zentarex.common.bean.AudioPlayerArgs;
import com.bridevan.zentarex.common.bean.ChatMessage;
import com.bridevan.zentarex.ui.chat.AudioPlayerActivity;
import com.bridevan.zentarex.ui.chat.ChatFragment;
import com.bridevan.zentarex.ui.chat.ChatVideoPreviewActivity;

public final class ChatNavigator implements Function2 {
    // 0 opens the audio player, any other value opens the video preview
    public final int type;
    public final ChatFragment fragment;

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.type) {
            case 0:
                // Unboxing throws if the index argument is null.
                int intValue = (Integer) first;
                AudioPlayerArgs args = (AudioPlayerArgs) second;
                Intrinsics.checkNotNullParameter(args, "args");
                ItemAdapter baseAdapter = fragment.chatMessageAdapter;
                // A null adapter means the property was never assigned; the helper throws, so the
                // following throw is never reached.
                if (baseAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatMessageAdapter");
                    throw null;
                }
                // getOrNull gives null for an out-of-range index, such as 5 in a three-item list,
                // so the player still opens, only without chat_msg_id.
                ChatMessage chatMessage = (ChatMessage) CollectionsKt.getOrNull(baseAdapter.items, intValue);
                Intent intent = new Intent(fragment.requireContext(), AudioPlayerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("audio_player_args", args);
                if (chatMessage != null) {
                    bundle.putString("chat_msg_id", chatMessage.getId());
                }
                intent.putExtras(bundle);
                // The activity starts from the hosting activity, while the video branch starts
                // from the fragment's context.
                fragment.requireActivity().startActivity(intent);
                return Unit.INSTANCE;
            default:
                String videoUrl = (String) first;
                String coverUrl = (String) second;
                Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
                Intrinsics.checkNotNullParameter(coverUrl, "coverUrl");
                // requireContext throws if the fragment is detached when the callback fires.
                Context context = fragment.requireContext();
                Intent videoIntent = new Intent(context, ChatVideoPreviewActivity.class);
                Bundle videoBundle = new Bundle();
                videoBundle.putString("intent_video_url", videoUrl);
                videoBundle.putString("intent_cover_url", coverUrl);
                videoIntent.putExtras(videoBundle);
                context.startActivity(videoIntent);
                return Unit.INSTANCE;
        }
    }

    public ChatNavigator(ChatFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
