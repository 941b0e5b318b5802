/*
 * Applies values emitted by the chat view model's flows to the ChatFragment, with the type fixed
 * at construction choosing how each value is read. Depending on type, it stores a new thread id,
 * marks a failed reply, appends welcome or initial content, adds, replaces or upserts messages,
 * appends streamed text to a message or a widget, replaces a widget root, or switches the send
 * button between STREAMING and DISABLED. The branches for types 6 to 11 end by scrolling to the
 * bottom when the fragment's scrollToBottom flag is set.
 */
package app.chat;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.chat2.ChatMessageAdapter;
import app.chat3.WelcomeContent;
import app.core.AppFlags;

import com.bridevan.zentarex.common.bean.ChatMessage;
import com.bridevan.zentarex.common.bean.PrileLinRootUpdatedPayload;
import com.bridevan.zentarex.common.bean.PrileLinStreamingTextDeltaPayload;
import com.bridevan.zentarex.common.bean.PrileLinThreadUpdatesKt;
import com.bridevan.zentarex.common.bean.ImageTemplates;
import com.bridevan.zentarex.common.bean.MessageContent;
import com.bridevan.zentarex.common.bean.SendButtonState;
import com.bridevan.zentarex.common.bean.UpDataChatMsgContent;
import com.bridevan.zentarex.common.bean.WelcomeRecommendedTemplatesData;
import com.bridevan.zentarex.ui.chat.ChatFragment;

import kotlin.jvm.internal.Intrinsics;
import livedata.LiveDataPoster;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Collects updates from the chat view model (thread id, messages, stream
 * deltas, widget updates, send button state) into the fragment.
 */
public final class ChatUpdateAction implements kotlinx.coroutines.flow.FlowCollector {
  /**
   * Selects the branch in emit; the emitted value's runtime type must match that branch's cast or
   * emit throws ClassCastException.
   */
  public final int type;
  public final ChatFragment fragment;

  public ChatUpdateAction(ChatFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
  }

