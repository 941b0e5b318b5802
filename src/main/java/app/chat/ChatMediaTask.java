/*
 * Runnable that opens one of two effect screens for a position in a message list, but only while
 * the chat fragment is still attached. The constructor that is called sets the mode. Mode 0
 * scrolls the music params view to the position and shows the music effect detail. Mode 1 shows
 * the video effect popup. The attachment check runs when the task runs, so a task posted earlier
 * does nothing once the fragment is gone.
 */
package app.chat;

import app.annotation.MultiCaseLambda;
import app.speech.AppNavigator;

import android.content.Context;

import com.bridevan.zentarex.ui.chat.ChatFragment;
import com.bridevan.zentarex.ui.chat.view.MusicAgentParamsView;

import java.util.ArrayList;

public final class ChatMediaTask implements Runnable {
    // 0 shows the effect detail, 1 shows the effect popup
    public final int type;
    public final ChatFragment fragment;
    public final int position;
    public final ArrayList messages;

    /**
     * Placing the int before the list selects mode 0.
     */
    public ChatMediaTask(ChatFragment fragment, int position, ArrayList messages) {
        this.type = 0;
        this.fragment = fragment;
        this.position = position;
        this.messages = messages;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ChatFragment fragment = (ChatFragment) this.fragment;
                // requireContext throws on a detached fragment, so without this check a late run
                // would crash instead of doing nothing.
                if (fragment.isAdded()) {
                    MusicAgentParamsView musicAgentParamsView = fragment.musicAgentParamsView;
                    int position = this.position;
                    // A null params view only skips the scroll; the detail still opens at the same
                    // position.
                    if (musicAgentParamsView != null) {
                        musicAgentParamsView.scrollToEffect(position);
                    }
                    Context context = fragment.requireContext();
                    ArrayList messages = (ArrayList) this.messages;
                    AppNavigator.showMusicEffectDetail(context, messages, position, new MultiCaseLambda(messages, fragment));
                    return;
                }
                return;
            default:
                ChatFragment hostFragment = (ChatFragment) this.fragment;
                if (hostFragment.isAdded()) {
                    Context hostContext = hostFragment.requireContext();
                    ChatFragmentCallback callback = new ChatFragmentCallback(hostFragment, 23);
                    AppNavigator.showVideoEffectPopup(hostContext, this.messages, this.position, callback);
                    return;
                }
                return;
        }
    }

    /**
     * Only the parameter order tells this constructor apart from the first; here the list before
     * the int selects mode 1.
     */
    public ChatMediaTask(ChatFragment fragment, ArrayList messages, int position) {
        this.type = 1;
        this.fragment = fragment;
        this.messages = messages;
        this.position = position;
    }
}
