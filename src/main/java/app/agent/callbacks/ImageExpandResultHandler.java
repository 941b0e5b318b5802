/*
 * Reacts to two kinds of results for the image expand screen, chosen by mode. Mode 0 takes the
 * agent config and turns its aspect-ratio options into tabs. Any other mode takes an upload result
 * and converts the on-screen crop frame into a size and offset in image pixels. It then hands
 * these, with the uploaded file, either back to the calling activity or on to ChatActivity. Both
 * branches read the activity's binding and fields such as items, imagePath, imageWidth,
 * returnResult and loadingDialog, and both toast a failure's message when it has one.
 */
package app.agent.callbacks;
import app.app.ResultValues;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.tabs.TabLayout;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.bean.AgentConfigData;
import com.bridevan.zentarex.common.bean.AgentParamsConfigData;
import com.bridevan.zentarex.common.bean.ChatExpandParams;
import com.bridevan.zentarex.common.bean.UploadFileResultData;
import com.bridevan.zentarex.databinding.ActivityImageExpandBinding;
import com.bridevan.zentarex.ui.agent.ImageExpandActivity;
import com.bridevan.zentarex.ui.chat.ChatActivity;
import com.bridevan.zentarex.widget.CropOverlayView;

import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import zentarex.util.SideSheetHelper;
import app.media.session.ToastUtil;
import kotlin.ResultKt;

public final class ImageExpandResultHandler implements Function1 {
    /**
     * Fixed at construction: 0 handles a config result, and any other value handles an upload
     * result.
     */
    public final int mode;
    public final ImageExpandActivity activity;

