/*
 * Listens for taps on template items and for pull-to-refresh on the image-templates screen. A tap
 * looks up the template at that position in the activity's adapter and opens a popup for it: an
 * audio popup when agentType is 1, a prompt popup otherwise. Each popup gets a
 * TemplatesLoadCallback that passes the chosen prompt to dispatchAsk. A pull reloads the list
 * through refreshTemplates.
 */
package app.agent.callbacks;

import android.view.View;

import com.bridevan.zentarex.common.bean.ImageTemplates;
import com.bridevan.zentarex.ui.agent.ImageTemplatesActivity;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.speech.AppNavigator;
import app.suppliers.ObjectSupplier;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kotlin.collections.CollectionsKt;

public final class TemplatesListener implements OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final ImageTemplatesActivity activity;

    public TemplatesListener(ImageTemplatesActivity imageTemplatesActivity) {
        this.activity = imageTemplatesActivity;
    }

    @Override // adapter.ItemClickListener
    public final void onClick(BaseQuickAdapter baseAdapter, View view, int i) {
        int i2 = ImageTemplatesActivity.DEFAULT_CODE;
        // The adapter passed in is only null-checked; items are read from the activity's
        // imageTemplatesAdapter.
        Intrinsics.checkNotNullParameter(baseAdapter, "<unused var>");
        ImageTemplatesActivity imageTemplatesActivity = this.activity;
        BaseQuickAdapter baseAdapter2 = imageTemplatesActivity.imageTemplatesAdapter;
        if (baseAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageTemplatesAdapter");
            throw null;
        }
        // getOrNull returns null for a position outside the list, and such a tap does nothing.
        ImageTemplates imageTemplates = (ImageTemplates) CollectionsKt.getOrNull(baseAdapter2.getItems(), i);
        if (imageTemplates != null) {
            int agentType = imageTemplatesActivity.getAgentType();
            if (agentType == 1) {
                String name = imageTemplates.getName();
                String coverImage = imageTemplates.getCoverImage();
                String audioUrl = imageTemplates.getAudioUrl();
                String prompt = imageTemplates.getPrompt();
                // Callback index 1 sends the prompt picked in the audio popup to dispatchAsk.
                AppNavigator.showAudioPopup(imageTemplatesActivity, name, coverImage, audioUrl, prompt, new TemplatesLoadCallback(imageTemplatesActivity, 1), null, 64);
                return;
            }
            String name2 = imageTemplates.getName();
            String prompt2 = imageTemplates.getPrompt();
            // Callback index 2 also sends the selected prompt to dispatchAsk. In this call the
            // cover image comes after the prompt, unlike in the audio popup call.
            AppNavigator.showPromptPopup(imageTemplatesActivity, name2, prompt2, imageTemplates.getCoverImage(), new TemplatesLoadCallback(imageTemplatesActivity, 2), null, new ObjectSupplier(26), 32);
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int i = ImageTemplatesActivity.DEFAULT_CODE;
        // Pull-to-refresh hands the reload to the activity.
        this.activity.refreshTemplates();
    }
}
