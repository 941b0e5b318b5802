/*
 * Handles three clicks on the image-templates screen, picked by index. Index 0 closes the screen,
 * and 1 opens the chat-history drawer. Any other index opens the chat screen for this agent and
 * closes the templates screen. The drawer path runs only when WebUrls.loaded is true; otherwise
 * the login screen opens instead.
 */
package app.agent.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.core.WebUrls;
import com.bridevan.zentarex.databinding.ActivityImageTemplatesBinding;
import com.bridevan.zentarex.ui.agent.ImageTemplatesActivity;
import com.bridevan.zentarex.ui.chat.ChatActivity;
import com.bridevan.zentarex.ui.chat.ChatHistoryFragment;
import com.bridevan.zentarex.ui.mine.account.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TemplatesClickListener implements View.OnClickListener {
    public final ImageTemplatesActivity activity;
    public final int index;

    public TemplatesClickListener(ImageTemplatesActivity imageTemplatesActivity, int i) {
        this.index = i;
        this.activity = imageTemplatesActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageTemplatesActivity imageTemplatesActivity = this.activity;
        switch (this.index) {
            case 0:
                int i = ImageTemplatesActivity.DEFAULT_CODE;
                imageTemplatesActivity.finish();
                break;
            case 1:
                int i2 = ImageTemplatesActivity.DEFAULT_CODE;
                if (!WebUrls.loaded) {
                    // Nothing else happens on this path, and the drawer stays closed.
                    imageTemplatesActivity.startActivity(new Intent(imageTemplatesActivity, LoginActivity.class));
                    break;
                } else {
                    // The field is read again after this. If ensureChatHistoryFragment left it
                    // null, the else branch throws UninitializedPropertyAccessException.
                    if (imageTemplatesActivity.chatHistoryFragment == null) {
                        imageTemplatesActivity.ensureChatHistoryFragment();
                    }
                    ChatHistoryFragment chatHistoryFragment = imageTemplatesActivity.chatHistoryFragment;
                    if (chatHistoryFragment != null) {
                        // loadMissingPages runs on every such click, even when the drawer is
                        // already open; the drawer is opened only if it is closed.
                        chatHistoryFragment.loadMissingPages();
                        if (!((ActivityImageTemplatesBinding) imageTemplatesActivity.getBinding()).drawerLayoutImageTemplatesAct.isOpen()) {
                            ((ActivityImageTemplatesBinding) imageTemplatesActivity.getBinding()).drawerLayoutImageTemplatesAct.open();
                            break;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("chatHistoryFragment");
                        throw null;
                    }
                }
                break;
            default:
                int i3 = ImageTemplatesActivity.DEFAULT_CODE;
                Intent intent = new Intent(imageTemplatesActivity, ChatActivity.class);
                Bundle bundle = new Bundle();
                // agentType 1 selects "podcast_agent"; any other value, for example 0, selects
                // "image_agent".
                bundle.putString("agent_key", imageTemplatesActivity.getAgentType() == 1 ? "podcast_agent" : "image_agent");
                intent.putExtras(bundle);
                imageTemplatesActivity.startActivity(intent);
                // finish comes after startActivity, so the templates screen closes once the chat
                // screen has been launched.
                imageTemplatesActivity.finish();
                break;
        }
    }
}
