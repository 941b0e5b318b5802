/*
 * Runs one of four chat-screen callbacks for a ChatFragment as a three-argument Kotlin function,
 * the kind set at construction choosing the branch. Kind 0 posts a question as a user message and
 * requests an answer, kind 1 opens the image viewer for a message's pictures, kind 2 shows a
 * one-item popup anchored to a view, and every other kind carries out a dynamic widget action.
 * Widget actions whose handler is server are wrapped in an envelope, turned into JSON and sent
 * through the fragment's view model on the IO dispatcher; all other actions run on the device.
 * Every branch returns Unit.
 */
package app.chat;

import app.account.RechargeActionLambda;
import app.adapter.ItemAdapter;
import app.chat2.ChatMessageAdapter;
import app.chat2.BottomLoadingViewHolder;
import app.chat3.ChatSyncViewModel;
import app.chat3.CreateChatJob;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import config.BuildFlags;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.speech.AppNavigator;
import app.speech.JsonUtils;
import kotlin.text.StringsKt;
import app.util.Logger2;
import zentarex.util.SideSheetHelper;
import ui.node.YogaWidgetAction;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bridevan.zentarex.common.bean.ChatMessage;
import com.bridevan.zentarex.common.bean.ChatMessageKt;
import com.bridevan.zentarex.common.bean.ChatWidgetActionBlock;
import com.bridevan.zentarex.common.bean.ChatWidgetActionEnvelope;
import com.bridevan.zentarex.common.bean.MessageContent;
import com.bridevan.zentarex.common.bean.SendButtonState;
import com.bridevan.zentarex.databinding.FragmentChatBinding;
import com.bridevan.zentarex.ui.chat.ChatFragment;
import com.bridevan.zentarex.ui.settings.ImageViewerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements Function3 so an instance can be passed where Kotlin code expects a three-argument
 * lambda; each branch casts the three arguments to the types it needs.
 */
public final class ChatWidgetActionHandler implements Function3 {
    // Selects which callback this instance performs.
    public final int kind;
    public final ChatFragment fragment;

