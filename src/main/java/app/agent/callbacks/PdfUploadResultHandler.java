/*
 * Receives the outcome of a PDF upload for the PDF agent screen. Index 0 takes the upload Result.
 * On success it merges the returned entry into the activity's uploadQueue at the entry's own index
 * and opens the chat screen with the queue attached. On failure it shows the error. Each of these
 * paths clears uploadInProgress and finishes the activity. Any other index takes an UploadProgress
 * and writes its percentage into the loading dialog.
 */
package app.agent.callbacks;
import app.app.ResultValues;

import android.content.Intent;
import android.os.Bundle;

import com.bridevan.zentarex.common.bean.UploadFileResultData;
import com.bridevan.zentarex.common.bean.UploadProgress;
import com.bridevan.zentarex.ui.agent.PdfAgentActivity;
import com.bridevan.zentarex.ui.chat.ChatActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.media.session.ToastUtil;
import kotlin.Result;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class PdfUploadResultHandler implements Function1 {
    public final PdfAgentActivity activity;
    public final int index;

    public PdfUploadResultHandler(PdfAgentActivity pdfAgentActivity, int i) {
        this.index = i;
        this.activity = pdfAgentActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PdfAgentActivity pdfAgentActivity = this.activity;
        switch (this.index) {
            case 0:
                Result result = (Result) obj;
                int i = PdfAgentActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNull(result);
                Object obj2 = ResultValues.unbox(result);
                // Failure is the boxed error of a failed Result; any other value is read as the
                // uploaded file's data.
                if (!(obj2 instanceof Failure)) {
                    UploadFileResultData uploadFileResultData = (UploadFileResultData) obj2;
                    // getOrNull gives null when the returned index is out of range, for example
                    // index 2 with a two-entry queue. The screen then just closes.
                    UploadFileResultData uploadFileResultData2 = (UploadFileResultData) CollectionsKt.getOrNull(pdfAgentActivity.uploadQueue, uploadFileResultData.getIndex());
                    if (uploadFileResultData2 == null) {
                        pdfAgentActivity.uploadInProgress = false;
                        pdfAgentActivity.finish();
                        return unit;
                    } else {
                        // The returned entry takes the card type, local path and name of the
                        // queued one and is marked uploading 1 before it replaces that entry.
                        uploadFileResultData.setCardType(uploadFileResultData2.getCardType());
                        uploadFileResultData.setUploading(1);
                        uploadFileResultData.setLocalPath(uploadFileResultData2.getLocalPath());
                        uploadFileResultData.setName(uploadFileResultData2.getName());
                        ArrayList arrayList = pdfAgentActivity.uploadQueue;
                        // The index was just matched by getOrNull, so set stays in range.
                        arrayList.set(uploadFileResultData.getIndex(), uploadFileResultData);
                        pdfAgentActivity.uploadInProgress = false;
                        pdfAgentActivity.loadingDialog.dismiss();
                        Intent intent = new Intent(pdfAgentActivity, ChatActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("agent_key", "chat_pdf_agent");
                        if (!arrayList.isEmpty()) {
                            // The queue is copied into a new ArrayList for the bundle, so the
                            // extra does not share the activity's list.
                            bundle.putParcelableArrayList("chat_attachment", new ArrayList(arrayList));
                        }
                        intent.putExtras(bundle);
                        pdfAgentActivity.startActivity(intent);
                        pdfAgentActivity.finish();
                    }
                }
                // Also reached after a success. exceptionOf is non-null only for a failed Result,
                // so this block runs just for errors.
                Throwable exceptionOrNull = ResultValues.exceptionOf(obj2);
                if (exceptionOrNull != null) {
                    pdfAgentActivity.uploadInProgress = false;
                    pdfAgentActivity.loadingDialog.dismiss();
                    String message = exceptionOrNull.getMessage();
                    // A failure with no message closes the screen without a toast.
                    if (message != null) {
                        ToastUtil.showToast(message);
                    }
                    pdfAgentActivity.finish();
                }
                return unit;
            default:
                UploadProgress uploadProgress = (UploadProgress) obj;
                // For example, a percent of 42 shows "Uploading 42%".
                pdfAgentActivity.loadingDialog.setLoadingMessage("Uploading " + uploadProgress.getPercent() + "%");
                return unit;
        }
    }
}
