/*
 * Turns results that arrive as Kotlin Result values into updates on an agent screen, with the kind
 * given at construction choosing how. Kinds 0 and 1 hand a successful list to the fragment's
 * adapter, and kind 1 also stops the swipe-refresh spinner. Any other kind handles one file-upload
 * result, and only while the fragment's pendingUpload flag is set. It merges the server entry with
 * the local one at the same index and opens ChatActivity with the whole upload list as
 * attachments. On an error it resets the upload state and shows the message.
 */
package app.agent.callbacks;

import app.app.ResultValues;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.bridevan.zentarex.common.bean.UploadFileResultData;
import com.bridevan.zentarex.databinding.FragmentAgentBinding;
import com.bridevan.zentarex.ui.agent.AgentFragment;
import com.bridevan.zentarex.ui.chat.ChatActivity;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class AgentResultHandler implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final AgentFragment fragment;

    public AgentResultHandler(AgentFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Object result = object;
        switch (kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNull(result);
                Object value = ResultValues.unbox(result);
                // A failed result is ignored, so the adapter keeps the list it already shows.
                if (!(value instanceof kotlin.Result.Failure)) {
                    ArrayList list = (ArrayList)value;
                    fragment.agentAdapter.submitList(list);
                }
                break;
            }
            case 1: {
                AgentFragment fragment = this.fragment;

                ((FragmentAgentBinding)fragment.getBinding()).swipeRefreshAgentFrag.setRefreshing(false);
                kotlin.jvm.internal.Intrinsics.checkNotNull(result);
                Object list1 = ResultValues.unbox(result);
                if (!(list1 instanceof kotlin.Result.Failure)) {
                    ArrayList list = (ArrayList) list1;
                    fragment.agentAdapter.submitList(list);
                }
                break;
            }
            default: {
                AgentFragment fragment = this.fragment;
                if (fragment.pendingUpload) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(result);
                    Object value = ResultValues.unbox(result);
                    ArrayList agentList = fragment.uploadList;
                    DialogFragment loadingDialog = fragment.loadingDialog;
                    if (!(value instanceof kotlin.Result.Failure)) {
                        UploadFileResultData result1 = (UploadFileResultData)value;
                        // getOrNull gives null for an index outside uploadList, for example index
                        // 3 when the list holds two entries. In that case nothing is merged,
                        // launched or cleared.
                        UploadFileResultData uploadFileResultData = (UploadFileResultData) CollectionsKt.getOrNull(agentList,result1.getIndex());
                        if (uploadFileResultData != null) {
                            // The server result has no local-only details, so the card type, local
                            // path and name are copied from the local entry. The entry is also
                            // marked as uploading state 1 before it replaces the local one.
                            result1.setCardType(uploadFileResultData.getCardType());
                            result1.setUploading(1);
                            result1.setLocalPath(uploadFileResultData.getLocalPath());
                            result1.setName(uploadFileResultData.getName());
                            agentList.set(result1.getIndex(), result1);
                            Intent intent = new Intent(fragment.requireContext(), ChatActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("agent_key", "chat_pdf_agent");
                            // The attachments go into a separate list because agentList is cleared
                            // once the chat is started.
                            ArrayList list = new ArrayList<>();
                            list.addAll(agentList);
                            bundle.putParcelableArrayList("chat_attachment", list);
                            intent.putExtras(bundle);
                            fragment.requireActivity().startActivity(intent);
                            fragment.pendingUpload = false;
                            loadingDialog.dismiss();
                            agentList.clear();
                        }
                    }
                    // When exceptionOf yields a throwable, the upload is dropped: the flag is
                    // reset, the dialog is closed and the list is emptied. A toast appears only if
                    // the error has a message.
                    Throwable e = ResultValues.exceptionOf(value);
                    if (e != null) {
                        fragment.pendingUpload = false;
                        loadingDialog.dismiss();
                        agentList.clear();
                        String msg = e.getMessage();
                        if (msg != null) {
                            app.media.session.ToastUtil.show(msg);
                        }
                    }
                }
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