    public ImageExpandResultHandler(ImageExpandActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object input) {
        String message;
        View inflate;
        Unit unit = Unit.INSTANCE;
        ImageExpandActivity imageExpandActivity = this.activity;
        switch (this.mode) {
            case 0: {
                // The agent config arrived: build one tab per aspect ratio
                Result result = (Result) input;
                int defaultValue = ImageExpandActivity.DEFAULT_INT;
                Intrinsics.checkNotNull(result);
                Object value = ResultValues.unbox(result);
                // Only a successful value is treated as config. A non-image config, or an
                // aspect-ratio setting that is missing, null or empty, leaves the tabs untouched.
                if (!(value instanceof Result.Failure)) {
                    AgentConfigData agentConfigData = (AgentConfigData) value;
                    if (agentConfigData instanceof AgentConfigData.Image) {
                        try {
                            AgentParamsConfigData aspectRatioConfig = ((AgentConfigData.Image) agentConfigData).getData().getAspectRatioConfig();
                            if (aspectRatioConfig != null) {
                                List<String> optionsStringList = aspectRatioConfig.getOptionsStringList();
                                if (optionsStringList != null && !optionsStringList.isEmpty()) {
                                    ((ActivityImageExpandBinding) imageExpandActivity.getBinding()).ratioTabLayoutImageExpandAct.removeAllTabs();
                                    imageExpandActivity.items = optionsStringList;
                                    Iterator it = optionsStringList.iterator();
                                    while (it.hasNext()) {
                                        TabLayout.Tab tab = ((ActivityImageExpandBinding) imageExpandActivity.getBinding()).ratioTabLayoutImageExpandAct.newTab();
                                        LayoutInflater from = LayoutInflater.from(imageExpandActivity);
                                        // Each tab gets its own inflated item_ratio_tab view whose
                                        // title is the next option. Inflating with a null parent
                                        // gives the view no layout params from a container.
                                        inflate = from.inflate(R.layout.item_ratio_tab, null);
                                        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                                        ((AppCompatTextView) inflate.findViewById(R.id.ratio_title_tv_item_ratio_tab)).setText((CharSequence) it.next());
                                        // The tab is added as selected only while the layout has
                                        // no tabs. So with ["1:1", "4:3"], "1:1" starts selected
                                        // and "4:3" does not.
                                        tab.setCustomView(inflate);
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                                        tab.b();
*/
                                        ((ActivityImageExpandBinding) imageExpandActivity.getBinding()).ratioTabLayoutImageExpandAct.addTab(tab, ((ActivityImageExpandBinding) imageExpandActivity.getBinding()).ratioTabLayoutImageExpandAct.getTabCount() == 0);
                                    }
                                    TabLayout ratioTabLayoutImageExpandAct = ((ActivityImageExpandBinding) imageExpandActivity.getBinding()).ratioTabLayoutImageExpandAct;
                                    Intrinsics.checkNotNullExpressionValue(ratioTabLayoutImageExpandAct, "ratioTabLayoutImageExpandAct");
                                    SideSheetHelper.makeVisible(ratioTabLayoutImageExpandAct);
                                }
                            }
                        } catch (Throwable e) {
                            ResultKt.createFailure(e);
                        }
                    }
                }
                // A toast appears only when value carries an exception with a non-null message.
                Throwable exceptionOrNull = ResultValues.exceptionOf(value);
                if (exceptionOrNull != null && (message = exceptionOrNull.getMessage()) != null) {
                    ToastUtil.show(message);
                }
                return unit;
            }
            default: {
                // The image was uploaded: hand the expand area on to the chat
                Result result = (Result) input;
                int defaultValue = ImageExpandActivity.DEFAULT_INT;
                Intrinsics.checkNotNull(result);
                Object value = ResultValues.unbox(result);
                // On success, the uploaded file record is marked with card type 1 and uploading 1
                // and given the local path. It is then sent along as the only chat attachment.
                if (!(value instanceof Result.Failure)) {
                    UploadFileResultData uploadFileResultData = (UploadFileResultData) value;
                    uploadFileResultData.setCardType(1);
                    uploadFileResultData.setUploading(1);
                    uploadFileResultData.setLocalPath(imageExpandActivity.imagePath);
                    CropOverlayView cropOverlayImageExpandAct = ((ActivityImageExpandBinding) imageExpandActivity.getBinding()).cropOverlayImageExpandAct;
                    // Scale from on-screen bounds to the image's pixel width
                    float scale = imageExpandActivity.imageWidth / cropOverlayImageExpandAct.getImageBounds().width();
                    RectF imageBounds = cropOverlayImageExpandAct.getImageBounds();
                    float imageLeft = imageBounds.left;
                    RectF cropRect = cropOverlayImageExpandAct.getCropRect();
                    float cropLeft = cropRect.left;
                    // The arguments are the crop width, the crop height, and the offsets from the
                    // crop's left and top edges to the image's, each scaled and truncated by the
                    // int cast. Example: imageWidth 2000 over bounds 500 wide gives a scale of 4.
                    // A 300 by 200 crop then becomes 1200 by 800, and with bounds left 50 and crop
                    // left 20 the left value is (50 - 20) * 4 = 120. The same scale is used for
                    // the height and the top offset.
                    ChatExpandParams chatExpandParams = new ChatExpandParams((int) (cropRect.width() * scale), (int) (cropRect.height() * scale), (int) ((imageLeft - cropLeft) * scale), (int) ((imageBounds.top - cropRect.top) * scale));
                    // With returnResult set, the data goes back to the calling activity as an OK
                    // result; otherwise a new ChatActivity is started with the same extras plus
                    // agent_key. Either way, the same four keys carry the edit type, the expand
                    // type, the expand params and a one-item attachment list.
                    if (imageExpandActivity.returnResult) {
                        Intent intent = new Intent();
                        intent.putExtra("agent_params_type", "edit");
                        intent.putExtra("agent_edit_type", "expand");
                        intent.putExtra("agent_expand_params", chatExpandParams);
                        intent.putParcelableArrayListExtra("chat_attachment", CollectionsKt.arrayListOf(new UploadFileResultData[]{uploadFileResultData}));
                        imageExpandActivity.setResult(Activity.RESULT_OK, intent);
                    } else {
                        Intent intent2 = new Intent(imageExpandActivity, ChatActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("agent_key", "image_agent");
                        bundle.putString("agent_params_type", "edit");
                        bundle.putString("agent_edit_type", "expand");
                        bundle.putParcelable("agent_expand_params", chatExpandParams);
                        bundle.putParcelableArrayList("chat_attachment", CollectionsKt.arrayListOf(new UploadFileResultData[]{uploadFileResultData}));
                        intent2.putExtras(bundle);
                        imageExpandActivity.startActivity(intent2);
                    }
                    // The loading dialog shown by the upload click is dismissed before finish. The
                    // null check covers the case where that dialog was never created.
                    DialogFragment dialogFragment = imageExpandActivity.loadingDialog;
                    if (dialogFragment != null) {
                        dialogFragment.dismiss();
                    }
                    imageExpandActivity.finish();
                }
                Throwable exceptionOrNull2 = ResultValues.exceptionOf(value);
                // A failed upload keeps the activity open: the dialog is dismissed and the error
                // message, when present, is toasted.
                if (exceptionOrNull2 != null) {
                    DialogFragment dialogFragment2 = imageExpandActivity.loadingDialog;
                    if (dialogFragment2 != null) {
                        dialogFragment2.dismiss();
                    }
                    String message2 = exceptionOrNull2.getMessage();
                    if (message2 != null) {
                        ToastUtil.show(message2);
                    }
                }
                return unit;
            }
        }
    }
}
