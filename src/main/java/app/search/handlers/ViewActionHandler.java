/*
 * Routes two-argument callbacks from several screens, using kind to pick a branch and to decide
 * which type target is cast to. The list branches turn a clicked position into a feed item and
 * pass it to the owner's shared follow-action handler along with a per-screen code. Other branches
 * toggle a follow from a button, start a share fetch, submit a report on a background dispatcher,
 * handle editor bridge events, mark an email, or disconnect a connector account. Kinds 8 and 9
 * find the next delimiter in a char sequence and return an (index, length) pair, or null when none
 * is found. Every other kind returns Unit.
 */
package app.search.handlers;

import app.adapter.BaseAdapter;

import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelKt;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import com.google.android.gms.internal.measurement.W1_2;
*/
import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.common.bean.EmailListItemData;
import com.bridevan.zentarex.common.bean.ReportParamsData;
import com.bridevan.zentarex.common.bean.ReportTypeData;
import com.bridevan.zentarex.databinding.ActivityArticleDetailBinding;
import com.bridevan.zentarex.databinding.ActivityAudioDetailBinding;
import com.bridevan.zentarex.databinding.ActivityConnectorsBinding;
import com.bridevan.zentarex.databinding.FragmentReportDialogBinding;
import com.bridevan.zentarex.ui.chat.ReportActivity;
import com.bridevan.zentarex.ui.chat.view.ReportDialogFragment;
import com.bridevan.zentarex.ui.editor.TiptapEditorView;
import com.bridevan.zentarex.ui.email.EmailInBoxActivity;
import com.bridevan.zentarex.ui.home.ConnectorsActivity;
import com.bridevan.zentarex.ui.mine.MinePostsListFragment;
import com.bridevan.zentarex.ui.search.SearchActivity;
import com.bridevan.zentarex.ui.trending.ArticleDetailActivity;
import com.bridevan.zentarex.ui.trending.AudioDetailActivity;
import com.bridevan.zentarex.ui.trending.AuthorActivity;
import com.bridevan.zentarex.ui.trending.FollowingFragment;
import com.bridevan.zentarex.ui.trending.LocalFragment;
import com.bridevan.zentarex.ui.trending.ShareActivity;
import com.bridevan.zentarex.widget.FollowButtonView;

import kotlin.text.StringsKt;

import app.chat3.ReportViewModel;
import app.chat3.SubmitReportTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.collections.CollectionsKt;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.email.reply.ArcSegment;
*/
import app.email.reply.EmailInBoxViewModel;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.email.reply.FetchItemAltCoroutine;
*/

import app.home.ConnectorAccount;
import app.home.ConnectorResultHandler;
import app.home.ConnectorUiItem;
import app.home.ConnectorViewModel;
import app.home.DisconnectAccountRequest;

import app.feed2.FetchDetailSuspend;
import app.feed2.ResultDispatcher;
import app.feed2.ShareViewModel;

import app.feed3.FollowActionHandler;

import app.viewmodel.ChatResultCallback;

import app.user.MinePostsResultHandler;

import app.detail.listeners.AuthorStateCallback;
import app.detail.listeners.FollowAuthorCallback;
import app.detail.listeners.FollowResultCallback2;
import app.detail.listeners.FollowingPageCallback;
import app.detail.listeners.LocalFeedCallback;

import zentarex.util.SideSheetHelper;

/**
 * Two-argument callback shared by several screens; {@code kind} selects the behaviour
 * and {@code target} is the object it acts on.
 */
public final class ViewActionHandler implements Function2 {
    /**
     * Picks the branch in invoke, and each value expects one target type. Any value not matched by
     * a case, including negatives and anything above 12, falls to the default branch, which treats
     * target as the posts-list fragment.
     */
    public final int kind;
    /**
     * Cast inside invoke to the type that kind requires, so a mismatched pair fails with
     * ClassCastException on the first call, not at construction.
     */
    public final Object target;

