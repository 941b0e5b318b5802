/*
 * Click listener for AllAgentActivity whose behaviour is fixed by the mode given at construction:
 * mode 0 opens the chat-history drawer, and any other mode starts a super-agent chat. Both paths
 * first hide the keyboard of the ask input view.
 */
package app.agent.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridevan.zentarex.databinding.ActivityAllAgentBinding;
import com.bridevan.zentarex.ui.agent.AllAgentActivity;
import com.bridevan.zentarex.ui.chat.ChatActivity;
import com.bridevan.zentarex.ui.chat.ChatHistoryFragment;
import com.bridevan.zentarex.ui.mine.account.LoginActivity;

import app.core.WebUrls;

public final class AllAgentClickListener implements View.OnClickListener {
    public final int mode;
    public final AllAgentActivity activity;

    public AllAgentClickListener(AllAgentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AllAgentActivity activity = this.activity;
        switch (mode) {
            case 0:
                int DEFAULT_STATE = AllAgentActivity.DEFAULT_STATE;
                ((ActivityAllAgentBinding) activity.getBinding()).askInputViewAllAgentAct.hideKeyboard();
                // With WebUrls.loaded false, the drawer path stops here and LoginActivity is
                // started instead.
                if (!WebUrls.loaded) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    return;
                }
                // showChatHistoryFragment is called only when no history fragment is held yet; if
                // the field is still null afterwards, the lateinit check below throws
                // UninitializedPropertyAccessException.
                if (activity.chatHistoryFragment == null) {
                    activity.showChatHistoryFragment();
                }
                ChatHistoryFragment chatHistoryFragment = activity.chatHistoryFragment;
                if (chatHistoryFragment == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("chatHistoryFragment");
                    throw null;
                }
                // Missing pages are loaded on every press, even when the drawer is already open;
                // only the open() call is skipped in that case.
                chatHistoryFragment.loadMissingPages();
                if (((ActivityAllAgentBinding) activity.getBinding()).drawerLayoutAllAgentAct.isOpen()) {
                    return;
                }
                ((ActivityAllAgentBinding) activity.getBinding()).drawerLayoutAllAgentAct.open();
                return;
            // Every mode other than 0 lands here. The chat opens with agent_key fixed to
            // "super_agent", the same extra AgentFragmentEventHandler sends for that key.
            default:
                int DEFAULT_STATE_1 = AllAgentActivity.DEFAULT_STATE;
                ((ActivityAllAgentBinding) activity.getBinding()).askInputViewAllAgentAct.hideKeyboard();
                Intent intent = new Intent(activity, ChatActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("agent_key", "super_agent");
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return;
        }
    }
}
