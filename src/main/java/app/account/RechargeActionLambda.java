/*
 * Three one-argument callbacks share this class, and kind chooses which one runs. Kind 0 receives
 * a true or false verification outcome for a Purchase, as passed by VerifyResultContinuation and
 * VerifyFailureContinuation. On that outcome it ends the recharge screen, acknowledges the
 * purchase with the billing client, or re-enables buying. Kind 1 runs on a SQLite connection and
 * loads a page of earlier chat messages as ChatMessageEntity rows. Any other kind opens the report
 * screen for a piece of content. A throwable from any branch leaves invoke unchanged through
 * rethrowUnchecked.
 */
package app.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.android.billingclient.api.Purchase;
import androidx.room.util.SQLiteStatementUtil;
import com.bridevan.zentarex.common.bean.ToolsArguments;
import com.bridevan.zentarex.databinding.ActivityRechargeBinding;
import com.bridevan.zentarex.ui.chat.ChatFragment;
import com.bridevan.zentarex.ui.chat.ReportActivity;
import com.bridevan.zentarex.ui.mine.account.RechargeActivity;

import app.annotation.AnnotationLoader;
import app.annotation.ChatMessageEntity;
import app.callback.ActivityCallbackLambda;
import app.dispatch3.Dispatcher;
import zentarex.util.SideSheetHelper;

import java.util.ArrayList;
import java.util.List;