    public ViewActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Function2
    public final Object invoke(Object first, Object second) {
        // Shared by the branches that take a position or start index, read from whichever argument
        // carries it.
        int intValue;
        // Most branches break to the final return of this Unit. Only kinds 8 and 9 return early
        // with their own value.
        Unit unit = Unit.INSTANCE;
        // Left null by kinds 8 and 9 when no delimiter is found, which tells the caller there is
        // no further split.
        Object result = null;
        Object owner = this.target;
        switch (this.kind) {
            case 0:
                // The Boolean second argument is not used here. The getClass call only makes a
                // null argument throw.
                intValue = ((Integer) first).intValue();
                ((Boolean) second).getClass();
                SearchActivity searchActivity = (SearchActivity) owner;
                BaseAdapter baseAdapter = searchActivity.mLocalAdapter;
                // A null adapter means the lateinit property was never set, so Kotlin's
                // uninitialized-property exception is thrown. The throw null after it is never
                // reached.
                if (baseAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLocalAdapter");
                    throw null;
                }
                // getOrNull returns null for a negative or too-large position, for example
                // position 7 in a five-item list. That way a click that arrives after the list
                // shrank is ignored instead of throwing.
                ContentFeedData contentFeedData = (ContentFeedData) CollectionsKt.getOrNull(baseAdapter.getItems(), intValue);
                if (contentFeedData != null) {
                    FollowActionHandler followActionHandler = searchActivity.actionHandler;
                    if (followActionHandler != null) {
                        // The literal 4 is this screen's code for the shared handler. The other
                        // list branches pass 5, 2, 3 and 6. The callback is bound to the same
                        // activity.
                        FollowActionHandler.handleItemAction(followActionHandler, intValue, contentFeedData, 4, new SearchActionHandler(searchActivity, 0));
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                        throw null;
                    }
                }
                break;
            case 1:
                FollowButtonView view = (FollowButtonView) first;
                // Forwarded both as the requested state and into the result callback, next to the
                // item's current follow state.
                boolean follow = ((Boolean) second).booleanValue();
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int articleInit = ArticleDetailActivity.$r8$clinit;
*/
                Intrinsics.checkNotNullParameter(view, "view");
                ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) owner;
                ContentFeedData contentFeedData2 = articleDetailActivity.contentFeedData;
                // Without a loaded feed item there is no author id to pass, so the click does
                // nothing.
                if (contentFeedData2 != null) {
                    FollowActionHandler followActionHandler2 = articleDetailActivity.actionHandler;
                    if (followActionHandler2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                        throw null;
                    }
                    // Passes the author id, the requested and current follow state, this screen's
                    // follow view and the recommendation id. The zeros, null and 584 are forwarded
                    // as they are. Both callbacks get the same feed item, with variant 0 for this
                    // screen.
                    FollowActionHandler.toggleFollow(followActionHandler2, contentFeedData2.getAuthorId(), follow, contentFeedData2.isFollowingAuthor(), 0, ((ActivityArticleDetailBinding) articleDetailActivity.getBinding()).followTvArticleDetailAct, contentFeedData2.getRecommId(), 0, new FollowResultCallback2(contentFeedData2, follow, 0), new FollowAuthorCallback(contentFeedData2, 0), null, 584);
                    break;
                }
                break;
            case 2:
                FollowButtonView view2 = (FollowButtonView) first;
                boolean followAudio = ((Boolean) second).booleanValue();
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int audioInit = AudioDetailActivity.$r8$clinit;
*/
                Intrinsics.checkNotNullParameter(view2, "view");
                // Same flow as the article branch, but it reads the audio screen's feed item and
                // follow view.
                AudioDetailActivity audioDetailActivity = (AudioDetailActivity) owner;
                ContentFeedData contentFeedData3 = audioDetailActivity.contentFeedData;
                if (contentFeedData3 != null) {
                    FollowActionHandler followActionHandler3 = audioDetailActivity.actionHandler;
                    if (followActionHandler3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                        throw null;
                    }
                    // Differs from the article call only in the follow view and in callback
                    // variant 1.
                    FollowActionHandler.toggleFollow(followActionHandler3, contentFeedData3.getAuthorId(), followAudio, contentFeedData3.isFollowingAuthor(), 0, ((ActivityAudioDetailBinding) audioDetailActivity.getBinding()).followTvAudioDetailAct, contentFeedData3.getRecommId(), 0, new FollowResultCallback2(contentFeedData3, followAudio, 1), new FollowAuthorCallback(contentFeedData3, 1), null, 584);
                    break;
                }
                break;
            case 3:
                intValue = ((Integer) first).intValue();
                ((Boolean) second).getClass();
                // Same lookup as kind 0, against the author screen's adapter.
                AuthorActivity authorActivity = (AuthorActivity) owner;
                BaseAdapter baseAdapter2 = authorActivity.mAdapter;
                if (baseAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                ContentFeedData contentFeedData4 = (ContentFeedData) CollectionsKt.getOrNull(baseAdapter2.getItems(), intValue);
                if (contentFeedData4 != null) {
                    FollowActionHandler followActionHandler4 = authorActivity.actionHandler;
                    if (followActionHandler4 != null) {
                        // Code 5 and an AuthorStateCallback variant 2 bound to this activity.
                        FollowActionHandler.handleItemAction(followActionHandler4, intValue, contentFeedData4, 5, new AuthorStateCallback(authorActivity, 2));
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                        throw null;
                    }
                }
                break;
            case 4:
                intValue = ((Integer) first).intValue();
                ((Boolean) second).getClass();
                // Same lookup as kind 0, against the following feed's adapter.
                FollowingFragment followingFragment = (FollowingFragment) owner;
                BaseAdapter baseAdapter3 = followingFragment.followingAdapter;
                if (baseAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                ContentFeedData contentFeedData5 = (ContentFeedData) CollectionsKt.getOrNull(baseAdapter3.getItems(), intValue);
                if (contentFeedData5 != null) {
                    FollowActionHandler followActionHandler5 = followingFragment.actionHandler;
                    if (followActionHandler5 != null) {
                        // Code 2 for this feed.
                        FollowActionHandler.handleItemAction(followActionHandler5, intValue, contentFeedData5, 2, new FollowingPageCallback(followingFragment, 1));
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                        throw null;
                    }
                }
                break;
            case 5:
                intValue = ((Integer) first).intValue();
                ((Boolean) second).getClass();
                // Same lookup as kind 0, against the local feed's adapter.
                LocalFragment localFragment = (LocalFragment) owner;
                BaseAdapter baseAdapter4 = localFragment.localAdapter;
                if (baseAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLocalAdapter");
                    throw null;
                }
                ContentFeedData contentFeedData6 = (ContentFeedData) CollectionsKt.getOrNull(baseAdapter4.getItems(), intValue);
                if (contentFeedData6 != null) {
                    FollowActionHandler followActionHandler6 = localFragment.actionHandler;
                    if (followActionHandler6 != null) {
                        // Code 3 for this feed.
                        FollowActionHandler.handleItemAction(followActionHandler6, intValue, contentFeedData6, 3, new LocalFeedCallback(localFragment, 1));
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                        throw null;
                    }
                }
                break;
            case 6:
                int selectedIndex = ((Integer) first).intValue();
                boolean enabled = ((Boolean) second).booleanValue();
                ShareActivity shareActivity = (ShareActivity) owner;
                // Both values are stored on the activity before the fetch starts, because the
                // request built below carries only the content id.
                shareActivity.isEnabled = enabled;
                shareActivity.pendingRequest = selectedIndex;
                ShareViewModel shareViewModel = shareActivity.getViewModel();
                String msgId = shareActivity.contentId;
                // A null content id fails here, before any request is built.
                Intrinsics.checkNotNullParameter(msgId, "msgId");
                // Fetches the detail for the activity's content id. ResultDispatcher variants 4
                // and 5 on the same view model receive the outcome.
                shareViewModel.request(new FetchDetailSuspend(shareViewModel, msgId, null), new ResultDispatcher(shareViewModel, 4), new ResultDispatcher(shareViewModel, 5));
                break;
            case 7:
                String content = (String) first;
                // The report text and the chosen report type. Both must be non-null.
                ReportTypeData reportTypeData = (ReportTypeData) second;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int reportInit = ReportActivity.initialFlag;
*/
                Intrinsics.checkNotNullParameter(content, "content");
                Intrinsics.checkNotNullParameter(reportTypeData, "itemData");
                ReportActivity reportActivity = (ReportActivity) owner;
                ReportDialogFragment reportDialogFragment = reportActivity.reportDialog;
                // The spinner is shown only if the dialog exists and its binding is still set.
                // Without them the report is still submitted, only without visible progress.
                if (reportDialogFragment != null) {
                    FragmentReportDialogBinding fragmentReportDialogBinding = reportDialogFragment.binding;
                    if (fragmentReportDialogBinding != null) {
                        ProgressBar progressBar = fragmentReportDialogBinding.loadingReportDialog;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "loadingReportDialog");
                        SideSheetHelper.makeVisible(progressBar);
                    }
                }
                ReportViewModel reportViewModel = reportActivity.getViewModel();
                // Each constructor argument is replaced by one of the four setters below.
                ReportParamsData reportParamsData = new ReportParamsData("", "", "", "");
                // The type's code becomes the feedback type. The content id and type come from the
                // activity, and the typed text becomes the description.
                reportParamsData.setFeedbackType(reportTypeData.getCode());
                reportParamsData.setContentId(reportActivity.contentId);
                reportParamsData.setContentType(reportActivity.contentType);
                reportParamsData.setDescription(content);
                // Runs on the view model's scope with the IO dispatcher, so invoke returns before
                // the submit finishes and the work is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(reportViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitReportTask(reportViewModel, reportParamsData, null));
                break;
            case 8:
                CharSequence charSequence = (CharSequence) first;
                // Search start. The target is the char array of single-character delimiters.
                int startIndex = ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
                // Case-sensitive search for any of the delimiters at or after the start index. For
                // example, text "a,b;c" with delimiters ',' and ';' from start 2 finds index 3,
                // and from start 4 finds nothing.
                int delimiterIndex = StringsKt.indexOfAny(charSequence, (char[]) owner, startIndex, false);
                if (delimiterIndex >= 0) {
                    // The length is fixed at 1 because every delimiter here is a single char, so
                    // the example above returns (3, 1).
                    result = new Pair(Integer.valueOf(delimiterIndex), 1);
                }
                return result;
            case 9:
                CharSequence charSequence2 = (CharSequence) first;
                intValue = ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(charSequence2, "$this$DelimitedRangesSequence");
                // The target is the list of delimiter strings to try.
                List list = (List) owner;
                // Finds the first of the delimiters that occurs at or after the start index.
                Pair pair = null;
                // With one delimiter a plain indexOf is enough, and no per-position scan runs.
                if (list.size() == 1) {
                    String delimiter = (String) CollectionsKt.single(list);
                    int delimiterPosition = StringsKt.indexOf(charSequence2, delimiter, intValue, false);
                    if (delimiterPosition >= 0) {
                        pair = new Pair(Integer.valueOf(delimiterPosition), delimiter);
                    }
                } else {
                    // A negative start is clamped to 0, so start -3 scans from the beginning.
                    int position = intValue >= 0 ? intValue : 0;
                    // The range ends at the length, inclusive. If the start is past the length the
                    // range is empty, the guards below skip the scan, and pair stays null.
                    IntProgression progression = new IntRange(position, charSequence2.length());
                    // Strings use regionMatches and other char sequences use regionMatchesImpl.
                    // Apart from that, the two loops are the same.
                    boolean isString = charSequence2 instanceof String;
                    int step = progression.getStep();
                    int last = progression.getLast();
                    if (isString) {
                        // Enters the scan only when the range is not empty for the progression's
                        // direction.
                        if (step > 0 && position <= last || step < 0 && last <= position) {
                            while (true) {
                                String match = null;
                                Iterator it = list.iterator();
                                // Delimiters are tried in list order at each position, and the
                                // first match wins. If "ab" is listed before "abc", "ab" is
                                // returned where both match.
                                while (it.hasNext()) {
                                    String candidate = (String) it.next();
                                    if (StringsKt.regionMatches(candidate, 0, (String) charSequence2, position, candidate.length(), false)) {
                                        match = candidate;
                                        break;
                                    }
                                }
                                if (match != null) {
                                    pair = new Pair(Integer.valueOf(position), match);
                                    break;
                                }
                                // Stops after testing the last position instead of stepping past
                                // it.
                                if (position == last) {
                                    break;
                                }
                                position += step;
                            }
                        }
                    } else if (step > 0 && position <= last || step < 0 && last <= position) {
                        // Same scan as the String path, for any other char sequence.
                        while (true) {
                            String match = null;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                String candidate = (String) it.next();
                                if (StringsKt.regionMatchesImpl(candidate, 0, charSequence2, position, candidate.length(), false)) {
                                    match = candidate;
                                    break;
                                }
                            }
                            if (match != null) {
                                pair = new Pair(Integer.valueOf(position), match);
                                break;
                            }
                            if (position == last) {
                                break;
                            }
                            position += step;
                        }
                    }
                }
                if (pair != null) {
                    // Turns the matched delimiter into its length so both paths give (index,
                    // length). For example, text "x--y" with delimiters "--" and "+" from start 0
                    // matches at 1 and returns (1, 2).
                    result = new Pair(pair.getFirst(), Integer.valueOf(((String) pair.getSecond()).length()));
                }
                return result;
            case 10:
                // Event name from the editor. The second argument is that event's payload, typed
                // per event.
                String type = (String) first;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int editorInit = TiptapEditorView.$r8$clinit;
*/
                Intrinsics.checkNotNullParameter(type, "type");
                TiptapEditorView tiptapEditorView = (TiptapEditorView) owner;
                // Readiness is set before the buffered content is applied. The buffer is then
                // cleared so it is not applied again, and only after that is the ready listener
                // told. Event names not matched here are ignored.
                if (type.equals("editorReady")) {
                    tiptapEditorView.isEditorReady = true;
                    String pendingContent = tiptapEditorView.pendingContent;
                    if (pendingContent != null) {
                        tiptapEditorView.setContent(pendingContent);
                        tiptapEditorView.pendingContent = null;
                    }
                    Function0 onReady = tiptapEditorView.getOnEditorReady();
                    if (onReady != null) {
                        onReady.invoke();
                    }
                } else if (type.equals("contentChanged")) {
                    Function1 onContentChanged = tiptapEditorView.getOnContentChanged();
                    if (onContentChanged != null) {
                        // A payload that is not a String, including null, reaches the listener as
                        // an empty string.
                        String editorContent = second instanceof String ? (String) second : null;
                        onContentChanged.invoke(editorContent == null ? "" : editorContent);
                    }
                } else if (type.equals("selectionChanged")) {
                    // Selection events whose payload is not a JSON object are dropped without
                    // invoking the callback.
                    JSONObject selection = second instanceof JSONObject ? (JSONObject) second : null;
                    if (selection != null) {
                        Function1 onSelectionChanged = tiptapEditorView.getOnSelectionChanged();
                        if (onSelectionChanged != null) {
                            onSelectionChanged.invoke(selection);
                        }
                    }
                }
                break;
            case 11:
                int position2 = ((Integer) first).intValue();
                // The clicked row's position and its email item.
                EmailListItemData emailListItemData = (EmailListItemData) second;
                int emailInit = EmailInBoxActivity.initialFlag;
                Intrinsics.checkNotNullParameter(emailListItemData, "email");
                EmailInBoxViewModel viewModel = ((EmailInBoxActivity) owner).getViewModel();
                // The email is identified by its id. The position is passed separately.
                int id = emailListItemData.getId();
                // The clicked position is passed on so its row can be removed once the mark succeeds.
                viewModel.markNotImportant(id, position2);
                break;
            case 12:
                ConnectorAccount connectorAccount = (ConnectorAccount) first;
                ConnectorUiItem connectorUiItem = (ConnectorUiItem) second;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int connectorsInit = ConnectorsActivity.DEFAULT_BIND_TYPE;
*/
                Intrinsics.checkNotNullParameter(connectorAccount, "account");
                Intrinsics.checkNotNullParameter(connectorUiItem, "connector");
                ConnectorsActivity connectorsActivity = (ConnectorsActivity) owner;
                ProgressBar progressBar2 = ((ActivityConnectorsBinding) connectorsActivity.getBinding()).loadingView;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "loadingView");
                // The loading view is shown before the request starts.
                SideSheetHelper.makeVisible(progressBar2);
                ConnectorViewModel connectorViewModel = connectorsActivity.getViewModel();
                // The connector's one capability is wrapped in a single-element list for the
                // disconnect request.
                List capabilities = CollectionsKt.listOf(connectorUiItem.capability);
                // Disconnects the account by id. ConnectorResultHandler variants 3 and 4 on the
                // same view model receive the outcome.
                connectorViewModel.request(new DisconnectAccountRequest(connectorViewModel, connectorAccount.id, capabilities, null), new ConnectorResultHandler(connectorViewModel, 3), new ConnectorResultHandler(connectorViewModel, 4));
                break;
            default:
                // Reached for every unmatched kind. It uses the same position lookup as kind 0,
                // against the posts-list fragment's adapter.
                intValue = ((Integer) first).intValue();
                ((Boolean) second).getClass();
                MinePostsListFragment minePostsListFragment = (MinePostsListFragment) owner;
                BaseAdapter baseAdapter5 = minePostsListFragment.localAdapter;
                if (baseAdapter5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLocalAdapter");
                    throw null;
                }
                ContentFeedData contentFeedData7 = (ContentFeedData) CollectionsKt.getOrNull(baseAdapter5.getItems(), intValue);
                if (contentFeedData7 != null) {
                    FollowActionHandler followActionHandler7 = minePostsListFragment.actionHandler;
                    if (followActionHandler7 != null) {
                        // Code 6 for this list, with a MinePostsResultHandler variant 1 bound to
                        // the fragment.
                        FollowActionHandler.handleItemAction(followActionHandler7, intValue, contentFeedData7, 6, new MinePostsResultHandler(minePostsListFragment, 1));
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                        throw null;
                    }
                }
                break;
        }
        // The branches that break, including those that did nothing because the item or feed data
        // was missing, all return Unit.
        return unit;
    }
}
