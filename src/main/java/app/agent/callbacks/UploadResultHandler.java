/*
 * Callback for the image recognition activity's upload flow. Kind 0 takes a boxed upload result:
 * on success it stores the data in the activity's image list, closes the uploading dialog and
 * opens the chat screen with the list attached, and on failure it shows the error message. Every
 * other kind takes an UploadProgress and updates the dialog's progress text.
 */
package app.agent.callbacks;

import app.app.ResultValues;
import android.content.Intent;
import android.os.Bundle;

import app.media.session.ToastUtil;

import com.bridevan.zentarex.common.bean.UploadFileResultData;
import com.bridevan.zentarex.common.bean.UploadProgress;
import com.bridevan.zentarex.ui.agent.ImageRecognitionActivity;
import com.bridevan.zentarex.ui.chat.ChatActivity;

import java.util.ArrayList;

public final class UploadResultHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ImageRecognitionActivity activity;

    public UploadResultHandler(ImageRecognitionActivity imageRecognitionActivity, int i) {
        kind = i;
        activity = imageRecognitionActivity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                Object result = value;
                // outcome is either the upload data or a kotlin.Result.Failure. The branch below
                // runs only for success, and the exceptionOf check after it handles the failure
                // case.
                Object outcome = ResultValues.unbox(result);
                ImageRecognitionActivity imageRecognitionActivity = activity;
                if (!(outcome instanceof kotlin.Result.Failure)) {
                    UploadFileResultData uploadFileResultData = (UploadFileResultData) outcome;
                    ArrayList<UploadFileResultData> arrayList = imageRecognitionActivity.imageList;
                    // The returned data carries its slot index. The card type is copied from the
                    // entry already at that index in imageList, so the index must lie within the
                    // list or get throws.
                    uploadFileResultData.setCardType(arrayList.get(uploadFileResultData.getIndex()).getCardType());
                    uploadFileResultData.setUploading(1);
                    uploadFileResultData.setLocalPath(uploadFileResultData.getLocalPath());
                    // The updated entry replaces the old one in the same slot. Its uploading flag
                    // is set to 1.
                    arrayList.set(uploadFileResultData.getIndex(), uploadFileResultData);
                    imageRecognitionActivity.uploadingDialog.dismiss();
                    Intent intent = new Intent(imageRecognitionActivity, ChatActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("agent_key", "image_recognition_agent");
                    // If the list is empty, no attachment extra is added. Otherwise the chat
                    // screen receives its own ArrayList holding the same entries.
                    if (!arrayList.isEmpty()) {
                        bundle.putParcelableArrayList("chat_attachment", new ArrayList<>(arrayList));
                    }
                    intent.putExtras(bundle);
                    imageRecognitionActivity.startActivity(intent);
                    // The recognition screen closes after the chat screen is launched, so back
                    // navigation does not return to it.
                    imageRecognitionActivity.finish();
                }
                Throwable error = ResultValues.exceptionOf(outcome);
                if (error != null) {
                    String message = error.getMessage();
                    // An error with a null message shows nothing.
                    if (message != null) {
                        ToastUtil.show(message);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // For example, a percent of 42 shows "Uploading 42%".
                UploadProgress uploadProgress = (UploadProgress) value;
                activity.uploadingDialog.setProgressText("Uploading " + uploadProgress.getPercent() + "%");
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
