/*
 * Runnable that resets a piece of chat UI state for its fragment. In mode 0 it drops the params
 * animator reference. Any other mode reopens the upload area, but only for the translate agent.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

import com.bridevan.zentarex.databinding.FragmentChatBinding;
import com.bridevan.zentarex.ui.chat.AskInputView;
import com.bridevan.zentarex.ui.chat.ChatFragment;

public final class ChatResetTask implements Runnable {
    // 0 clears the animator, any other value reopens the upload area for the translate agent
    public final int type;
    public final ChatFragment fragment;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // This only clears the field; the animator is not cancelled here.
                fragment.agentParamsAnimator = null;
                return;
            default:
                ChatFragment fragment = (ChatFragment) this.fragment;
                if (Intrinsics.areEqual(fragment.agentKey, "translate_agent")) {
                    AskInputView askInputView = ((FragmentChatBinding) fragment.getBinding()).askInputViewChatAct;
                    // The visibility check keeps showUploadArea from running again while the area
                    // is already shown.
                    if (!askInputView.uploadVisible) {
                        askInputView.showUploadArea();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public ChatResetTask(ChatFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
