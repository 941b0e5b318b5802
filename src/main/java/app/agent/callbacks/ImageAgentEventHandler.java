/*
 * Serves ImageAgentActivity as both an adapter item-click listener and an activity-result
 * callback. For clicks, the mode chosen at construction decides the target: mode 1 selects a
 * style, and any other mode opens SelectImageActivity for the tapped editing option. The
 * activity-result path ignores mode and copies the returned "ask_content" text into the ask input
 * view.
 */
package app.agent.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.bean.AgentParamsConfigOptionsData;
import com.bridevan.zentarex.databinding.ActivityImageAgentBinding;
import com.bridevan.zentarex.ui.agent.ImageAgentActivity;
import com.bridevan.zentarex.ui.agent.SelectImageActivity;
import kotlin.collections.CollectionsKt;

public final class ImageAgentEventHandler implements androidx.activity.result.ActivityResultCallback<ActivityResult>, com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener {
    public final int mode;
    public final ImageAgentActivity activity;

    public ImageAgentEventHandler(ImageAgentActivity imageAgentActivity, int mode) {
        this.mode = mode;
        this.activity = imageAgentActivity;
    }

    @Override
    public void onClick(com.chad.library.adapter4.BaseQuickAdapter adapter, View view, int position) {
        ImageAgentActivity activity = this.activity;
        switch (mode) {
            case 1:
                int DEFAULT_STATE = ImageAgentActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                // The position goes straight to selectStyle; the adapter and view are not used in
                // this mode.
                activity.selectStyle(position);
                return;
            default:
                int DEFAULT_STATE_0 = ImageAgentActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
                com.chad.library.adapter4.BaseQuickAdapter itemAdapter = activity.imageEditingItemAdapter;
                if (itemAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageEditingItemAdapter");
                    throw null;
                }
                // getOrNull returns null for a position outside the item list, which leads to the
                // server-error toast below instead of an exception.
                AgentParamsConfigOptionsData data = (AgentParamsConfigOptionsData) CollectionsKt.getOrNull(itemAdapter.getItems(),position);
                if (data != null) {
                    Intent intent = new Intent(activity, SelectImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("create_type_select_image_activity", data.getCode());
                    bundle.putString("image_edit_name", data.getName());
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                } else {
                    // Reached when no option exists at the tapped position; the user sees the
                    // txt_server_error string and no activity is opened.
                    activity.showToast(activity.getString(R.string.txt_server_error));
                }
                return;
        }
    }

    @Override
    public void onActivityResult(ActivityResult obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int DEFAULT_STATE = ImageAgentActivity.DEFAULT_STATE;
        // -1 is Activity.RESULT_OK; any other result, such as a cancel, leaves the input
        // untouched.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            String str;
            String stringExtra;
            if (intent != null && (stringExtra = intent.getStringExtra("ask_content")) != null) {
                // Surrounding whitespace is trimmed, so "  a red car " becomes "a red car".
                str = kotlin.text.StringsKt.trim(stringExtra).toString();
            } else {
                str = null;
            }
            if (str == null) {
                str = "";
            }
            // A missing intent, a missing extra or whitespace-only text all end up as a blank
            // string here, and the existing input text is kept.
            if (kotlin.text.StringsKt.isBlank(str)) {
                return;
            }
            ((ActivityImageAgentBinding) this.activity.getBinding()).askInputViewImageAgentAct.setInputText(str);
        }
    }
}
