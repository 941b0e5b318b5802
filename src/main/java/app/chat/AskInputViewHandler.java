/*
 * Handles two input-bar events for an AskInputView, with the variant choosing the body. Variant 0
 * is a click: it opens LoginActivity while WebUrls.loaded is false, and otherwise reads the view
 * model's current state and acts on its send button state through AskInputSwitchMaps. Any other
 * variant receives an upload Result. On success it merges the uploaded file into the state's
 * attachment list at the matching slot. On failure it toasts the error message. Both paths return
 * Unit.
 */
package app.chat;

import app.app.ResultValues;

import android.content.Intent;
import android.view.View;

import app.chat3.AskInputUiState;
import app.chat3.AskInputViewModel;
import app.media.session.ToastUtil;
import app.util.Logger2;
import config.BuildFlags;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import com.bridevan.zentarex.common.bean.UploadFileResultData;
import com.bridevan.zentarex.ui.chat.AskInputView;
import com.bridevan.zentarex.ui.mine.account.LoginActivity;
import app.core.WebUrls;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;
import errors.UnreachableBranchException;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AskInputViewHandler implements Function1 {
    // Selects which of the merged handler bodies runs.
    public final int variant;
    /**
     * The view whose view model and listeners both bodies read; each call reads its fields afresh.
     */
    public final AskInputView this$0;

    public AskInputViewHandler(AskInputView askInputView, int variant) {
        this.variant = variant;
        this.this$0 = askInputView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AskInputView askInputView = this.this$0;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // While WebUrls.loaded is false, the click only opens LoginActivity and the send
                // button state is never read.
                if (!WebUrls.loaded) {
                    askInputView.getContext().startActivity(new Intent(askInputView.getContext(), LoginActivity.class));
                    break;
                } else {
                    AskInputViewModel askInputViewModel = askInputView.viewModel;
                    // With no view model attached, the click does nothing.
                    if (askInputViewModel != null) {
                        AskInputUiState state = (AskInputUiState) askInputViewModel.getState().getValue();
                        // A state whose ordinal is not in the table yields 0, which matches
                        // neither 1, 2, 3 nor 4 and reaches the throw below.
                        int i = AskInputSwitchMaps.$SwitchMap$com$bridevan$zentarex$common$bean$SendButtonState[state.sendButtonState.ordinal()];
                        if (i != 1) {
                            if (i == 2) {
                                // A STREAMING click with no stop listener falls through and does
                                // nothing.
                                InputStopListener inputStopListener = askInputView.onStopStreamingListener;
                                if (inputStopListener != null) {
                                    inputStopListener.stop();
                                    break;
                                }
                            } else if (i != 3 && i != 4) {
                                throw new UnreachableBranchException(0);
                            }
                        } else {
                            // Text is trimmed before the blank check, so input of only spaces
                            // sends nothing. Input of "  hi " sends "hi".
                            String text = StringsKt.trim(state.inputText).toString();
                            if (!StringsKt.isBlank(text)) {
                                List<UploadFileResultData> attachments = state.attachments;
                                // An empty attachment list reaches the send listener as null, not
                                // as an empty list.
                                if (attachments.isEmpty()) {
                                    attachments = null;
                                }
                                MessageSendListener messageSendListener = askInputView.onSendClickListener;
                                if (messageSendListener != null) {
                                    messageSendListener.send(text, attachments);
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            default:
                // A Failure value skips the merge. Only the toast step below acts on it.
                Result result = (Result) obj;
                Object value = ResultValues.unbox(result);
                if (!(value instanceof Failure)) {
                    UploadFileResultData uploadFileResultData = (UploadFileResultData) value;
                    AskInputViewModel askInputViewModel2 = askInputView.viewModel;
                    if (askInputViewModel2 != null) {
                        // Works on a copy of the state's attachments, so the search below never
                        // changes the list held in the state.
                        ArrayList<UploadFileResultData> currentAttachments = new ArrayList<>(((AskInputUiState) askInputViewModel2.getState().getValue()).attachments);
                        String localId = uploadFileResultData.getLocalId();
                        int matchIndex = 0;
                        int replaceIndex = -1;
                        int position;
                        // The uploaded file is located by its local id, or by its index when it has none.
                        if (!StringsKt.isBlank(localId)) {
                            // Linear scan for the first attachment with an equal local id. The
                            // scan leaves position at -1 when none matches.
                            Iterator<UploadFileResultData> it = currentAttachments.iterator();
                            position = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    position = -1;
                                    break;
                                }
                                if (Intrinsics.areEqual(it.next().getLocalId(), localId)) {
                                    break;
                                }
                                position++;
                            }
                        } else {
                            // A blank local id means the slot comes from the index carried by the
                            // result, without any check against the list.
                            position = uploadFileResultData.getIndex();
                        }
                        IntRange indices = CollectionsKt.getIndices(currentAttachments);
                        // indices.getLast() is size - 1, so an empty list (last = -1) rejects
                        // every position. With 3 attachments, only 0 to 2 pass, and position 3 or
                        // -1 goes to the debug log.
                        if (position >= 0 && position <= indices.getLast()) {
                            UploadFileResultData current = currentAttachments.get(position);
                            // The uploaded data takes the card type, name and local id of the
                            // entry it replaces, is marked with uploading value 1, and records its
                            // slot as its index.
                            uploadFileResultData.setCardType(current.getCardType());
                            uploadFileResultData.setUploading(1);
                            uploadFileResultData.setLocalPath(uploadFileResultData.getLocalPath());
                            uploadFileResultData.setName(current.getName());
                            uploadFileResultData.setLocalId(current.getLocalId());
                            uploadFileResultData.setIndex(position);
                            String localIdToReplace = current.getLocalId();
                            Intrinsics.checkNotNullParameter(localIdToReplace, "localId");
                            // An entry with no local id can only be replaced by position.
                            if (StringsKt.isBlank(localIdToReplace)) {
                                askInputViewModel2.replaceFile(position, uploadFileResultData);
                            } else {
                                MutableStateFlow stateWrapper = askInputViewModel2.getState();
                                // Re-reads the current state instead of reusing the earlier copy,
                                // and searches it for the replaced entry's local id.
                                ArrayList<UploadFileResultData> stateAttachments = new ArrayList<>(((AskInputUiState) stateWrapper.getValue()).attachments);
                                for (UploadFileResultData attachment : stateAttachments) {
                                    if (Intrinsics.areEqual(attachment.getLocalId(), localIdToReplace)) {
                                        replaceIndex = matchIndex;
                                        break;
                                    }
                                    matchIndex++;
                                }
                                // When the local id is not found, the fall-back below replaces by
                                // position.
                                if (replaceIndex >= 0 && replaceIndex < stateAttachments.size()) {
                                    stateAttachments.set(replaceIndex, uploadFileResultData);
                                    // compareAndSet fails if another writer changed the state
                                    // after getValue. The loop then retries against the newer
                                    // state but keeps the same stateAttachments list.
                                    // updateSendButtonState runs only after a write succeeds.
                                    while (true) {
                                        Object currentState = stateWrapper.getValue();
                                        if (stateWrapper.compareAndSet(currentState, AskInputUiState.copy((AskInputUiState) currentState, null, stateAttachments, null, null, false, 29))) {
                                            askInputViewModel2.updateSendButtonState();
                                            break;
                                        }
                                    }
                                } else {
                                    askInputViewModel2.replaceFile(position, uploadFileResultData);
                                }
                            }
                        } else {
                            // Reached when no valid slot exists. The message holds the result's
                            // local id and index and is logged only when BuildFlags.debug is set.
                            String message = "文件上传成功,但索引不存在. data.localId=" + uploadFileResultData.getLocalId() + ", data.index=" + uploadFileResultData.getIndex();
                            Intrinsics.checkNotNullParameter(message, "message");
                            if (BuildFlags.debug) {
                                Logger2.tag("AskInputView").v(message);
                            }
                        }
                    }
                }
                // A throwable without a message produces no toast.
                Throwable error = ResultValues.exceptionOf(value);
                if (error != null) {
                    String errorMessage = error.getMessage();
                    if (errorMessage != null) {
                        ToastUtil.show(errorMessage);
                    }
                }
                break;
        }
        return unit;
    }
}
