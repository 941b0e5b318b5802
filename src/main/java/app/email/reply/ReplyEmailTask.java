/*
 * Supplies no-argument actions that the reply sheet runs later, one class whose caseId picks the
 * work. Case 0 loads the stored body snippet into the editor. The other cases start image or file
 * selection through the fragment's media helper, and the click listener's attachment popup uses
 * cases 1 and 2.
 */
package app.email.reply;

import app.agent.callbacks.DispatchHandler;
import app.speech.MediaChooserHelper;
import app.wrapper.ExecutorHolder;

import com.bridevan.zentarex.databinding.LayoutPopupReplyEmailBinding;
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred actions for the reply sheet, selected by caseId. Every successful branch returns
 * Unit.INSTANCE.
 */
public final class ReplyEmailTask implements Function0 {
    // Selects which of the reply screen's deferred actions this task performs.
    public final int caseId;
    public final ReplyEmailBottomSheetFragment fragment;

    public ReplyEmailTask(ReplyEmailBottomSheetFragment replyEmailBottomSheetFragment, int i) {
        this.caseId = i;
        this.fragment = replyEmailBottomSheetFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                ReplyEmailBottomSheetFragment replyEmailBottomSheetFragment = this.fragment;
                // An empty snippet leaves the editor's current content untouched rather than
                // clearing it.
                if (replyEmailBottomSheetFragment.bodySnippet.length() > 0) {
                    LayoutPopupReplyEmailBinding layoutPopupReplyEmailBinding = replyEmailBottomSheetFragment.get_binding();
                    Intrinsics.checkNotNull(layoutPopupReplyEmailBinding);
                    layoutPopupReplyEmailBinding.tiptapEditorReplyEmail.setContent(replyEmailBottomSheetFragment.bodySnippet);
                }
                return Unit.INSTANCE;
            case 1:
                ReplyEmailBottomSheetFragment replyEmailBottomSheetFragment2 = this.fragment;
                MediaChooserHelper mediaChooserHelper = replyEmailBottomSheetFragment2.getFileUploader();
                if (mediaChooserHelper != null) {
                    // selectImage receives an ExecutorHolder built with 23 and the fragment. A
                    // null helper instead throws UninitializedPropertyAccessException naming
                    // mediaChooserHelper, so the following throw null is never reached.
                    mediaChooserHelper.selectImage(new ExecutorHolder(23, replyEmailBottomSheetFragment2));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mediaChooserHelper");
                throw null;
            // Any caseId other than 0 or 1, including the 2 used by the files entry, picks a file
            // through pickFile. It passes a DispatchHandler built with 22 and the fragment, plus a
            // null second argument, and fails the same way when the helper is null.
            default:
                ReplyEmailBottomSheetFragment replyEmailBottomSheetFragment3 = this.fragment;
                MediaChooserHelper mediaChooserHelper2 = replyEmailBottomSheetFragment3.getFileUploader();
                if (mediaChooserHelper2 != null) {
                    mediaChooserHelper2.pickFile(new DispatchHandler(22, replyEmailBottomSheetFragment3), null);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mediaChooserHelper");
                throw null;
        }
    }
}
