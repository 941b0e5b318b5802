package app.account;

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

/**
 * Single callback that dispatches on kind, and each kind reads target, payload and arg as
 * different types. Kind 0 handles a purchase-verification outcome on the recharge screen. Kind 1
 * loads one page of older chat messages. Any other kind opens the report screen.
 */
public final class RechargeActionLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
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
                    // For kind 0, obj is the verification outcome, payload the Purchase, and arg
                    // the billing client used to acknowledge it.
                    boolean booleanValue = (Boolean) obj;
                    int defaultState = RechargeActivity.DEFAULT_STATE;
                    RechargeActivity rechargeActivity = (RechargeActivity) target;
                    ProgressBar loadingRechargeAct = ((ActivityRechargeBinding) rechargeActivity.getBinding()).loadingRechargeAct;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingRechargeAct, "loadingRechargeAct");
                    SideSheetHelper.hide(loadingRechargeAct);
                    // On a false outcome, isPaying is cleared and the subscribe button re-enabled
                    // so the user can start a new payment.
                    if (!booleanValue) {
                        rechargeActivity.isPaying = false;
                        ((ActivityRechargeBinding) rechargeActivity.getBinding()).subscribeLlRechargeAct.setEnabled(true);
                        return unit;
                    }
                    Zb.c_2 purchaseJson = ((Purchase) payload).c;
                    purchaseJson.getClass();
                    // Starts as true, so if the flag cannot be read the purchase counts as
                    // acknowledged and no second acknowledge call is made.
                    boolean acknowledged = true;
                    try {
                        acknowledged = purchaseJson.b("acknowledged");
                    } catch (Exception ignored) {
                    }
                    // An already acknowledged purchase just reports RESULT_OK (-1) and closes the
                    // screen.
                    if (acknowledged) {
                        rechargeActivity.showToast(rechargeActivity.getString(2131886692));
                        rechargeActivity.setResult(-1);
                        rechargeActivity.finish();
                        return unit;
                    }
                    // The "token" key takes precedence over "purchaseToken".
                    String purchaseToken = purchaseJson.o("token", purchaseJson.o("purchaseToken", ""));
                    if (purchaseToken != null) {
                        C.b_2 params = new C.b_2();
                        params.X = purchaseToken;
                        ActivityCallbackLambda listener = new ActivityCallbackLambda(2, rechargeActivity);
                        ((com.android.billingclient.api.BillingClient) arg).a(params, listener);
                        return unit;
                    }
                    throw new IllegalArgumentException("Purchase token must be set");
                case 1:
                    M2.a_2 connection = (M2.a_2) obj;
                    Dispatcher converters = ((AnnotationLoader) target).converters;
                    // Loads messages in the thread that are strictly older than the anchor
                    // message, newest first, with rowid as the tiebreak for equal timestamps. If
                    // the anchor id is not in that thread, the subquery yields NULL, no row
                    // compares true, and the list is empty.
                    M2.c_2 statement = connection.M0("\n        SELECT * FROM chat_messages \n        WHERE threadId = ? \n        AND createdAtTimestamp < (SELECT createdAtTimestamp FROM chat_messages WHERE id = ? AND threadId = ?)\n        ORDER BY createdAtTimestamp DESC, rowid DESC \n        LIMIT ?\n    ");
                    String threadId = (String) payload;
                    String messageId = (String) arg;
                    try {
                        // A null threadId binds SQL NULL, and "threadId = NULL" is never true, so
                        // a null thread always yields an empty list.
                        if (threadId == null) {
                            statement.c(1);
                        } else {
                            statement.a0(1, threadId);
                        }
                        statement.a0(2, messageId);
                        if (threadId == null) {
                            statement.c(3);
                        } else {
                            statement.a0(3, threadId);
                        }
                        // Page size: at most 10 rows per call.
                        statement.f(4, 10);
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
                        while (statement.C0()) {
                            String id = statement.q0(idColumn) ? null : statement.o(idColumn);
                            String rowThreadId = statement.q0(threadIdColumn) ? null : statement.o(threadIdColumn);
                            String createdAt = statement.q0(createdAtColumn) ? null : statement.o(createdAtColumn);
                            long createdAtTimestamp = statement.Y(createdAtTimestampColumn);
                            String messageType = statement.q0(messageTypeColumn) ? null : statement.o(messageTypeColumn);
                            String status = statement.q0(statusColumn) ? null : statement.o(statusColumn);
                            String callId = statement.q0(callIdColumn) ? null : statement.o(callIdColumn);
                            String name = statement.q0(nameColumn) ? null : statement.o(nameColumn);
                            List messageContent = converters.parseMessageContent(statement.q0(messageContentColumn) ? null : statement.o(messageContentColumn));
                            String toolsArgumentsJson = statement.q0(toolsArgumentsColumn) ? null : statement.o(toolsArgumentsColumn);
                            ToolsArguments toolsArguments = converters.parseToolsArguments(toolsArgumentsJson);
                            String toolsOutputArgumentsJson = statement.q0(toolsOutputArgumentsColumn) ? null : statement.o(toolsOutputArgumentsColumn);
                            ToolsArguments toolsOutputArguments = converters.parseToolsArguments(toolsOutputArgumentsJson);
                            String suggestedQuestionsJson = statement.q0(suggestedQuestionsColumn) ? null : statement.o(suggestedQuestionsColumn);
                            List suggestedQuestions = converters.parseXRequestID(suggestedQuestionsJson);
                            String attachmentListJson = statement.q0(attachmentListColumn) ? null : statement.o(attachmentListColumn);
                            List attachmentList = converters.parseFileList(attachmentListJson);
                            // isVisibility is stored as an integer; any non-zero value counts as
                            // visible.
                            arrayList.add(new ChatMessageEntity(id, rowThreadId, createdAt, createdAtTimestamp, messageType, status, callId, name, messageContent, toolsArguments, toolsOutputArguments, suggestedQuestions, attachmentList, (int) statement.Y(cardTypeColumn), (int) statement.Y(statusCodeColumn), ((int) statement.Y(isVisibilityColumn)) != 0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                default:
                    ((Integer) obj).getClass();
                    androidx.fragment.app.Fragment chatFragment = (ChatFragment) target;
                    Intent intent = new Intent(chatFragment.requireContext(), ReportActivity.class);
                    Bundle bundle = new Bundle();
                    // Here payload is the reported content id and arg its type; obj is only cast
                    // and not otherwise used.
                    bundle.putString("report_content_id", (String) payload);
                    bundle.putString("report_content_type", (String) arg);
                    intent.putExtras(bundle);
                    chatFragment.requireActivity().startActivity(intent);
                    return unit;
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unchanged to the caller.
            throw rethrowUnchecked(thrown);
        }
    }

    // Passes checked exceptions (e.g. from closing the statement) through without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
