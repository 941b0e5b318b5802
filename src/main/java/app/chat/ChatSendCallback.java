/*
 * Turns the Ask input's send and stop actions into chat fragment work, with send and stop
 * delegating to onMessageSent and onStopRequested. A send first validates image attachments when
 * the agent is the video agent. It then appends a user message with the typed text and attachments
 * to the chat adapter, scrolls, issues the chat request and clears the input. A stop asks the view
 * model to stop the current thread and resets loading and the send button.
 */
package app.chat;

import app.chat2.ChatMessageAdapter;
import app.ui.popup.PopupSendCallback;

import com.bridevan.zentarex.common.bean.ChatMessage;
import com.bridevan.zentarex.common.bean.ChatMessageKt;
import com.bridevan.zentarex.common.bean.MessageContent;
import com.bridevan.zentarex.common.bean.SendButtonState;
import com.bridevan.zentarex.common.bean.UploadFileResultData;
import com.bridevan.zentarex.common.bean.VideoEffectData;
import com.bridevan.zentarex.ui.chat.ChatFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Sends messages typed in the chat input and handles stop requests for the
 * {@link ChatFragment}.
 */
public final class ChatSendCallback
    implements PopupSendCallback, MessageSendListener, InputStopListener {
  public final ChatFragment fragment;

  public ChatSendCallback(ChatFragment fragment) {
    this.fragment = fragment;
  }

  /** The ask input's send button. */
  @Override
  public void send(String content, List<? extends UploadFileResultData> list) {
    onMessageSent(content, list);
  }

  /** The ask input's stop control while a reply streams. */
  @Override
  public void stop() {
    onStopRequested();
  }

  @Override
  public void onMessageSent(String content, List list) {
    ChatFragment fragment = this.fragment;
    // Attachments are read here, before clearInput runs at the end of this method.
    List<UploadFileResultData> attachmentData = fragment.getBinding().askInputViewChatAct.getAttachments();
    // The video agent checks the number of attached images against the selected effect.
    if (Intrinsics.areEqual(fragment.agentKey, "video_agent")) {
      int imageCount = 0;
      if (attachmentData != null && !attachmentData.isEmpty()) {
        for (UploadFileResultData attachment : attachmentData) {
          // Matching is case-insensitive on the MIME type, so image/png and IMAGE/JPEG both count;
          // other attachments are not counted.
          if (kotlin.text.StringsKt.contains(attachment.getMimeType(), "image", true)) {
            imageCount++;
            // Guards against the count wrapping past Integer.MAX_VALUE, which would make it
            // negative.
            if (imageCount < 0) {
              CollectionsKt.throwCountOverflow();
              throw null;
            }
          }
        }
      }
      VideoEffectData selectedVideoEffect = fragment.selectedVideoEffect;
      // With no effect chosen or the auto effect, more than two images is rejected: three images
      // shows the error string and nothing is sent.
      if (selectedVideoEffect == null || Intrinsics.areEqual(selectedVideoEffect.getCode(), "auto")) {
        if (imageCount > 2) {
          String tooManyImagesText = this.fragment.getString(2131886737);
          Intrinsics.checkNotNullExpressionValue(tooManyImagesText, "getString(...)");
          this.fragment.showError(tooManyImagesText);
          return;
        }
      } else {
        VideoEffectData effect = this.fragment.selectedVideoEffect;
        Intrinsics.checkNotNull(effect);
        int needImageNums = effect.getNeedImageNums();
        // A need of 0 accepts any count; otherwise fewer images than required is rejected, e.g. a
        // need of 2 with 1 image shows the error formatted with 2 and returns.
        if (needImageNums != 0 && imageCount < needImageNums) {
          String needImagesText = this.fragment.getString(2131886738, needImageNums);
          Intrinsics.checkNotNullExpressionValue(needImagesText, "getString(...)");
          this.fragment.showError(needImagesText);
          return;
        }
      }
    }

    this.fragment.showChatList();
    // An empty attachment list leaves fragment.attachmentList as it was.
    if (!attachmentData.isEmpty()) {
      this.fragment.attachmentList = CollectionsKt.toMutableList(attachmentData);
    }
/* Left out of the build: the Kotlin default-arguments constructor (synthetic), which Java source cannot call (see README), cannot compile against the served libraries.
    ChatMessage chatMessage = new ChatMessage(null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false, false, false, false, false, false, false, null, 33554431, null);
*/
    ChatMessage chatMessage = new ChatMessage();
    // The message is built as a user message with card type 0 and status 2, and its content list
    // is reset to one entry holding the typed text.
    chatMessage.setMessageType("user_message");
    chatMessage.setCardType(0);
    chatMessage.setStatusCode(2);
    List messageContent = chatMessage.getMessageContent();
    messageContent.clear();
    messageContent.add(new MessageContent("", content, new java.util.ArrayList(), true));
    Collection collection = this.fragment.attachmentList;
    if (collection != null && !collection.isEmpty()) {
      chatMessage.setAttachmentList(this.fragment.attachmentList);
    }
    // The view model's current card data is set on the message before it reaches the adapter.
    ChatMessageKt.setCardData(chatMessage, this.fragment.getViewModel().cardData);
    com.chad.library.adapter4.BaseQuickAdapter chatMessageAdapter = this.fragment.chatMessageAdapter;
    if (chatMessageAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("chatMessageAdapter");
      throw null;
    }
    // The user message is added and scrolled into view before sendChatRequest, so it is in the
    // list before the request is issued.
    chatMessageAdapter.add(chatMessage);
    this.fragment.scrollToBottomOfList(true);
    this.fragment.sendChatRequest(content);
    this.fragment.getBinding().askInputViewChatAct.clearInput();
  }

  @Override
  public void onStopRequested() {
    ChatFragment fragment = this.fragment;
    // Stopping needs a non-blank thread id; without one only an error is shown and the adapter and
    // button stay as they are.
    if (!kotlin.text.StringsKt.isBlank(fragment.threadId)) {
      fragment.getViewModel().stopChat(fragment.threadId);
      ChatMessageAdapter chatMessageAdapter = fragment.chatMessageAdapter;
      if (chatMessageAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("chatMessageAdapter");
        throw null;
      }
      // After the stop request, the loading row is cleared and the send button is set to DISABLED.
      chatMessageAdapter.clearLoading();
      fragment.updateSendButtonState(SendButtonState.DISABLED);
      return;
    }
    fragment.showError("chat id is null");
  }
}
