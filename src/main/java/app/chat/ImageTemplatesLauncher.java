/*
 * Launches the image templates screen or hides the image agent's preview popup for a ChatFragment,
 * the kind fixed at construction choosing which. Every launch goes through the fragment's
 * imageTemplatesReturnLauncher with the same return-prompt flag and entry source 1 and differs
 * only in the templates type: 0 for kinds 0 and 4, 1 for kind 3, and for kind 1 a type taken from
 * the agent key. Kind 2 and every kind above 4 hide the preview popup.
 */
package app.chat;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.bridevan.zentarex.ui.agent.ImageTemplatesActivity;
import com.bridevan.zentarex.ui.chat.ChatFragment;
import com.bridevan.zentarex.ui.chat.view.ImageAgentParamsView;

public final class ImageTemplatesLauncher implements Function0 {
    // Selects which action this instance performs.
    public final int kind;
    public final ChatFragment fragment;

    @Override
    public final Object invoke() {
        ActivityResultLauncher activityResultLauncher;
        switch (this.kind) {
            case 0:
                activityResultLauncher = this.fragment.imageTemplatesReturnLauncher;
                Intent intent = new Intent(this.fragment.requireContext(), ImageTemplatesActivity.class);
                intent.putExtra("image_templates_return_prompt_to_chat", true);
                intent.putExtra("image_templates_entry_source", 1);
                intent.putExtra("image_templates_type", 0);
                activityResultLauncher.launch(intent);
                break;
            case 1:
                // For kind 1, podcast_agent selects type 1 and image_agent type 0; any other or
                // null agent key breaks out without launching anything.
                String agentKey = this.fragment.agentKey;
                int i;
                if ("podcast_agent".equals(agentKey)) {
                    i = 1;
                } else {
                    if (!"image_agent".equals(agentKey)) {
                        break;
                    }
                    i = 0;
                }
                activityResultLauncher = this.fragment.imageTemplatesReturnLauncher;
                Intent intent2 = new Intent(this.fragment.requireContext(), ImageTemplatesActivity.class);
                intent2.putExtra("image_templates_return_prompt_to_chat", true);
                intent2.putExtra("image_templates_entry_source", 1);
                intent2.putExtra("image_templates_type", i);
                activityResultLauncher.launch(intent2);
                break;
            case 2:
                ImageAgentParamsView imageAgentParamsView = this.fragment.imageAgentParamsView;
                // The popup is hidden only when the params view exists; a null view makes this a
                // no-op.
                if (imageAgentParamsView != null) {
                    imageAgentParamsView.setPreviewPopupIsShow(false);
                    break;
                }
                break;
            case 3:
                activityResultLauncher = this.fragment.imageTemplatesReturnLauncher;
                Intent intent3 = new Intent(this.fragment.requireContext(), ImageTemplatesActivity.class);
                intent3.putExtra("image_templates_return_prompt_to_chat", true);
                intent3.putExtra("image_templates_entry_source", 1);
                intent3.putExtra("image_templates_type", 1);
                activityResultLauncher.launch(intent3);
                break;
            case 4:
                activityResultLauncher = this.fragment.imageTemplatesReturnLauncher;
                Intent intent4 = new Intent(this.fragment.requireContext(), ImageTemplatesActivity.class);
                intent4.putExtra("image_templates_return_prompt_to_chat", true);
                intent4.putExtra("image_templates_entry_source", 1);
                intent4.putExtra("image_templates_type", 0);
                activityResultLauncher.launch(intent4);
                break;
            default:
                ImageAgentParamsView imageAgentParamsView2 = this.fragment.imageAgentParamsView;
                if (imageAgentParamsView2 != null) {
                    imageAgentParamsView2.setPreviewPopupIsShow(false);
                    break;
                }
                break;
        }
        // Returns Unit for every kind, whether or not anything was launched.
        return Unit.INSTANCE;
    }

    /**
     * The kind is fixed here, so one instance always performs the same action.
     */
    public ImageTemplatesLauncher(ChatFragment chatFragment, int i) {
        this.kind = i;
        this.fragment = chatFragment;
    }
}