public final class RechargeActionLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * target, payload and arg take their types from kind. For 0 they are the RechargeActivity, the
     * Purchase and the BillingClient. For 1 they are the AnnotationLoader, the thread id and the
     * anchor message id. Otherwise they are the ChatFragment, the content id and the content type.
     */
    public final Object target;
    public final Object payload;
    public final Object arg;

    public RechargeActionLambda(Object target, Object payload, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            Object arg = this.arg;
            Object payload = this.payload;
            Object target = this.target;
            switch (this.kind) {
                case 0:
                    boolean booleanValue = (Boolean) obj;
                    int defaultState = RechargeActivity.DEFAULT_STATE;
                    RechargeActivity rechargeActivity = (RechargeActivity) target;
                    ProgressBar loadingRechargeAct = ((ActivityRechargeBinding) rechargeActivity.getBinding()).loadingRechargeAct;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingRechargeAct, "loadingRechargeAct");
                    // The loading spinner is hidden on both outcomes before anything else happens.
                    SideSheetHelper.hide(loadingRechargeAct);
                    if (!booleanValue) {
                        // On failure the purchasing flag is cleared and the subscribe button
                        // re-enabled, so the user can start another purchase.
                        rechargeActivity.purchasing = false;
                        ((ActivityRechargeBinding) rechargeActivity.getBinding()).subscribeLlRechargeAct.setEnabled(true);
                        return unit;
                    }
                    org.json.JSONObject purchaseJson = RechargeBillingCallback.purchaseJson((Purchase) payload);
                    // getClass() only forces a null check: a null JSON object throws
                    // NullPointerException here.
                    purchaseJson.getClass();
                    // Defaults to true. When the JSON has no readable "acknowledged" key,
                    // getBoolean throws, the catch swallows it, and the purchase counts as already
                    // acknowledged, so the screen finishes.
                    boolean acknowledged = true;
                    try {
                        acknowledged = purchaseJson.getBoolean("acknowledged");
                    } catch (Exception ignored) {
                    }
                    // An acknowledged purchase needs no further billing call: a toast is shown,
                    // RESULT_OK goes back to the caller, and the activity closes.
                    if (acknowledged) {
                        rechargeActivity.showToast(rechargeActivity.getString(2131886692));
                        rechargeActivity.setResult(Activity.RESULT_OK);
                        rechargeActivity.finish();
                        return unit;
                    }
                    // Prefers the "token" field, then "purchaseToken", then the empty string. For
                    // example, JSON holding only purchaseToken "abc" yields "abc".
                    String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken", ""));
                    if (purchaseToken != null) {
                        // The acknowledgement is sent with this token, and its result goes to an
                        // ActivityCallbackLambda of kind 2 bound to the recharge activity.
                        com.android.billingclient.api.AcknowledgePurchaseParams params = com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                        params.X = purchaseToken;
*/
                        ActivityCallbackLambda listener = new ActivityCallbackLambda(2, rechargeActivity);
                        ((com.android.billingclient.api.BillingClient) arg).acknowledgePurchase(params, listener);
                        return unit;
                    }
                    throw new IllegalArgumentException("Purchase token must be set");
                case 1:
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                    Dispatcher converters = (Dispatcher) ((AnnotationLoader) target).target;
                    // Selects messages of the thread created strictly before the anchor message,
                    // newest first, with rowid breaking timestamp ties, up to the bound limit. If
                    // the anchor id is not in that thread, the subquery yields NULL, the
                    // comparison is never true, and the list comes back empty.
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("\n        SELECT * FROM chat_messages \n        WHERE threadId = ? \n        AND createdAtTimestamp < (SELECT createdAtTimestamp FROM chat_messages WHERE id = ? AND threadId = ?)\n        ORDER BY createdAtTimestamp DESC, rowid DESC \n        LIMIT ?\n    ");
                    String threadId = (String) payload;
                    String messageId = (String) arg;
                    try {
                        // Parameters 1 and 3 both take the thread id, and a null id is bound as
                        // NULL. Since "= NULL" never matches in SQL, a null thread yields no rows.
                        if (threadId == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, threadId);
                        }
                        statement.bindText(2, messageId);
                        if (threadId == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindText(3, threadId);
                        }
                        // Page size: at most 10 earlier messages per call.
                        statement.bindLong(4, 10);
                        // Column indexes are resolved once by name before stepping. A missing
                        // column throws instead of reading the wrong field.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int threadIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                        int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                        int createdAtTimestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAtTimestamp");
                        int messageTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageType");
                        int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int callIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "callId");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int messageContentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageContent");
                        int toolsArgumentsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toolsArguments");
                        int toolsOutputArgumentsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toolsOutputArguments");
                        int suggestedQuestionsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "suggestedQuestions");
                        int attachmentListColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attachmentList");
                        int cardTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cardType");
                        int statusCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "statusCode");
                        int isVisibilityColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isVisibility");
                        ArrayList arrayList = new ArrayList();
                        // Each step maps one row. Nullable text columns become null, and JSON text
                        // columns go through the Dispatcher's parse methods, which receive null
                        // when the column is NULL.
                        while (statement.step()) {
                            String id = statement.isNull(idColumn) ? null : statement.getText(idColumn);
                            String rowThreadId = statement.isNull(threadIdColumn) ? null : statement.getText(threadIdColumn);
                            String createdAt = statement.isNull(createdAtColumn) ? null : statement.getText(createdAtColumn);
                            long createdAtTimestamp = statement.getLong(createdAtTimestampColumn);
                            String messageType = statement.isNull(messageTypeColumn) ? null : statement.getText(messageTypeColumn);
                            String status = statement.isNull(statusColumn) ? null : statement.getText(statusColumn);
                            String callId = statement.isNull(callIdColumn) ? null : statement.getText(callIdColumn);
                            String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                            List messageContent = converters.parseMessageContentList(statement.isNull(messageContentColumn) ? null : statement.getText(messageContentColumn));
                            String toolsArgumentsJson = statement.isNull(toolsArgumentsColumn) ? null : statement.getText(toolsArgumentsColumn);
                            ToolsArguments toolsArguments = converters.parseToolsArguments(toolsArgumentsJson);
                            String toolsOutputArgumentsJson = statement.isNull(toolsOutputArgumentsColumn) ? null : statement.getText(toolsOutputArgumentsColumn);
                            ToolsArguments toolsOutputArguments = converters.parseToolsArguments(toolsOutputArgumentsJson);
                            String suggestedQuestionsJson = statement.isNull(suggestedQuestionsColumn) ? null : statement.getText(suggestedQuestionsColumn);
                            List suggestedQuestions = converters.parseStringList(suggestedQuestionsJson);
                            String attachmentListJson = statement.isNull(attachmentListColumn) ? null : statement.getText(attachmentListColumn);
                            List attachmentList = converters.parseUploadFileList(attachmentListJson);
                            // cardType and statusCode are narrowed from long to int. isVisibility
                            // becomes true for any nonzero value, so 0 is false and 1 or 2 is
                            // true.
                            arrayList.add(new ChatMessageEntity(id, rowThreadId, createdAt, createdAtTimestamp, messageType, status, callId, name, messageContent, toolsArguments, toolsOutputArguments, suggestedQuestions, attachmentList, (int) statement.getLong(cardTypeColumn), (int) statement.getLong(statusCodeColumn), ((int) statement.getLong(isVisibilityColumn)) != 0));
                        }
                        return arrayList;
                    } finally {
                        // The statement is closed on every path, including when binding, a parse
                        // method or step throws.
                        statement.close();
                    }
                default:
                    ((Integer) obj).getClass();
                    androidx.fragment.app.Fragment chatFragment = (ChatFragment) target;
                    Intent intent = new Intent(chatFragment.requireContext(), ReportActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("report_content_id", (String) payload);
                    bundle.putString("report_content_type", (String) arg);
                    intent.putExtras(bundle);
                    // The report screen is started from the fragment's host activity;
                    // requireActivity throws if the fragment is not attached.
                    chatFragment.requireActivity().startActivity(intent);
                    return unit;
            }
        } catch (Throwable thrown) {
            // The helper always throws, so this throw statement is never reached; it only lets the
            // compiler see that the branch ends.
            throw rethrowUnchecked(thrown);
        }
    }

    // Passes checked exceptions (e.g. from closing the statement) through without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing. The original throwable, checked or
        // not, is thrown with its own type and stack trace.
        throw (T) thrown;
    }
}
