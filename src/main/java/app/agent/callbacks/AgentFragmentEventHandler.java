/*
 * Handles pull-to-refresh and item taps on the agent list for an AgentFragment. A refresh goes to
 * the fragment's ChatViewModel. A tap reads the tapped AgentData key and routes by it: five keys
 * open their own activities, the PDF key starts a file pick, and every other key opens
 * ChatActivity. The fragment's pendingUpload flag is set by FileUploadCoroutine, so a PDF pick is
 * refused while an upload is marked as running.
 */
package app.agent.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.zentarex.common.bean.AgentData;
import com.bridevan.zentarex.ui.agent.AgentFragment;
import com.bridevan.zentarex.ui.agent.ImageAgentActivity;
import com.bridevan.zentarex.ui.agent.ImageRecognitionActivity;
import com.bridevan.zentarex.ui.agent.PodcastAgentActivity;
import com.bridevan.zentarex.ui.agent.WeatherAgentActivity;
import com.bridevan.zentarex.ui.agent.YouTuBeActivity;
import com.bridevan.zentarex.ui.chat.ChatActivity;
import com.bridevan.zentarex.ui.mine.account.LoginActivity;

import app.agent.ChatViewModel;
import app.core.WebUrls;
import app.dispatch3.EventStore;
import app.speech.MediaChooserHelper;
import app.media.session.ToastUtil;

public final class AgentFragmentEventHandler implements SwipeRefreshLayout.OnRefreshListener, com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener {
    public final AgentFragment fragment;

    public AgentFragmentEventHandler(AgentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The whole refresh is handed to the fragment's ChatViewModel; nothing here touches the
        // SwipeRefreshLayout itself.
        fragment.getChatViewModel().refresh();
    }

    @Override
    public void onClick(com.chad.library.adapter4.BaseQuickAdapter adapter, View view, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
        // When WebUrls.loaded is false, no item is handled and the tap opens LoginActivity
        // instead, whatever was tapped.
        if (WebUrls.loaded) {
            // The tapped row's data comes from agentAdapter's item list at the tapped position,
            // and its key alone decides the branch below.
            AgentData agentData = (AgentData) fragment.agentAdapter.getItems().get(position);
            switch (agentData.getKey()) {
                case "weather_agent": {
                    Context context = fragment.requireActivity();
                    context.startActivity(new Intent(context, WeatherAgentActivity.class));
                    return;
                }
                case "image_agent": {
                    Context context = fragment.requireActivity();
                    context.startActivity(new Intent(context, ImageAgentActivity.class));
                    return;
                }
                case "image_recognition_agent": {
                    Context context = fragment.requireActivity();
                    context.startActivity(new Intent(context, ImageRecognitionActivity.class));
                    return;
                }
                case "podcast_agent": {
                    Context context = fragment.requireActivity();
                    context.startActivity(new Intent(context, PodcastAgentActivity.class));
                    return;
                }
                case "youtube_summary_agent": {
                    Context context = fragment.requireActivity();
                    context.startActivity(new Intent(context, YouTuBeActivity.class));
                    return;
                }
                case "chat_pdf_agent":
                    // FileUploadCoroutine sets this flag when an upload starts. While it holds,
                    // only a toast saying the PDF is uploading is shown and no picker opens.
                    if (fragment.pendingUpload) {
                        ToastUtil.show("PDF 文件正在上传，请稍候");
                        break;
                    }
                    MediaChooserHelper mediaChooserHelper = fragment.mediaChooserHelper;
                    // mediaChooserHelper is a late-initialised property: if it was never set, this
                    // throws UninitializedPropertyAccessException and no picker opens.
                    if (mediaChooserHelper == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaChooserHelper");
                        throw null;
                    }
                    // Restricts the picker to the application/pdf MIME type; the fragment is
                    // wrapped in an EventStore and passed as the first argument.
                    mediaChooserHelper.pickFile(new EventStore(fragment), new String[]{"application/pdf"});
                    break;
                case "super_agent":
                // "super_agent" and any unlisted key share this branch, and the key is passed
                // unchanged as the "agent_key" extra, so tapping "super_agent" starts ChatActivity
                // with agent_key = "super_agent".
                default:
                    Intent intent2 = new Intent(fragment.requireContext(), ChatActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("agent_key", agentData.getKey());
                    intent2.putExtras(bundle);
                    fragment.requireActivity().startActivity(intent2);
                    return;

            }
        } else {
            Context context = fragment.requireActivity();
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
