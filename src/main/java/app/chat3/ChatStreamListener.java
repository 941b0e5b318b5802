/*
 * Turns the server-sent events of a chat request into posts on ChatSyncViewModel's event channels.
 * Each event payload is JSON whose type field picks a branch: thread creation and title updates,
 * whole items added or finished, incremental updates to an item, and errors. The connection
 * callbacks post to their own channels, and a connection failure shares the cardEvents channel
 * with error events. The listener holds no state besides its owner.
 */
package app.chat3;

import com.bridevan.zentarex.common.bean.ChatMessage;
import com.bridevan.zentarex.common.bean.ChatMessageKt;
import com.bridevan.zentarex.common.bean.PrileLinRootUpdatedPayload;
import com.bridevan.zentarex.common.bean.PrileLinStreamingTextDeltaPayload;
import com.bridevan.zentarex.common.bean.UpDataChatMsgContent;
import com.bridevan.zentarex.network.OkhttpSSEClient;

import org.json.JSONObject;

import com.google.gson.Gson;

import app.speech.JsonUtils;

import kotlin.text.StringsKt;

import flow.MutableEvent;

import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.sse.EventSource;

import kotlin.collections.CollectionsKt;

public final class ChatStreamListener implements OkhttpSSEClient.SSEConnectListener {
    public final ChatSyncViewModel owner;

    public ChatStreamListener(ChatSyncViewModel chatSyncViewModel) {
        this.owner = chatSyncViewModel;
    }

    @Override
    public final void onClosed(EventSource eventSource) {
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        // A closed stream posts 0 to threadEvents, while onOpen posts 0 to historyEvents.
        // Collectors tell the two apart only by channel.
        this.owner.threadEvents.post(0);
    }

