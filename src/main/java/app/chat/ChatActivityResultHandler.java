/*
 * Handles the chat screen's activity results and message clicks for a ChatFragment, with the int
 * kind fixed at construction choosing which branch onResult runs. Each result branch acts only on
 * RESULT_OK (-1) and reads string or parcelable extras from the returned Intent, treating a
 * missing Intent or extra as empty. The branches write back into the fragment: its input view, its
 * agent fields and attachment list, its message adapter, or its pending action. Kind 0 fills the
 * input box, kind 1 sends a user message, kinds 3 and 4 add or queue an attachment, and every
 * other kind runs the pending action.
 */
package app.chat;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.result.ActivityResult;

import app.adapter.ItemAdapter;
import app.adapter.ItemClickHandler;
import app.chat3.AskInputViewModel;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import app.compat.ParcelableReader;
import kotlin.jvm.functions.Function0;
import app.result.ResultCallback;
import kotlin.text.StringsKt;

import com.bridevan.zentarex.common.bean.ChatExpandParams;
import com.bridevan.zentarex.common.bean.ChatMessage;
import com.bridevan.zentarex.common.bean.ChatMessageKt;
import com.bridevan.zentarex.common.bean.MessageContent;
import com.bridevan.zentarex.common.bean.SaveAttachmentResultData;
import com.bridevan.zentarex.common.bean.UploadFileResultData;
import com.bridevan.zentarex.databinding.FragmentChatBinding;
import com.bridevan.zentarex.ui.chat.AskInputView;
import com.bridevan.zentarex.ui.chat.ChatFragment;
import com.bridevan.zentarex.ui.chat.CopyTextActivity;

import java.io.File;
import java.util.Collection;
import java.util.List;

/**
 * Implements both a result callback and an item-click handler so one object can serve either role;
 * onItemClick ignores kind, so every instance opens the copy screen the same way.
 */
public final class ChatActivityResultHandler implements ResultCallback, ItemClickHandler {
    // Selects which result this instance handles.
    public final int kind;
    /**
     * Fragment whose adapter, binding and fields every branch reads or writes; held for the
     * object's life.
     */
    public final ChatFragment fragment;

