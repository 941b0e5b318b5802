/*
 * Handles two events for the PrileLin test screen. Widget actions are shown as a toast, and in
 * debug builds also logged, built from the action type plus any text in the payload. An activity
 * result carrying JSON is rendered by the activity; an empty or missing result makes the activity
 * load its initial style instead.
 */
package app.prilelin;

import config.BuildFlags;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.util.Logger2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bridevan.zentarex.common.base.BaseActivity;
import com.bridevan.zentarex.ui.dynamic.PrileLinTestActivity;

import kotlin.text.StringsKt;

import navigation.ActivityNavigator;

import activityresult.ResultCallback;

import ui.action.WidgetActionListener;
import ui.node.YogaWidgetAction;

public final class PrileLinCallbacks implements WidgetActionListener, ResultCallback {
    public final PrileLinTestActivity activity;

    public PrileLinCallbacks(PrileLinTestActivity prileLinTestActivity) {
        this.activity = prileLinTestActivity;
    }

    @Override // ui.action.WidgetActionListener
    public void onAction(YogaWidgetAction action, JsonObject payload) {
        int flag = PrileLinTestActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(action, "action");
        BaseActivity baseActivity = this.activity;
        JsonElement textElement = payload.get("text");

        String payloadText = null;
        if (textElement != null && textElement.isJsonPrimitive()) {
            payloadText = textElement.getAsString();
        }
        if (payloadText == null) {
            payloadText = "";
        }

        boolean hasText = payloadText.length() > 0;
        String actionType = action.type;
        // With text, the type and text go to joinWith with a space character; with no text, the
        // message is the bare action type, for example "click" for type click.
        String message = hasText
                ? ActivityNavigator.joinWith(actionType, ' ', payloadText)
                : actionType;

        baseActivity.showToast(message);

        message = "action dispatch: " + message;

        String tag2 = baseActivity.tag;
        Intrinsics.checkNotNullParameter(tag2, "tag");
        Intrinsics.checkNotNullParameter(message, "message");

        // The prefixed message is logged under the activity's tag only when the debug build flag
        // is set; the toast is shown either way.
        if (BuildFlags.DEBUG) {
            Logger2.forTag(tag2).log(message);
        }
    }

    @Override // activityresult.ResultCallback
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int flag = PrileLinTestActivity.DEFAULT_FLAG;
        // -1 is Activity.RESULT_OK, so a cancelled or failed result changes nothing.
        if (result.getResultCode() != -1) {
            return;
        }
        Intent intent = result.getData();
        String rawJson = intent != null ? intent.getStringExtra("extra_json_result") : null;
        // A missing intent or extra becomes an empty string, so both fall into the blank branch
        // below.
        if (rawJson == null) {
            rawJson = "";
        }
        boolean hasJson = !StringsKt.isBlank(rawJson);
        PrileLinTestActivity prileLinTestActivity = this.activity;
        if (hasJson) {
            prileLinTestActivity.renderJson(rawJson);
        } else {
            // Whitespace-only or empty JSON falls back to the activity's initial style rather than
            // rendering nothing.
            prileLinTestActivity.loadInitialStyle();
        }
    }
}