    /** The row listeners' name for invoke. */
    public final Object handle(Object obj, Object obj2, Object obj3) {
        return invoke(obj, obj2, obj3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // The question becomes a user bubble of card type 0 with status code 2, added to
                // the adapter before the answer is requested; unlike the result handler's send
                // path, no attachments are set and the input is not cleared.
                String question = (String) obj;
/* Left out of the build: the Kotlin default-arguments constructor (synthetic), which Java source cannot call (see README), cannot compile against the served libraries.
                ChatMessage chatMessage = new ChatMessage(null, null, null, 0L, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false, false, false, false, false, false, false, null, 33554431, null);
*/
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.setMessageType("user_message");
                chatMessage.setCardType(0);
                chatMessage.setStatusCode(2);
                chatMessage.getMessageContent().clear();
                chatMessage.getMessageContent().add(new MessageContent("", question, new ArrayList(), true));
                ChatFragment chatFragment = this.fragment;
                ChatMessageKt.setCardData(chatMessage, chatFragment.getViewModel().cardData);
                ChatMessageAdapter baseAdapter = chatFragment.chatMessageAdapter;
                baseAdapter.addItem(chatMessage);
                chatFragment.onUserMessageAdded(true);
                chatFragment.requestAnswer(question);
                return Unit.INSTANCE;
            case 1:
                // Arguments are the message's adapter position, the index of the tapped picture
                // and the picture list; the list is copied into a new ArrayList for the extra.
                int intValue2 = ((Number) obj).intValue();
                int intValue3 = ((Number) obj2).intValue();
                List<String> list = (List) obj3;
                ChatFragment chatFragment2 = this.fragment;
                Intent intent = new Intent(chatFragment2.requireContext(), (Class<?>) ImageViewerActivity.class);
                intent.putExtra("position", intValue3);
                intent.putStringArrayListExtra("pictures", new ArrayList<>(list));
                ChatMessageAdapter baseAdapter2 = chatFragment2.chatMessageAdapter;
                ChatMessage chatMessage2 = (ChatMessage) CollectionsKt.getOrNull(baseAdapter2.items, intValue2);
                // The message id and type are added only when the position maps to a message; card
                // type 1 is sent as message and every other card type as server_tool_call.
                if (chatMessage2 != null) {
                    String str = chatMessage2.getCardType() == 1 ? "message" : "server_tool_call";
                    intent.putExtra("chat_msg_id", chatMessage2.getId());
                    intent.putExtra("chat_msg_type", str);
                }
                ActivityResultLauncher activityResultLauncher = chatFragment2.imageViewerLauncher;
                // Launched through the fragment's image viewer launcher, so the viewer's result
                // goes to that launcher's callback.
                activityResultLauncher.launch(intent);
                return Unit.INSTANCE;
            case 2:
                View view = (View) obj;
                String msgId = (String) obj2;
                String msgType = (String) obj3;
                Fragment fragment = this.fragment;
                // The popup lists one string resource, is 180 dp wide converted to pixels, and
                // hands the view's message id and type to RechargeActionLambda with kind 2 to act
                // on the chosen item.
                AppNavigator.showBottomAnchoredListPopup(fragment.requireContext(), view, CollectionsKt.listOf(fragment.getString(2131886618)), SideSheetHelper.dpToPx(180.0f, fragment.requireContext()), null, 0, new RechargeActionLambda(fragment, msgId, msgType, 2), 80);
                return Unit.INSTANCE;
            default:
                YogaWidgetAction action = (YogaWidgetAction) obj;
                JsonObject payload = (JsonObject) obj2;
                String str2 = (String) obj3;
                ChatFragment fragment2 = this.fragment;
                String handler = action.handler;
                String trim;
                String lowerCase;
                // The handler name is trimmed and lowercased with Locale.ROOT so the test does not
                // depend on the device locale; a null handler counts as client. For example '
                // Server ' takes the server path, while null or 'edge' takes the client path.
                if (handler != null && (trim = StringsKt.trim(handler).toString()) != null) {
                    lowerCase = trim.toLowerCase(Locale.ROOT);
                } else {
                    lowerCase = "client";
                }
                boolean equals = lowerCase.equals("server");
                String str4 = action.type;
                if (equals) {
                    // A blank or null third argument is sent as null rather than as an empty
                    // string.
                    String str5 = str2 == null || StringsKt.isBlank(str2) ? null : str2;
                    fragment2.prepareSend();
                    ChatMessageAdapter baseAdapter4 = fragment2.chatMessageAdapter;
                    // The adapter's loading flag is set first and its bottom loading holder is
                    // refreshed only if one is bound, before the send button switches to SENDING
                    // and requestSent is set.
                    baseAdapter4.loading = true;
                    final BottomLoadingViewHolder bottomLoadingViewHolder = baseAdapter4.loadingHolder;
                    if (bottomLoadingViewHolder != null) {
                        baseAdapter4.updateLoadingState(bottomLoadingViewHolder);
                    }
                    fragment2.setSendButtonState(SendButtonState.SENDING);
                    fragment2.requestSent = true;
                    String str6 = fragment2.threadId;
                    // Blank thread ids and agent keys become null in the envelope, so an empty
                    // value is never sent as a string.
                    if (StringsKt.isBlank(str6)) {
                        str6 = null;
                    }
                    String str7 = fragment2.agentKey;
                    ChatWidgetActionEnvelope envelope = new ChatWidgetActionEnvelope(str5, str6, StringsKt.isBlank(str7) ? null : str7, new ChatWidgetActionBlock(str4, payload));
                    ChatSyncViewModel viewModel = fragment2.getViewModel();
                    String json = JsonUtils.toJson(envelope);
                    // The request job is launched in the view model's scope on the IO dispatcher
                    // only when serialization gives a string; a null result sends nothing and is
                    // logged only when BuildFlags.enabled is set.
                    if (json != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateChatJob(viewModel, json, null));
                    } else if (BuildFlags.enabled) {
                        Logger2.tag("ChatMessageVM").error(null, "createChatWidgetActionRequest: serialize failed");
                    }
                    ((FragmentChatBinding) fragment2.getBinding()).askInputViewChatAct.clearInput();
                } else {
                    // Client actions are matched on the trimmed type; the switch tests hash codes
                    // first and each case re-checks with equals, so a string that only shares a
                    // hash falls through to the unsupported-action path.
                    String trim2 = StringsKt.trim(str4).toString();
                    switch (trim2.hashCode()) {
                        case -505765941:
                            if (trim2.equals("open.url")) {
                                // payload.get returns null when urls is absent, and a value that
                                // is not an array leaves the list empty.
                                JsonElement jsonElement = payload.get("urls");
                                List urls = EmptyList.INSTANCE;
                                if (jsonElement != null && jsonElement.isJsonArray()) {
                                    Iterable<JsonElement> asJsonArray = jsonElement.getAsJsonArray();
                                    urls = new ArrayList();
                                    for (JsonElement jsonElement2 : asJsonArray) {
                                        String url;
                                        // Null, JSON null and non-primitive elements are skipped;
                                        // primitives are read as strings, trimmed and kept only
                                        // when non-empty. For example the array ['  a  ', '', {}]
                                        // yields ['a'].
                                        if (jsonElement2 == null || !jsonElement2.isJsonPrimitive() || jsonElement2.isJsonNull()) {
                                            url = null;
                                        } else {
                                            String asString = jsonElement2.getAsString();
                                            String trim3 = StringsKt.trim(asString).toString();
                                            url = trim3.length() > 0 ? trim3 : null;
                                        }
                                        if (url != null) {
                                            urls.add(url);
                                        }
                                    }
                                }
                                if (!urls.isEmpty()) {
                                    Context context2 = fragment2.requireContext();
                                    String str8 = (String) CollectionsKt.first(urls);
                                    // The first URL is passed as the target together with the
                                    // whole list.
                                    AppNavigator.openFirstAction(context2, str8, CollectionsKt.toList(urls));
                                    break;
                                } else {
                                    // An absent, empty or all-invalid urls value shows a toast
                                    // instead of opening anything.
                                    fragment2.showToast("Invalid url");
                                    break;
                                }
                            }
                            // The warning log is written only when BuildFlags.enabled is set, but
                            // the toast always shows, naming the type as received before trimming.
                            if (BuildFlags.enabled) {
                                Logger2.tag("ChatFragment").warn("Unhandled client dynamic widget action: ".concat(str4));
                            }
                            fragment2.showToast("Unsupported action: " + str4);
                            break;
                        case -122497119:
                            if (trim2.equals("send.message")) {
                                JsonElement jsonElement3 = payload.get("text");
                                // Only a primitive text member is read; a missing, null or
                                // non-primitive member becomes empty and is reported with a toast
                                // instead of being sent.
                                String asString2 = jsonElement3 != null && jsonElement3.isJsonPrimitive() ? jsonElement3.getAsString() : null;
                                if (asString2 == null) {
                                    asString2 = "";
                                }
                                if (!StringsKt.isBlank(asString2)) {
                                    fragment2.sendMessage(asString2);
                                    break;
                                } else {
                                    fragment2.showToast("Empty message");
                                    break;
                                }
                            }
                            if (BuildFlags.enabled) {
                                Logger2.tag("ChatFragment").warn("Unhandled client dynamic widget action: ".concat(str4));
                            }
                            fragment2.showToast("Unsupported action: " + str4);
                            break;
                        case 2126816188:
                            if (trim2.equals("copy.to.clipboard")) {
                                JsonElement jsonElement4 = payload.get("text");
                                String asString3 = jsonElement4 != null && jsonElement4.isJsonPrimitive() ? jsonElement4.getAsString() : null;
                                if (asString3 == null) {
                                    asString3 = "";
                                }
                                if (!StringsKt.isBlank(asString3)) {
                                    // The text is copied as received, without trimming; only a
                                    // blank value is refused.
                                    fragment2.copyToClipboard(asString3);
                                    break;
                                } else {
                                    fragment2.showToast("Nothing to copy");
                                    break;
                                }
                            }
                            if (BuildFlags.enabled) {
                                Logger2.tag("ChatFragment").warn("Unhandled client dynamic widget action: ".concat(str4));
                            }
                            fragment2.showToast("Unsupported action: " + str4);
                            break;
                        default:
                            if (BuildFlags.enabled) {
                                Logger2.tag("ChatFragment").warn("Unhandled client dynamic widget action: ".concat(str4));
                            }
                            fragment2.showToast("Unsupported action: " + str4);
                            break;
                    }
                }
                // Every widget action, handled or not, ends with Unit.
                return Unit.INSTANCE;
        }
    }

    /**
     * The kind is fixed here and decides which invoke branch runs for the life of the object.
     */
    public ChatWidgetActionHandler(ChatFragment chatFragment, int i) {
        this.kind = i;
        this.fragment = chatFragment;
    }
}
