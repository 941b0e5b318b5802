/*
 * Handles every click on the reply-email sheet through one listener type whose caseId, fixed at
 * construction, picks the action. The actions are choosing the sending connector, opening a small
 * input dialog, showing a notice, sending formatting commands to the rich-text editor, launching
 * an image picker, dismissing the sheet, opening the attachment popup, or starting a send. Each
 * branch reads the fragment's binding, connectors, selected connector, recipients and loading
 * state at click time rather than keeping copies. The fragment's views must therefore still exist
 * when a click arrives, because the checkNotNull calls throw otherwise.
 */
package app.email.reply;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.attach.AttachPopupView;
import app.chat2.ChatClickListener;
import app.detail.listeners.FollowActionCallback;
import app.speech.AppNavigator;
import app.annotation.MultiCaseLambda;
import app.editor.image.MarkdownValueCallback;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.ui.popup.DialogClickListener;
*/
import zentarex.util.SideSheetHelper;

import com.bridevan.zentarex.common.bean.ConnectorInfo;
import com.bridevan.zentarex.databinding.LayoutPopupReplyEmailBinding;
import com.bridevan.zentarex.ui.editor.TiptapEditorView;
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyEmailClickListener implements View.OnClickListener {
    // Selects which of the reply screen's click actions this listener performs.
    public final int caseId;
    /**
     * Fragment whose state and views every branch reads or changes.
     */
    public final ReplyEmailBottomSheetFragment fragment;

    /**
     * caseId is stored without checks; any value outside 0 to 23 ends up in the send branch of the
     * default case.
     */
    public ReplyEmailClickListener(ReplyEmailBottomSheetFragment replyEmailBottomSheetFragment, int i) {
        this.caseId = i;
        this.fragment = replyEmailBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        // Serves as the position counter in case 0's search; other cases ignore it.
        int index = 0;
        // Shared by the editor-command cases, each of which fetches the binding again before use.
        LayoutPopupReplyEmailBinding editorBinding;
        switch (this.caseId) {
            // Sender picker: does nothing while the view model's connectors value is null, shows a
            // notice if it is empty, and otherwise lists the connectors' emails in a popup.
            case 0:
                ReplyEmailBottomSheetFragment replyEmailBottomSheetFragment = this.fragment;
                List<ConnectorInfo> list = (List) replyEmailBottomSheetFragment.getComposeViewModel().connectors.getValue();
                if (list != null) {
                    if (!list.isEmpty()) {
                        // One label per connector in list order, keeping popup positions aligned
                        // with list positions; a null email becomes an empty label rather than
                        // being skipped.
                        ArrayList<String> emails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                        for (ConnectorInfo connectorInfo : list) {
                            String email = connectorInfo.getEmail();
                            if (email == null) {
                                email = "";
                            }
                            emails.add(email);
                        }
                        // Finds the selected connector's position by id. For example, ids 4, 9, 12
                        // with selected id 9 stop at index 1, while no selection or no match runs
                        // off the end and sets index to -1.
                        Iterator<ConnectorInfo> it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                index = -1;
                                break;
                            }
                            ConnectorInfo next = it.next();
                            ConnectorInfo connectorInfo2 = replyEmailBottomSheetFragment.selectedConnector;
                            if (connectorInfo2 != null && next.getId() == connectorInfo2.getId()) {
                                break;
                            } else {
                                index++;
                            }
                        }
                        // Any negative index collapses to -1, so selectedIndex is either a valid
                        // list position or -1.
                        Integer num = index;
                        if (index < 0) {
                            num = null;
                        }
                        int selectedIndex = num != null ? num.intValue() : -1;
                        Context context = replyEmailBottomSheetFragment.requireContext();
                        LayoutPopupReplyEmailBinding layoutPopupReplyEmailBinding = replyEmailBottomSheetFragment.get_binding();
                        Intrinsics.checkNotNull(layoutPopupReplyEmailBinding);
                        AppCompatTextView appCompatTextView = layoutPopupReplyEmailBinding.fromTvReplyEmail;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "fromTvReplyEmail");
                        // The popup is anchored to the From text view, and the MultiCaseLambda
                        // receives the same list that produced the labels, with case 7.
                        AppNavigator.showBottomAnchoredListPopup(context, appCompatTextView, emails, null, null, selectedIndex, new MultiCaseLambda(replyEmailBottomSheetFragment, list, 7), 24);
                        return;
                    }
                    // Empty connector list: a notice instead of a popup; the send branch shows
                    // this same string when no valid connector is selected.
                    Toast.makeText(replyEmailBottomSheetFragment.requireContext(), replyEmailBottomSheetFragment.getString(2131886614), 0).show();
                    return;
                }
                return;
            case 1:
                // Builds a custom-view AlertDialog from a layout inflated without a parent, with
                // one edit text and two tappable text views.
                androidx.fragment.app.Fragment hostFragment = this.fragment;
                final View dialogView = hostFragment.getLayoutInflater().inflate(2131558520, null);
                AppCompatEditText appCompatEditText = (AppCompatEditText) dialogView.findViewById(2131362320);
                final AppCompatTextView appCompatTextView2 = (AppCompatTextView) dialogView.findViewById(2131362065);
                final AppCompatTextView appCompatTextView3 = (AppCompatTextView) dialogView.findViewById(2131362152);
                // create() rather than show() yields the dialog instance first, so both buttons
                // can capture it before it appears.
                final AlertDialog dialog = new AlertDialog.Builder(hostFragment.requireContext()).setView(dialogView).create();
                Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                // One text view only dismisses the dialog; the other hands the edit text, host
                // fragment and dialog to a ChatClickListener with case 3.
                appCompatTextView2.setOnClickListener(v -> dialog.dismiss());
                appCompatTextView3.setOnClickListener(new ChatClickListener(appCompatEditText, hostFragment, dialog, 3));
                dialog.show();
                return;
            case 2:
                androidx.fragment.app.Fragment toastFragment = this.fragment;
                // Duration 0 is Toast.LENGTH_SHORT; this case changes no state.
                Toast.makeText(toastFragment.requireContext(), toastFragment.getString(2131886113), 0).show();
                return;
            // Cases 3 to 12 and 14 to 21 each send one editorAPI command to the editor view
            // through runScript. Each fetches the binding afresh, so a click after the view is
            // destroyed throws from checkNotNull instead of acting on a stale view.
            case 3:
                editorBinding = this.fragment.get_binding();
                Intrinsics.checkNotNull(editorBinding);
                editorBinding.tiptapEditorReplyEmail.runScript("window.editorAPI.toggleH2()");
                return;
            case 4:
                editorBinding = this.fragment.get_binding();
                Intrinsics.checkNotNull(editorBinding);
                editorBinding.tiptapEditorReplyEmail.runScript("window.editorAPI.toggleH3()");
                return;
            case 5:
                editorBinding = this.fragment.get_binding();
                Intrinsics.checkNotNull(editorBinding);
                editorBinding.tiptapEditorReplyEmail.runScript("window.editorAPI.toggleBulletList()");
                return;
            case 6:
                editorBinding = this.fragment.get_binding();
                Intrinsics.checkNotNull(editorBinding);
                editorBinding.tiptapEditorReplyEmail.runScript("window.editorAPI.toggleOrderedList()");
                return;
            case 7:
                editorBinding = this.fragment.get_binding();
                Intrinsics.checkNotNull(editorBinding);
                editorBinding.tiptapEditorReplyEmail.runScript("window.editorAPI.toggleTaskList()");
                return;
            case 8:
                editorBinding = this.fragment.get_binding();
                Intrinsics.checkNotNull(editorBinding);
                editorBinding.tiptapEditorReplyEmail.runScript("window.editorAPI.indent()");
                return;
            case 9:
                editorBinding = this.fragment.get_binding();
                Intrinsics.checkNotNull(editorBinding);
                editorBinding.tiptapEditorReplyEmail.runScript("window.editorAPI.outdent()");
                return;
            case 10:
                editorBinding = this.fragment.get_binding();
                Intrinsics.checkNotNull(editorBinding);
                editorBinding.tiptapEditorReplyEmail.runScript("window.editorAPI.toggleBlockquote()");
                return;
            case 11:
                editorBinding = this.fragment.get_binding();
                Intrinsics.checkNotNull(editorBinding);
                editorBinding.tiptapEditorReplyEmail.runScript("window.editorAPI.toggleCodeBlock()");
                return;
            case 12:
                editorBinding = this.fragment.get_binding();
                Intrinsics.checkNotNull(editorBinding);
                editorBinding.tiptapEditorReplyEmail.runScript("window.editorAPI.insertHr()");
                return;
            case 13:
                // Requests an image-only pick through the fragment's registered launcher; the
                // chosen image comes back to that launcher's result callback, not to this
                // listener.
                androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                androidx.activity.result.PickVisualMediaRequest mediaRequest = androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(imageOnly);
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                mediaRequest.a = imageOnly;
*/
                this.fragment.getPickerLauncher().launch(mediaRequest);
                return;
            case 14:
                editorBinding = this.fragment.get_binding();
                Intrinsics.checkNotNull(editorBinding);
                editorBinding.tiptapEditorReplyEmail.runScript("window.editorAPI.undo()");
                return;
            case 15:
                editorBinding = this.fragment.get_binding();
                Intrinsics.checkNotNull(editorBinding);
                editorBinding.tiptapEditorReplyEmail.runScript("window.editorAPI.redo()");
                return;
            case 16:
                editorBinding = this.fragment.get_binding();
                Intrinsics.checkNotNull(editorBinding);
                editorBinding.tiptapEditorReplyEmail.runScript("window.editorAPI.toggleBold()");
                return;
            case 17:
                editorBinding = this.fragment.get_binding();
                Intrinsics.checkNotNull(editorBinding);
                editorBinding.tiptapEditorReplyEmail.runScript("window.editorAPI.toggleItalic()");
                return;
            case 18:
                editorBinding = this.fragment.get_binding();
                Intrinsics.checkNotNull(editorBinding);
                editorBinding.tiptapEditorReplyEmail.runScript("window.editorAPI.toggleUnderline()");
                return;
            case 19:
                editorBinding = this.fragment.get_binding();
                Intrinsics.checkNotNull(editorBinding);
                editorBinding.tiptapEditorReplyEmail.runScript("window.editorAPI.toggleStrike()");
                return;
            case 20:
                editorBinding = this.fragment.get_binding();
                Intrinsics.checkNotNull(editorBinding);
                editorBinding.tiptapEditorReplyEmail.runScript("window.editorAPI.toggleCode()");
                return;
            case 21:
                editorBinding = this.fragment.get_binding();
                Intrinsics.checkNotNull(editorBinding);
                editorBinding.tiptapEditorReplyEmail.runScript("window.editorAPI.toggleH1()");
                return;
            case 22:
                // Closes the sheet without sending.
                this.fragment.dismiss();
                return;
            case 23:
                // Attachment menu: a popup below the attach icon, pushed down by 5 dp converted to
                // pixels for the current context. Its albums and files entries run ReplyEmailTask
                // cases 1 and 2.
                ReplyEmailBottomSheetFragment replyEmailBottomSheetFragment2 = this.fragment;
                Context popupContext = replyEmailBottomSheetFragment2.requireContext();
                LayoutPopupReplyEmailBinding layoutPopupReplyEmailBinding2 = replyEmailBottomSheetFragment2.get_binding();
                Intrinsics.checkNotNull(layoutPopupReplyEmailBinding2);
                AppCompatImageView appCompatImageView = layoutPopupReplyEmailBinding2.attachImgReplyEmail;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "attachImgReplyEmail");
                ReplyEmailTask albumsAction = new ReplyEmailTask(replyEmailBottomSheetFragment2, 1);
                ReplyEmailTask filesAction = new ReplyEmailTask(replyEmailBottomSheetFragment2, 2);
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                B7.l popupOptions = new B7.l();
                popupOptions.a = true;
                Boolean bool = true;
                popupOptions.b = bool;
                Boolean bool2 = false;
                popupOptions.e = null;
                popupOptions.i = bool2;
                popupOptions.l = bool;
                popupOptions.m = 0;
                popupOptions.o = true;
                popupOptions.q = -1;
                popupOptions.p = true;
                popupOptions.c = bool2;
                popupOptions.d = appCompatImageView;
                popupOptions.k = C7.a_2.Bottom;
                popupOptions.n = SideSheetHelper.dpToPx(5.0f, popupContext);
                popupOptions.q = 200;
                popupOptions.l = bool;
                popupOptions.m = 1;
