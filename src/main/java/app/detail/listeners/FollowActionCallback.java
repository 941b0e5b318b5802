/*
 * Implements a Kotlin one-argument callback whose behaviour is picked by kind, with target,
 * position and payload read differently in each branch. Kinds 0 and 1 copy a FollowResultData onto
 * a FollowInfoData row and refresh that row in the owning fragment's adapter. Kind 2 takes an
 * SQLite connection and maps one thread's chat messages into ChatMessageEntity objects. Any other
 * kind builds EmailSendOrReplyParams from the reply sheet's state and starts a send or reply
 * request on its compose view model. Failures from every branch reach the caller unwrapped through
 * sneakyThrow.
 */
package app.detail.listeners;

import androidx.room.util.SQLiteStatementUtil;
import com.bridevan.zentarex.common.bean.EmailAttachmentItem;
import com.bridevan.zentarex.common.bean.EmailSendOrReplyParams;
import com.bridevan.zentarex.common.bean.FollowInfoData;
import com.bridevan.zentarex.common.bean.FollowResultData;
import com.bridevan.zentarex.common.bean.UploadFileResultData;
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment;
import com.bridevan.zentarex.ui.trending.FollowListFragment;
import com.bridevan.zentarex.ui.trending.FollowingFragment;

import app.annotation.AnnotationLoader;
import app.annotation.ChatMessageEntity;
import app.dispatch3.Dispatcher;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.email.draft.AttachmentUpdateStatus;
*/
import app.email.reply.EmailLiveDataUpdater;
import app.email.reply.EmailViewModel;
import app.email.reply.ReplyEmailTask2;
import app.email.reply.SendEmailTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.SQLiteStatement;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FollowActionCallback implements Function1 {
    /**
     * Selects the branch of invoke: 0 and 1 refresh a follow row, 2 reads chat messages, and any
     * other value, including the 3 set by the reply constructor, sends or replies to an email.
     */
    public final int kind;
    /**
     * Holds the FollowInfoData row for kinds 0 and 1, an AnnotationLoader whose target holds the
     * row converters for kind 2, and the ReplyEmailBottomSheetFragment otherwise.
     */
    public final Object target;
    /**
     * Holds the adapter row to refresh for kinds 0 and 1, the row limit for kind 2, and the
     * account id for the email branch.
     */
    public final int position;
    /**
     * Holds the owning fragment for kinds 0 and 1, the thread id (which may be null) for kind 2,
     * and the plain-text body for the email branch.
     */
    public final Object payload;

    public FollowActionCallback(ReplyEmailBottomSheetFragment fragment, int accountId, String bodyText) {
        // No case matches 3, so an instance built here always runs the default email branch.
        this.kind = 3;
        this.target = fragment;
        this.position = accountId;
        this.payload = bodyText;
    }

    /**
     * Arguments come in the order target, payload, position, kind, which differs from the field
     * order. ItemChildClickListener passes the row item, its fragment, the row index and 0 or 1.
     */
    public FollowActionCallback(Object target, Object payload, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    // Both the follower count and the following flag come from the server result,
                    // so the row shows what the result reports rather than the flag the click
                    // requested.
                    FollowResultData result = (FollowResultData) obj;
                    Intrinsics.checkNotNullParameter(result, "result");
                    FollowInfoData item = (FollowInfoData) this.target;
                    item.setFollowerCount(result.getFollowerCount());
                    item.setFollowing(result.getFollowing());
                    RecyclerView.Adapter adapter = ((FollowListFragment) this.payload).adapter;
                    // A null adapter means the fragment's late-initialised adapter was never set.
                    // The Kotlin intrinsic then throws UninitializedPropertyAccessException, and
                    // the throw null after it only ends the branch for the compiler.
                    if (adapter != null) {
                        adapter.notifyItemChanged(this.position);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                case 1: {
                    FollowResultData result = (FollowResultData) obj;
                    Intrinsics.checkNotNullParameter(result, "result");
                    FollowInfoData item = (FollowInfoData) this.target;
                    // Only the flag is copied in this branch, and the row's follower count stays
                    // as it was.
                    boolean following = result.getFollowing();
                    item.setFollowing(following);
                    RecyclerView.Adapter recommendAdapter = ((FollowingFragment) this.payload).recommendAdapter;
                    if (recommendAdapter != null) {
                        recommendAdapter.notifyItemChanged(this.position);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recommendAdapter");
                    throw null;
                }
                case 2: {
                    // Reads the latest messages of a thread, newest first, up to the given limit.
                    int limit = this.position;
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                    Dispatcher converters = (Dispatcher) ((AnnotationLoader) this.target).target;
                    // Rows with the same createdAtTimestamp are ordered by rowid descending, so
                    // the row inserted later comes first and the order is stable across calls.
                    // LIMIT is bound from position: with position 50, at most 50 rows come back.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM chat_messages WHERE threadId = ? ORDER BY createdAtTimestamp DESC, rowid DESC LIMIT ?");
                    String threadId = (String) this.payload;
                    try {
                        // A null thread id is bound as SQL NULL. Since threadId = NULL is never
                        // true in SQLite, that case returns an empty list.
                        if (threadId == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, threadId);
                        }
                        statement.bindLong(2, limit);
                        // Column indices are looked up by name once, before stepping. Each lookup
                        // throws if the result has no such column, so a renamed column fails here
                        // and not inside the loop.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int threadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                        int createdAtTimestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAtTimestamp");
                        int messageTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageType");
                        int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int callIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "callId");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int messageContentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageContent");
                        int toolsArgumentsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toolsArguments");
                        int toolsOutputArgumentsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toolsOutputArguments");
                        int suggestedQuestionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "suggestedQuestions");
                        int attachmentListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attachmentList");
                        int cardTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cardType");
                        int statusCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "statusCode");
                        int isVisibilityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isVisibility");
                        ArrayList<ChatMessageEntity> messages = new ArrayList<>();
                        // Each text column is read only after an isNull check, so nullable fields
                        // become Java null. createdAtTimestamp, cardType, statusCode and
                        // isVisibility are read as numbers directly; the last three are narrowed
                        // to int, and any nonzero isVisibility becomes true. The content, tool
                        // argument, tool output, suggested question and attachment columns pass
                        // through the converters, and tool arguments and tool output both use
                        // parseToolsArguments.
                        while (statement.step()) {
                            ArrayList<ChatMessageEntity> messageList = messages;
                            messageList.add(new ChatMessageEntity(statement.isNull(idIndex) ? null : statement.getText(idIndex), statement.isNull(threadIdIndex) ? null : statement.getText(threadIdIndex), statement.isNull(createdAtIndex) ? null : statement.getText(createdAtIndex), statement.getLong(createdAtTimestampIndex), statement.isNull(messageTypeIndex) ? null : statement.getText(messageTypeIndex), statement.isNull(statusIndex) ? null : statement.getText(statusIndex), statement.isNull(callIdIndex) ? null : statement.getText(callIdIndex), statement.isNull(nameIndex) ? null : statement.getText(nameIndex), converters.parseMessageContentList(statement.isNull(messageContentIndex) ? null : statement.getText(messageContentIndex)), converters.parseToolsArguments(statement.isNull(toolsArgumentsIndex) ? null : statement.getText(toolsArgumentsIndex)), converters.parseToolsArguments(statement.isNull(toolsOutputArgumentsIndex) ? null : statement.getText(toolsOutputArgumentsIndex)), converters.parseStringList(statement.isNull(suggestedQuestionsIndex) ? null : statement.getText(suggestedQuestionsIndex)), converters.parseUploadFileList(statement.isNull(attachmentListIndex) ? null : statement.getText(attachmentListIndex)), (int) statement.getLong(cardTypeIndex), (int) statement.getLong(statusCodeIndex), ((int) statement.getLong(isVisibilityIndex)) != 0));
                            messages = messageList;
                        }
                        return messages;
                    } finally {
                        // Closing in finally releases the prepared statement even when a column
                        // lookup or a converter throws.
                        statement.close();
                    }
                }
                default: {
                    String bodyHtml = (String) obj;
                    Intrinsics.checkNotNullParameter(bodyHtml, "bodyHtml");
/* Left out of the build: the Kotlin default-arguments constructor (synthetic), which Java source cannot call (see README), cannot compile against the served libraries.
                    EmailSendOrReplyParams emailSendOrReplyParams = new EmailSendOrReplyParams(null, 0, null, null, null, null, null, null, null, 511, null);
*/
                    EmailSendOrReplyParams emailSendOrReplyParams = new EmailSendOrReplyParams();
                    ReplyEmailBottomSheetFragment replyEmailBottomSheetFragment = (ReplyEmailBottomSheetFragment) this.target;
                    // composeMode 0 links the message to the viewed email by its id. Any other
                    // mode addresses it to the fragment's recipients, copied with toList, so later
                    // edits to that collection do not reach these parameters.
                    if (replyEmailBottomSheetFragment.composeMode == 0) {
                        emailSendOrReplyParams.setEmailId(replyEmailBottomSheetFragment.emailDetail.getId());
                    } else {
                        emailSendOrReplyParams.setTo(CollectionsKt.toList(replyEmailBottomSheetFragment.recipients));
                    }
                    emailSendOrReplyParams.setBodyHtml(bodyHtml);
                    emailSendOrReplyParams.setAccountId(this.position);
                    // The subject is copied from emailDetail in both modes, so emailDetail must be
                    // set even when sending to a recipient list.
                    emailSendOrReplyParams.setSubject(replyEmailBottomSheetFragment.emailDetail.getSubject());
                    emailSendOrReplyParams.setBodyText((String) this.payload);
                    // Reads the draft state's attachments as they stand at this moment, so uploads
                    // that finish later are not included.
                    Iterable files = replyEmailBottomSheetFragment.getDraftViewModel().getStateAdapter().getValue().attachments;
                    // Only attachments whose upload has finished and that carry an id are sent.
                    ArrayList uploaded = new ArrayList();
                    for (Object item : files) {
                        if (((UploadFileResultData) item).isUploading() == 1) {
                            if (((UploadFileResultData) item).getAttachmentId().length() > 0) {
                                uploaded.add(item);
                            }
                        }
                    }
                    // collectionSizeOrDefault returns a collection's own size and uses 10 only for
                    // other iterables, so this list is sized to the uploaded count.
                    ArrayList attachments = new ArrayList(CollectionsKt.collectionSizeOrDefault(uploaded, 10));
                    Iterator it = uploaded.iterator();
                    while (it.hasNext()) {
                        attachments.add(new EmailAttachmentItem(((UploadFileResultData) it.next()).getAttachmentId()));
                    }
                    // An empty attachment list is stored as null. Example: two files, one still
                    // uploading and one finished with id "a1", give a single EmailAttachmentItem;
                    // if both are still uploading, the field is null.
                    emailSendOrReplyParams.setAttachments(attachments.isEmpty() ? null : attachments);
                    // Mode 0 sends through SendEmailTask with updaters 4 and 5. Other modes reply
                    // through ReplyEmailTask2 with updaters 6 and 7, and these numbers are passed
                    // to EmailLiveDataUpdater as they stand.
                    if (replyEmailBottomSheetFragment.composeMode == 0) {
                        EmailViewModel emailViewModel = replyEmailBottomSheetFragment.getComposeViewModel();
                        SendEmailTask sendEmailTask = new SendEmailTask(emailViewModel, emailSendOrReplyParams);
                        EmailLiveDataUpdater emailLiveDataUpdater = new EmailLiveDataUpdater(emailViewModel, 4);
                        EmailLiveDataUpdater emailLiveDataUpdater2 = new EmailLiveDataUpdater(emailViewModel, 5);
                        emailViewModel.launchRequest(sendEmailTask, emailLiveDataUpdater, emailLiveDataUpdater2);
                    } else {
                        EmailViewModel emailViewModel = replyEmailBottomSheetFragment.getComposeViewModel();
                        ReplyEmailTask2 replyEmailTask2 = new ReplyEmailTask2(emailViewModel, emailSendOrReplyParams);
                        EmailLiveDataUpdater emailLiveDataUpdater = new EmailLiveDataUpdater(emailViewModel, 6);
                        EmailLiveDataUpdater emailLiveDataUpdater2 = new EmailLiveDataUpdater(emailViewModel, 7);
                        emailViewModel.launchRequest(replyEmailTask2, emailLiveDataUpdater, emailLiveDataUpdater2);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            // Every branch runs inside this catch, so any throwable reaches the caller as is, with
            // its original type. This includes the uninitialised-property exceptions above and
            // SQLite errors.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at runtime and the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