  @Override
  public final Object emit(Object object0, kotlin.coroutines.Continuation continuation) {
      switch (this.type) {
          // A new thread id replaces the fragment's and sets both AppFlags markers to true;
          // nothing in this class resets them.
          case 0:
              String threadIdResult = (String) object0;
              this.fragment.threadId =  threadIdResult;
              AppFlags.newThreadCreated = true;
              AppFlags.historyNeedsRefresh = true;
              return Unit.INSTANCE;
          case 1:
              String errorMsg = (String) object0;
              // chatMessageAdapter is a lateinit property, so reading it before the fragment has
              // set it throws here rather than yielding null; the same check recurs in every
              // branch that uses the adapter.
              ChatMessageAdapter adapter = this.fragment.chatMessageAdapter;
              if (adapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("chatMessageAdapter");
                  throw null;
              }
              adapter.clearLoading();
              ChatMessageAdapter adapter2 = this.fragment.chatMessageAdapter;
              if (adapter2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("chatMessageAdapter");
                  throw null;
              }
              List<ChatMessage> items = adapter2.getData();
              int lastStreamingIndex = -1;
              // Walks backward from the end to find the last message with card type 0. After
              // previous() returns the element at index i, nextIndex() is i, so for card types [0,
              // 17, 0, 5] the walk skips index 3 and stops with index 2.
              ListIterator<ChatMessage> iterator = items.listIterator(items.size());
              while (true) {
                  if (!iterator.hasPrevious()) break;
                  if (iterator.previous().getCardType() == 0) {
                      lastStreamingIndex = iterator.nextIndex();
                      break;
                  }
              }
              // When no such message exists, only the button state and error are updated;
              // otherwise that message gets status -1 and its row is rebound.
              if (lastStreamingIndex != -1) {
                  adapter2.getData().get(lastStreamingIndex).setStatusCode(-1);
                  adapter2.notifyItemChanged(lastStreamingIndex);
              }
              this.fragment.updateSendButtonState(SendButtonState.DISABLED);
              this.fragment.showError(errorMsg);
              return Unit.INSTANCE;
        case 2:
              String content = (String) object0;
              // The text is passed as the second argument, leaving the welcome slot null.
              ChatFragment.appendInitialContent(fragment, content, null, 2);
              return Unit.INSTANCE;
          case 3:
              String welcomeContent = (String) object0;
              ChatFragment.appendInitialContent(fragment, null, welcomeContent, 1);
              return Unit.INSTANCE;
          case 4:
              List list = (List) object0;
              // An empty list adds no welcome item.
              if (!list.isEmpty()) {
                  fragment.addChatItem(new WelcomeContent(3, null, null, null, null, list, 30));
              }
              return Unit.INSTANCE;
          case 5:
              WelcomeRecommendedTemplatesData templatesData = (WelcomeRecommendedTemplatesData) object0;
              String title = templatesData.getTitle();
              List<ImageTemplates> templates = templatesData.getList();
              // The template item is added only when the template list is non-empty; a title alone
              // adds nothing.
              if (!templates.isEmpty()) {
                  fragment.addChatItem(new WelcomeContent(2, null, null, title, templates, null, 38));
              }
              return Unit.INSTANCE;
          case 6:
              ChatMessage chatMessage = (ChatMessage) object0;
              com.chad.library.adapter4.BaseQuickAdapter baseAdapter = this.fragment.chatMessageAdapter;
              if (baseAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("chatMessageAdapter");
                  throw null;
              }
              // Appends the message to the adapter's data; the scroll that follows depends on the
              // fragment's scrollToBottom flag.
              baseAdapter.add(chatMessage);
              if (this.fragment.scrollToBottom) {
                  this.fragment.scrollToBottomOfList(true);
              }
              return Unit.INSTANCE;
          case 7:
              UpDataChatMsgContent update = (UpDataChatMsgContent) object0;
              ChatMessageAdapter chatMessageAdapter = fragment.chatMessageAdapter;
              if (chatMessageAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("chatMessageAdapter");
                  throw null;
              }
              RecyclerView recyclerView = fragment.getBinding().chatRecyclerView;
              Intrinsics.checkNotNullExpressionValue(recyclerView, "chatRecyclerView");
              Intrinsics.checkNotNullParameter(update, "param");
              // The update targets a message by id; -1 means it is not in the list and the delta
              // is dropped, though the scroll below still runs.
              int index = chatMessageAdapter.indexOfMessage(update.getMsgId());
              if (index != -1) {
                  ChatMessage updatedMessage = chatMessageAdapter.getData().get(index);
                  // Deltas for a message already marked stream-complete are ignored.
                  if (!updatedMessage.isStreamComplete()) {
                      // With no content yet, a fresh list is created holding one entry with the
                      // delta; otherwise the first entry's text is rebuilt from its old text and
                      // the delta through LiveDataPoster's builder, and later entries are left
                      // alone.
                      if (updatedMessage.getMessageContent().isEmpty()) {
                          updatedMessage.setMessageContent(new ArrayList<>());
                          updatedMessage.getMessageContent().add(0, new MessageContent("", update.getNewContent(), new java.util.ArrayList(), true));
                      } else {
                          String oldText = updatedMessage.getMessageContent().get(0).getText();
                          MessageContent firstContent = updatedMessage.getMessageContent().get(0);
                          String newText = LiveDataPoster.newBuilder(oldText)
                                  .append(update.getNewContent())
                                  .toString();
                          firstContent.setText(newText);
                      }
                      // The row refresh is posted to the RecyclerView rather than run inline, so
                      // it runs on a later pass of the main loop, after this emit returns.
                      recyclerView.post(new DispatchRunnable(recyclerView, update, 2));
                  }
              }
              if (fragment.scrollToBottom) {
                  fragment.scrollToBottomOfList(false);
              }
              return Unit.INSTANCE;
          case 8:
              ChatMessage result = (ChatMessage) object0;
              ChatMessageAdapter resultAdapter = this.fragment.chatMessageAdapter;
              if (resultAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("chatMessageAdapter");
                  throw null;
              }
              // Unlike type 9, a message that replaceMessage does not find is not added.
              resultAdapter.replaceMessage(result);
              if (this.fragment.scrollToBottom) {
                  this.fragment.scrollToBottomOfList(true);
              }
              return Unit.INSTANCE;
          case 9:
              ChatMessage chatMessage2 = (ChatMessage) object0;
              ChatMessageAdapter chatMessageAdapter2 = fragment.chatMessageAdapter;
              if (chatMessageAdapter2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("chatMessageAdapter");
                  throw null;
              }

              // An upsert: when replaceMessage returns false, the message is appended instead.
              if (!chatMessageAdapter2.replaceMessage(chatMessage2)) {
                  com.chad.library.adapter4.BaseQuickAdapter baseAdapter2 = fragment.chatMessageAdapter;
                  if (baseAdapter2 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("chatMessageAdapter");
                      throw null;
                  }
                  baseAdapter2.add(chatMessage2);
              }
              if (fragment.scrollToBottom) {
                  fragment.scrollToBottomOfList(true);
              }
              return Unit.INSTANCE;
          case 10:
              PrileLinRootUpdatedPayload rootPayload = (PrileLinRootUpdatedPayload) object0;
              ChatMessageAdapter rootAdapter = this.fragment.chatMessageAdapter;
              if (rootAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("chatMessageAdapter");
                  throw null;
              }
              String itemId = rootPayload.getItemId();
              String widgetRootJson = rootPayload.getWidgetRootJson();
              int rootIndex = rootAdapter.indexOfMessage(itemId);
              if (rootIndex != -1) {
                  ChatMessage rootMessage = rootAdapter.getData().get(rootIndex);
                  // Card type 17 holds a dynamic widget.
                  if (rootMessage.getCardType() == 17) {
                      // The widget root JSON is applied to the message's tool output arguments and
                      // the row is rebound; messages of another card type, or ids not found, are
                      // left untouched.
                      PrileLinThreadUpdatesKt.applyWidgetRootReplace(rootMessage.getToolsOutputArguments(),
                              widgetRootJson);
                      rootAdapter.notifyItemChanged(rootIndex);
                  }
              }
              if (this.fragment.scrollToBottom) {
                  this.fragment.scrollToBottomOfList(false);
              }
              return Unit.INSTANCE;
          case 11:
              PrileLinStreamingTextDeltaPayload deltaPayload = (PrileLinStreamingTextDeltaPayload) object0;
              ChatMessageAdapter deltaAdapter = fragment.chatMessageAdapter;
              if (deltaAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("chatMessageAdapter");
                  throw null;
              }
              RecyclerView deltaRecyclerView = fragment.getBinding().chatRecyclerView;
              Intrinsics.checkNotNullExpressionValue(deltaRecyclerView, "chatRecyclerView");
              int deltaIndex = deltaAdapter.indexOfMessage(deltaPayload.getItemId());
              if (deltaIndex != -1) {
                  ChatMessage deltaMessage = deltaAdapter.getData().get(deltaIndex);
                  if (deltaMessage.getCardType() == 17) {
                      // appendWidgetStreamingTextDelta reports whether the delta was applied to
                      // the named component; on false only a warning naming the item and component
                      // is logged and no refresh is posted.
                      if (!PrileLinThreadUpdatesKt.appendWidgetStreamingTextDelta(deltaMessage.getToolsOutputArguments(),
                              deltaPayload.getComponentId(), deltaPayload.getDelta())) {
                          Log.w("ChatMessageAdapter",
                                  "widget.streaming_text: patch failed item=" + deltaPayload.getItemId()
                                  + " component=" + deltaPayload.getComponentId());
                      } else {
                          // On success the refresh of row deltaIndex is posted to the
                          // RecyclerView, to run after this emit returns.
                          deltaRecyclerView.post(new WidgetRowRefreshTask(deltaRecyclerView, deltaIndex,
                                  deltaAdapter, deltaPayload));
                      }
                  }
              }
              if (fragment.scrollToBottom) {
                  fragment.scrollToBottomOfList(false);
              }
              return Unit.INSTANCE;
          case 12:
              ((Number) object0).intValue();
              // The emitted number is only cast, which throws if it is not a Number; its value
              // does not change the result, and the button moves to STREAMING.
              this.fragment.updateSendButtonState(SendButtonState.STREAMING);
              return Unit.INSTANCE;
          // Every type not matched above, 13 and up or negative, casts the value like type 12 but
          // ends loading: the loading row is cleared and the send button is set to DISABLED.
          default:
              ((Number) object0).intValue();
              ChatMessageAdapter finishedAdapter = this.fragment.chatMessageAdapter;
              if (finishedAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("chatMessageAdapter");
                  throw null;
              } else {
                  finishedAdapter.clearLoading();
                  this.fragment.updateSendButtonState(SendButtonState.DISABLED);
                  return Unit.INSTANCE;
              }
    }
  }
}