    @Override
    public final void onEvent(EventSource eventSource, String str, String str2, String str3) {
        try {
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        // An event with no data is ignored. The id and event name arguments are never read.
        if (str3 != null) {
            JSONObject json = new JSONObject(str3);
            // optString with a default gives "" for a missing type, so the switch matches no case
            // instead of throwing.
            String type = json.optString("type", "");
            JSONObject item = json.optJSONObject("item");
            if (type != null) {
                int iHashCode = type.hashCode();
                ChatSyncViewModel chatSyncViewModel = this.owner;
                // The switch is on the string hash, and each case re-checks with equals because
                // different strings can share a hash.
                switch (iHashCode) {
                    case -2145626921:
                        if (type.equals("thread.updated")) {
                            JSONObject thread = json.optJSONObject("thread");
                            if (thread != null) {
                                String title = thread.optString("title", "");
                                Intrinsics.checkNotNull(title);
                                // A blank title is not posted, so an update that only clears the
                                // title changes nothing.
                                if (!StringsKt.isBlank(title)) {
                                    chatSyncViewModel.deleteEvents.post(title);
                                    break;
                                }
                            }
                        }
                        break;
                    case -1449708343:
                        // This branch needs an item object. If it is missing, or if
                        // JsonUtils.fromJson returns null for it, nothing is posted.
                        if (type.equals("thread.item.added") && item != null) {
                            Gson jsonConfig = JsonUtils.gson;
                            String itemJson = item.toString();
                            Intrinsics.checkNotNullExpressionValue(itemJson, "toString(...)");
                            ChatMessage chatMessage = (ChatMessage) JsonUtils.fromJson(ChatMessage.class, itemJson);
                            if (chatMessage != null) {
                                ChatMessageKt.setCardData(chatMessage, chatSyncViewModel.cardData);
                                // Only card type 1 has streamComplete cleared before the post.
                                // Other types keep whatever the parsed JSON set.
                                if (chatMessage.getCardType() == 1) {
                                    chatMessage.setStreamComplete(false);
                                }
                                chatSyncViewModel.statusEvents.post(chatMessage);
                                break;
                            }
                        }
                        break;
                    case -882642172:
                        if (type.equals("thread.created")) {
                            JSONObject createdThread = json.optJSONObject("thread");
                            if (createdThread != null) {
                                String threadId = createdThread.optString("id", "");
                                String threadTitle = createdThread.optString("title", "");
                                Intrinsics.checkNotNull(threadId);
                                // The id and the title are checked separately. A created thread
                                // with a blank id can still post its title, and the other way
                                // round.
                                if (!StringsKt.isBlank(threadId)) {
                                    chatSyncViewModel.uploadEvents.post(threadId);
                                }
                                Intrinsics.checkNotNull(threadTitle);
                                if (!StringsKt.isBlank(threadTitle)) {
                                    chatSyncViewModel.deleteEvents.post(threadTitle);
                                    break;
                                }
                            }
                        }
                        break;
                    case -686660028:
                        if (type.equals("thread.item.updated")) {
                            String rawItemId = json.optString("item_id", "");
                            Intrinsics.checkNotNullExpressionValue(rawItemId, "optString(...)");
                            // item_id is trimmed, so " abc " and "abc" address the same item, and
                            // an id made only of spaces counts as blank in the checks below.
                            String itemId = StringsKt.trim(rawItemId).toString();
                            JSONObject update = json.optJSONObject("update");
                            if (update != null) {
                                String updateType = update.optString("type", "");
                                if (updateType != null) {
                                    switch (updateType.hashCode()) {
                                        case -821341677:
                                            if (updateType.equals("assistant_message.content_part.added")) {
                                                break;
                                            }
                                            break;
                                        case -677818125:
                                            if (updateType.equals("assistant_message.content_part.text_delta")) {
                                                String delta = update.optString("delta", "");
                                                Intrinsics.checkNotNull(delta);
                                                // Both a non-empty delta and a non-blank item id are
                                                // required. A delta made only of spaces still
                                                // passes, because only its length is checked.
                                                if (delta.length() > 0 && !StringsKt.isBlank(itemId)) {
                                                    chatSyncViewModel.streamEvents.post(new UpDataChatMsgContent(itemId, delta));
                                                    break;
                                                }
                                            }
                                            break;
                                        case -649326823:
                                            if (updateType.equals("widget.root.updated")) {
                                                JSONObject widget = update.optJSONObject("widget");
                                                // The widget is passed on as the JSON string that
                                                // JSONObject.toString rebuilds, not as the raw event
                                                // text.
                                                if (widget != null && !StringsKt.isBlank(itemId)) {
                                                    MutableEvent rootEvents = chatSyncViewModel.titleEvents;
                                                    String widgetJson = widget.toString();
                                                    Intrinsics.checkNotNullExpressionValue(widgetJson, "toString(...)");
                                                    rootEvents.post(new PrileLinRootUpdatedPayload(itemId, widgetJson));
                                                    break;
                                                }
                                            }
                                            break;
                                        case 901771344:
                                            if (updateType.equals("widget.streaming_text.value_delta")) {
                                                String rawComponentId = update.optString("component_id", "");
                                                Intrinsics.checkNotNullExpressionValue(rawComponentId, "optString(...)");
                                                String componentId = StringsKt.trim(rawComponentId).toString();
                                                String valueDelta = update.optString("delta", "");
                                                boolean done;
                                                // getBoolean throws when done is missing or is not a
                                                // boolean, and that case is treated as not done.
                                                try {
                                                    done = update.getBoolean("done");
                                                } catch (Exception unused) {
                                                    done = false;
                                                }
                                                // Item id and component id must both be non-blank.
                                                // The delta itself may be empty, so a chunk that
                                                // carries only done true is still posted.
                                                if (!StringsKt.isBlank(itemId) && !StringsKt.isBlank(componentId)) {
                                                    MutableEvent deltaEvents = chatSyncViewModel.errorEvents;
                                                    Intrinsics.checkNotNull(valueDelta);
                                                    deltaEvents.post(new PrileLinStreamingTextDeltaPayload(itemId, componentId, valueDelta, done));
                                                    break;
                                                }
                                            }
                                            break;
                                        case 1081984015:
                                            if (updateType.equals("assistant_message.content_part.done")) {
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                        break;
                    case -600853863:
                        if (type.equals("thread.item.done") && item != null) {
                            Gson jsonConfig2 = JsonUtils.gson;
                            String doneJson = item.toString();
                            Intrinsics.checkNotNullExpressionValue(doneJson, "toString(...)");
                            ChatMessage doneMessage = (ChatMessage) JsonUtils.fromJson(ChatMessage.class, doneJson);
                            if (doneMessage != null) {
                                // A finished item with a blank status is given "completed" before
                                // it is split into parts.
                                if (StringsKt.isBlank(doneMessage.getStatus())) {
                                    doneMessage.setStatus("completed");
                                }
                                ChatMessageKt.setCardData(doneMessage, chatSyncViewModel.cardData);
                                int i = 0;
                                // The first plain part goes to the tool stream, later ones to the status stream.
                                for (Object o : ChatSyncViewModel.buildUsageLimitCard(doneMessage)) {
                                    // Guards the running index against wrapping to a negative
                                    // value after Integer.MAX_VALUE parts.
                                    if (i < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    ChatMessage part = (ChatMessage) o;
                                    int cardType = part.getCardType();
                                    // Routing by card type: 5 and 13 go to statusEvents and 17
                                    // goes to usageEvents. Any other type goes to toolEvents only
                                    // at index 0, and to statusEvents after that.
                                    if (cardType != 5) {
                                        if (cardType != 13) {
                                            if (cardType != 17) {
                                                // i counts every part, not only the plain ones. For
                                                // parts of types [5, p, q], where p and q are plain,
                                                // nothing reaches toolEvents: index 0 has type 5,
                                                // and the plain parts sit at indexes 1 and 2.
                                                if (i == 0) {
                                                    chatSyncViewModel.toolEvents.post(part);
                                                } else {
                                                    chatSyncViewModel.statusEvents.post(part);
                                                }
                                            } else {
                                                chatSyncViewModel.usageEvents.post(part);
                                            }
                                        } else {
                                            chatSyncViewModel.statusEvents.post(part);
                                        }
                                    } else {
                                        chatSyncViewModel.statusEvents.post(part);
                                    }
                                    i++;
                                }
                                break;
                            }
                        }
                        break;
                    case 96784904:
                        if (type.equals("error")) {
                            String code = json.optString("code", "");
                            String errorMessage = json.optString("message", "");
                            MutableEvent errorEvents = chatSyncViewModel.cardEvents;
                            // A non-blank message wins over the code, and with both missing an
                            // empty string is posted. For example, {"type":"error","code":"E1"}
                            // posts "E1".
                            if (errorMessage != null && !StringsKt.isBlank(errorMessage)) {
                                code = errorMessage;
                            }
                            Intrinsics.checkNotNull(code);
                            errorEvents.post(code);
                            break;
                        }
                        break;
                }
            }
        }
        } catch (org.json.JSONException jsonException) {
            // Only the JSONObject constructor can throw JSONException here. So malformed event
            // text surfaces as an unchecked RuntimeException from the SSE callback.
            throw new RuntimeException(jsonException);
        }
    }

    @Override
    public final void onFailure(EventSource eventSource, Throwable th, Response response) {
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        MutableEvent mutableEvent = this.owner.cardEvents;
        String message;
        // The throwable's message is preferred. A null throwable or a null message falls back to a
        // fixed text, and the response is never read.
        if (th == null || (message = th.getMessage()) == null) {
            message = "createChatRequest Failure";
        }
        mutableEvent.post(message);
    }

    @Override
    public final void onOpen(EventSource eventSource, Response response) {
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        Intrinsics.checkNotNullParameter(response, "response");
        // onOpen requires a non-null response, while onFailure accepts null for both the throwable
        // and the response.
        this.owner.historyEvents.post(0);
    }
}