    // Opens the copy-text screen with the text of the clicked message.
    @Override
    public void onItemClick(ItemAdapter adapter, View view, int position) {
        ChatFragment fragment = this.fragment;
        ItemAdapter baseAdapter = fragment.chatMessageAdapter;
        // getOrNull returns null for a position outside the adapter's items, so a stale or
        // out-of-range click does nothing.
        ChatMessage chatMessage = (ChatMessage) CollectionsKt.getOrNull(baseAdapter.items, position);
        if (chatMessage != null) {
            int cardType = chatMessage.getCardType();
            String msg = "";
            // Only card types 0 and 1 yield text, taken from the first content entry; any other
            // card type, a missing entry or a null text leaves msg empty, and the blank check
            // below then skips the launch.
            if (cardType == 0 || cardType == 1) {
                MessageContent messageContent = (MessageContent) CollectionsKt.getOrNull(chatMessage.getMessageContent(), 0);
                if (messageContent != null) {
                    String text = messageContent.getText();
                    if (text != null) {
                        msg = text;
                    }
                }
            }
            if (!StringsKt.isBlank(msg)) {
                // The text travels under the key msg_text in a Bundle, and the copy screen is
                // started from the host activity rather than through a launcher, so no result
                // comes back.
                Intent intent = new Intent(fragment.requireContext(), CopyTextActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("msg_text", msg);
                intent.putExtras(bundle);
                fragment.requireActivity().startActivity(intent);
            }
        }
    }

    @Override
    public void onResult(Object it) {
        switch (this.kind) {
            case 0:
                ActivityResult result = (ActivityResult) it;
                // A cancelled or failed result leaves the input untouched.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    String str2 = intent != null ? intent.getStringExtra("ask_content") : null;
                    // The content is trimmed before the blank test, so a returned value of '  hi
                    // ' is set as 'hi', while a value of only spaces changes nothing.
                    String content = str2 != null ? StringsKt.trim(str2).toString() : null;
                    if (content == null) {
                        content = "";
                    }
                    if (!StringsKt.isBlank(content)) {
                        ((FragmentChatBinding) this.fragment.getBinding()).askInputViewChatAct.setInputText(content);
                    }
                    return;
                }
                return;
            case 1:
                ActivityResult result2 = (ActivityResult) it;
                // Unlike kind 0, this branch also requires the returned Intent to be non-null
                // before reading any extra.
                if (result2.getResultCode() == -1 && result2.getData() != null) {
                    ChatFragment fragment = this.fragment;
                    Intent intent2 = result2.getData();
                    String stringExtra = intent2 != null ? intent2.getStringExtra("agent_params_type") : null;
                    if (stringExtra == null) {
                        stringExtra = "";
                    }
                    // The agent params type, edit type and mask URL are stored on the fragment
                    // with missing extras turned into empty strings, and this happens before the
                    // empty-content check, so they are kept even when no message is sent.
                    fragment.agentParamsType = stringExtra;
                    Intent intent3 = result2.getData();
                    String stringExtra2 = intent3 != null ? intent3.getStringExtra("agent_edit_type") : null;
                    if (stringExtra2 == null) {
                        stringExtra2 = "";
                    }
                    fragment.editType = stringExtra2;
                    Intent intent4 = result2.getData();
                    String stringExtra3 = intent4 != null ? intent4.getStringExtra("agent_mask_url") : null;
                    if (stringExtra3 == null) {
                        stringExtra3 = "";
                    }
                    fragment.maskImageUrl = stringExtra3;
                    Intent intent5 = result2.getData();
                    Bundle extras = intent5 != null ? intent5.getExtras() : null;
                    ChatExpandParams chatExpandParams = null;
                    if (extras != null) {
                        Parcelable parcelable;
                        // On API 33 and above the expand params are read through ParcelableReader;
                        // below that, the untyped getParcelable result is kept only if it is a
                        // ChatExpandParams, so a value of another type gives null.
                        if (Build.VERSION.SDK_INT >= 33) {
                            parcelable = (Parcelable) ParcelableReader.readExpandParams(extras);
                        } else {
                            Object obj = extras.getParcelable("agent_expand_params");
                            parcelable = (ChatExpandParams) (obj instanceof ChatExpandParams ? obj : null);
                        }
                        chatExpandParams = (ChatExpandParams) parcelable;
                    }
                    // Overwritten on every accepted result, so a result without extras clears any
                    // earlier expand params.
                    fragment.expandParams = chatExpandParams;
                    Intent intent6 = result2.getData();
                    String str3 = intent6 != null ? intent6.getStringExtra("ask_content") : null;
                    String content2 = str3 != null ? StringsKt.trim(str3).toString() : null;
                    if (content2 == null) {
                        content2 = "";
                    }
                    Intent intent7 = result2.getData();
                    // A missing attachment list becomes an empty list, so the checks below never
                    // see null.
                    List parcelableArrayListExtra = intent7 != null ? intent7.getParcelableArrayListExtra("chat_attachment") : null;
                    if (parcelableArrayListExtra == null) {
                        parcelableArrayListExtra = EmptyList.INSTANCE;
                    }
                    // Nothing is sent when the trimmed content is blank and there are no
                    // attachments; text alone or attachments alone are enough to continue.
                    if (StringsKt.isBlank(content2) && parcelableArrayListExtra.isEmpty()) {
                        return;
                    }
                    fragment.prepareSend();
                    // Assigned after prepareSend so the list read below is the one from this
                    // result; an empty list is stored as null, not as an empty copy.
                    fragment.attachmentList = !parcelableArrayListExtra.isEmpty() ? CollectionsKt.toMutableList(parcelableArrayListExtra) : null;
/* Left out of the build: the Kotlin default-arguments constructor (synthetic), which Java source cannot call (see README), cannot compile against the served libraries.
                    ChatMessage chatMessage = new ChatMessage(null, null, null, 0L, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false, false, false, false, false, false, false, null, 33554431, null);
*/
                    ChatMessage chatMessage = new ChatMessage();
                    // Builds the outgoing bubble as a user message of card type 0 and status code
                    // 2 whose single content entry holds the trimmed text.
                    chatMessage.setMessageType("user_message");
                    chatMessage.setCardType(0);
                    chatMessage.setStatusCode(2);
                    chatMessage.getMessageContent().clear();
                    chatMessage.getMessageContent().add(new MessageContent("", content2, new java.util.ArrayList(), true));
                    Collection list = fragment.attachmentList;
                    // Attachments go onto the message only when the stored list is non-null and
                    // non-empty, which after the assignment above means the result carried at
                    // least one.
                    if (list != null && !list.isEmpty()) {
                        chatMessage.setAttachmentList(fragment.attachmentList);
                    }
                    ChatMessageKt.setCardData(chatMessage, fragment.getViewModel().cardData);
                    ItemAdapter baseAdapter = fragment.chatMessageAdapter;
                    // The message is added to the adapter and reported to the fragment before the
                    // answer is requested, so the user's bubble is already in the list; the input
                    // is then cleared and the panel refreshed.
                    baseAdapter.addItem(chatMessage);
                    fragment.onUserMessageAdded(true);
                    fragment.requestAnswer(content2);
                    ((FragmentChatBinding) fragment.getBinding()).askInputViewChatAct.clearInput();
                    // Clears the new-chat flag once a message has gone out from this result.
                    fragment.newChatPending = false;
                    fragment.updateInputPanel(false);
                    fragment.refreshViews();
                    return;
                }
                return;
            case 3:
                ActivityResult result4 = (ActivityResult) it;
                if (result4.getResultCode() == -1) {
                    Intent intent8 = result4.getData();
                    SaveAttachmentResultData saveAttachmentResultData;
                    // The attachment data comes from the typed reader on API 33 and above and from
                    // the attachment_data extra below it; a null Intent or missing extra ends the
                    // branch without changes.
                    if (Build.VERSION.SDK_INT >= 33) {
                        saveAttachmentResultData = intent8 != null ? (SaveAttachmentResultData) ParcelableReader.readAttachmentData(intent8) : null;
                    } else {
                        saveAttachmentResultData = intent8 != null ? (SaveAttachmentResultData) intent8.getParcelableExtra("attachment_data") : null;
                    }
                    if (saveAttachmentResultData != null) {
                        AskInputView ask = ((FragmentChatBinding) this.fragment.getBinding()).askInputViewChatAct;
/* Left out of the build: the Kotlin default-arguments constructor (synthetic), which Java source cannot call (see README), cannot compile against the served libraries.
                        UploadFileResultData uploadFileResultData = new UploadFileResultData(null, null, null, null, 0L, false, null, null, null, null, null, 0, null, 0, 0, 32767, null);
*/
                        UploadFileResultData uploadFileResultData = new UploadFileResultData();
                        // Both the id and the attachment id take the saved attachment's id, and
                        // card type 1 and uploading value 1 are set before the item is handed to
                        // the input view.
                        uploadFileResultData.setId(saveAttachmentResultData.getAttachmentId());
                        uploadFileResultData.setAttachmentId(saveAttachmentResultData.getAttachmentId());
                        uploadFileResultData.setName(saveAttachmentResultData.getFileName());
                        uploadFileResultData.setUrl(saveAttachmentResultData.getUrl());
                        uploadFileResultData.setPreviewUrl(saveAttachmentResultData.getPreviewUrl());
                        uploadFileResultData.setLocalPath(saveAttachmentResultData.getPreviewUrl());
                        uploadFileResultData.setMimeType(saveAttachmentResultData.getMimeType());
                        uploadFileResultData.setCardType(1);
                        uploadFileResultData.setUploading(1);
                        ask.addAttachment(uploadFileResultData);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ActivityResult result5 = (ActivityResult) it;
                if (result5.getResultCode() == -1) {
                    Intent intent9 = result5.getData();
                    String stringExtra4 = intent9 != null ? intent9.getStringExtra("result_image_path") : null;
                    Intent intent10 = result5.getData();
                    String stringExtra5 = intent10 != null ? intent10.getStringExtra("result_image_url") : null;
                    Intent intent11 = result5.getData();
                    String stringExtra6 = intent11 != null ? intent11.getStringExtra("result_image_attachment_id") : null;
                    // Three outcomes: with both an attachment id and a URL a remote attachment is
                    // added; with neither, the local image path is queued as a file; with only one
                    // of the two the branch returns without changes. For example id 'a1' with a
                    // blank URL returns, while a blank id and URL with an existing path 'p.jpg'
                    // queues that file.
                    if (stringExtra6 == null || StringsKt.isBlank(stringExtra6) || stringExtra5 == null || StringsKt.isBlank(stringExtra5)) {
                        if (stringExtra6 == null || StringsKt.isBlank(stringExtra6)) {
                            if (stringExtra5 == null || StringsKt.isBlank(stringExtra5)) {
                                if (stringExtra4 == null || StringsKt.isBlank(stringExtra4)) {
                                    return;
                                }
                                ((FragmentChatBinding) this.fragment.getBinding()).askInputViewChatAct.setSelectedAttachType(0);
                                AskInputView ask2 = ((FragmentChatBinding) this.fragment.getBinding()).askInputViewChatAct;
                                File file = new File(stringExtra4);
                                // The file is queued only if it exists on disk and the input view
                                // has a view model; otherwise the result is dropped.
                                if (file.exists()) {
                                    AskInputViewModel askInputViewModel = ask2.getViewModel();
                                    if (askInputViewModel != null) {
                                        askInputViewModel.enqueueFile(file, 1, null);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    ((FragmentChatBinding) this.fragment.getBinding()).askInputViewChatAct.setSelectedAttachType(0);
                    AskInputView ask3 = ((FragmentChatBinding) this.fragment.getBinding()).askInputViewChatAct;
/* Left out of the build: the Kotlin default-arguments constructor (synthetic), which Java source cannot call (see README), cannot compile against the served libraries.
                    UploadFileResultData uploadFileResultData2 = new UploadFileResultData(null, null, null, null, 0L, false, null, null, null, null, null, 0, null, 0, 0, 32767, null);
*/
                    UploadFileResultData uploadFileResultData2 = new UploadFileResultData();
                    uploadFileResultData2.setId(stringExtra6);
                    uploadFileResultData2.setAttachmentId(stringExtra6);
                    uploadFileResultData2.setUrl(stringExtra5);
                    // The preview and local path fall back to the URL only when the path extra is
                    // null; a blank path string is used as it is.
                    uploadFileResultData2.setPreviewUrl(stringExtra4 == null ? stringExtra5 : stringExtra4);
                    uploadFileResultData2.setLocalPath(stringExtra4 == null ? stringExtra5 : stringExtra4);
                    uploadFileResultData2.setCardType(1);
                    uploadFileResultData2.setUploading(1);
                    ask3.addAttachment(uploadFileResultData2);
                    return;
                }
                return;
            default:
                // Reached by kind 2 and by any kind other than 0, 1, 3 or 4.
                ActivityResult result6 = (ActivityResult) it;
                if (result6.getResultCode() == -1) {
                    ChatFragment fragment3 = this.fragment;
                    // The pending action is read at result time and invoked on RESULT_OK; it is
                    // not cleared here, so it stays set on the fragment afterwards.
                    Function0 action2 = fragment3.pendingAction;
                    if (action2 != null) {
                        action2.invoke();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * The kind is fixed here and decides which onResult branch runs; onItemClick does not use it.
     */
    public ChatActivityResultHandler(ChatFragment chatFragment, int i) {
        this.kind = i;
        this.fragment = chatFragment;
    }
}