*/
                com.lxj.xpopup.core.PopupInfo popupOptions = new com.lxj.xpopup.core.PopupInfo();
                popupOptions.atView = appCompatImageView;
                popupOptions.popupPosition = com.lxj.xpopup.enums.PopupPosition.Bottom;
                popupOptions.offsetY = SideSheetHelper.dpToPx(5.0f, popupContext);
                AttachPopupView attachPopupView = new AttachPopupView(popupContext);
                attachPopupView.setOnAlbumsClick(albumsAction);
                attachPopupView.setOnFilesClick(filesAction);
                // The anchor, position and offset are all set on popupInfo before show() is
                // called.
                attachPopupView.popupInfo = popupOptions;
                attachPopupView.show();
                return;
            // Send, reached by every caseId outside 0 to 23. Checks run in order and the first
            // failure wins. While loading is true the click is ignored silently. composeMode 1
            // with no recipients shows its own notice, and so does composeMode 0 without a
            // positive emailDetail id. A missing or non-positive connector id shows the
            // no-connector notice.
            default:
                ReplyEmailBottomSheetFragment replyEmailBottomSheetFragment3 = this.fragment;
                if (!replyEmailBottomSheetFragment3.loading) {
                    if (replyEmailBottomSheetFragment3.composeMode != 1 || !replyEmailBottomSheetFragment3.recipients.isEmpty()) {
                        if (replyEmailBottomSheetFragment3.composeMode != 0 || replyEmailBottomSheetFragment3.emailDetail.getId() > 0) {
                            ConnectorInfo connectorInfo3 = replyEmailBottomSheetFragment3.selectedConnector;
                            // A null selection counts as id 0, so it fails the same id <= 0 check
                            // as a connector with no valid id.
                            int id = connectorInfo3 != null ? connectorInfo3.getId() : 0;
                            if (id <= 0) {
                                Toast.makeText(replyEmailBottomSheetFragment3.requireContext(), replyEmailBottomSheetFragment3.getString(2131886614), 0).show();
                                return;
                            }
                            LayoutPopupReplyEmailBinding layoutPopupReplyEmailBinding3 = replyEmailBottomSheetFragment3.get_binding();
                            Intrinsics.checkNotNull(layoutPopupReplyEmailBinding3);
                            // The loading view is shown before the asynchronous markdown read
                            // below starts.
                            layoutPopupReplyEmailBinding3.loadingReplyEmail.setVisibility(0);
                            LayoutPopupReplyEmailBinding layoutPopupReplyEmailBinding4 = replyEmailBottomSheetFragment3.get_binding();
                            Intrinsics.checkNotNull(layoutPopupReplyEmailBinding4);
                            // Plain text from bodyEtReplyEmail, with null text treated as empty,
                            // is carried alongside the editor's markdown.
                            Editable text = layoutPopupReplyEmailBinding4.bodyEtReplyEmail.getText();
                            String body = text != null ? text.toString() : null;
                            if (body == null) {
                                body = "";
                            }
                            LayoutPopupReplyEmailBinding layoutPopupReplyEmailBinding5 = replyEmailBottomSheetFragment3.get_binding();
                            Intrinsics.checkNotNull(layoutPopupReplyEmailBinding5);
                            TiptapEditorView tiptapEditorReplyEmail = layoutPopupReplyEmailBinding5.tiptapEditorReplyEmail;
                            FollowActionCallback followActionCallback = new FollowActionCallback(replyEmailBottomSheetFragment3, id, body);
                            // getMarkdown() is evaluated in the editor's WebView, and its result
                            // arrives later on a callback. The MarkdownValueCallback wraps a
                            // FollowActionCallback built from the fragment, connector id and body
                            // text, so onClick returns before that result exists.
                            tiptapEditorReplyEmail.webView.evaluateJavascript("window.editorAPI.getMarkdown()", new MarkdownValueCallback(followActionCallback));
                            return;
                        }
                        Toast.makeText(replyEmailBottomSheetFragment3.requireContext(), replyEmailBottomSheetFragment3.getString(2131886663), 0).show();
                        return;
                    }
                    Toast.makeText(replyEmailBottomSheetFragment3.requireContext(), replyEmailBottomSheetFragment3.getString(2131886609), 0).show();
                    return;
                }
                return;
        }
    }
}
