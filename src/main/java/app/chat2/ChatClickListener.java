/*
 * Routes taps for several unrelated rows and widgets through one View.OnClickListener. An int
 * kind, fixed at construction, picks the branch in onClick, and three untyped fields carry that
 * branch's objects, which onClick casts back. Branches forward to callback fields on an adapter or
 * view holder, dispatch a widget action through an ActionSink, or check and add an email
 * recipient. A null callback field, a blank action or blank text makes several branches do
 * nothing, so a listener can be attached before its callbacks are set.
 */
package app.chat2;

import android.text.Editable;
import android.view.View;
import android.view.ViewParent;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.gson.JsonObject;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.bean.AgentCardItem;
import com.bridevan.zentarex.common.bean.ChatMessage;
import com.bridevan.zentarex.common.bean.CommonCardButtonData;
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment;

import java.util.List;

import app.chat.ChatWidgetActionHandler;
import app.chat.ChatNavigator;
import app.home.ConnectorAccount;
import app.home.ConnectorGroupViewHolder;
import app.home.ConnectorUiItem;
import app.home.HomeAdapter;
import app.home.HomeAdapterHandler;
import app.home.HomeDataHandler2;
import app.util.Logger2;
import config.BuildFlags;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import ui.node.ButtonNode;
import ui.node.FormNode;
import ui.node.YogaWidgetAction;
import zentarex.util.SideSheetHelper;
import R3.IndexUtils;
import l8.ActionSink;

public final class ChatClickListener implements View.OnClickListener {
    public final Object payload;
    public final Object source;
    public final Object target;

    /**
     * Kind 1 is a tap that reports the message id to the adapter's actionHandler.
     */
    public ChatClickListener(ChatMessageAdapter chatMessageAdapter, TextMsgHolder textMsgHolder, ChatMessage chatMessage) {
        this.kind = 1;
        this.target = chatMessageAdapter;
        this.source = textMsgHolder;
        this.payload = chatMessage;
    }

    /**
     * Parameter order differs from field order: obj goes to source, obj2 to payload and obj3 to
     * target. By the casts in onClick, each kind takes these three objects. Kind 2 takes the D_2
     * object whose Z field holds the ActionSink, a ButtonNode, and a FormNode or null. Kind 3
     * takes an edit text, a ReplyEmailBottomSheetFragment and a Dialog. Kind 4 takes a
     * ConnectorGroupViewHolder, a ConnectorAccount and a ConnectorUiItem. Kind 5 takes a
     * CommonCardButtonData, a HomeAdapter and an AgentCardItem. Any other kind takes an action
     * string, a CommonCardButtonData or null, and a HomeAdapter.
     */
    public ChatClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.source = obj;
        this.payload = obj2;
        this.target = obj3;
    }

    /**
     * Kind 0 passes the source text and the extra string to the adapter's onTextClick.
     */
    public ChatClickListener(String str, ChatMessageAdapter chatMessageAdapter, String str2) {
        this.kind = 0;
        this.source = str;
        this.target = chatMessageAdapter;
        this.payload = str2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List emptyList;
        switch (this.kind) {
            case 0:
                String str = (String) this.source;
                // The double negation reduces to isBlank, so empty or whitespace-only text ends
                // the click with no callback.
                if (!(true ^ StringsKt.isBlank(str))) {
                    break;
                } else {
                    ChatNavigator chatNavigator = ((ChatMessageAdapter) this.target).onTextClick;
                    if (chatNavigator != null) {
                        chatNavigator.invoke(str, (String) this.payload);
                    }
                }
                return;
            case 1:
                // The holder's moreImgTextMsgItem view is passed, not the clicked view, so the
                // handler always gets that image view whatever view carries this listener.
                ChatWidgetActionHandler chatWidgetActionHandler = ((ChatMessageAdapter) this.target).actionHandler;
                if (chatWidgetActionHandler != null) {
                    TextMsgHolder textMsgHolder = (TextMsgHolder) this.source;
                    AppCompatImageView appCompatImageView = textMsgHolder.binding.moreImgTextMsgItem;
                    chatWidgetActionHandler.invoke(appCompatImageView, ((ChatMessage) this.payload).getId(), "message");
                }
                return;
            case 2:
                com.google.android.material.internal.D_2 yogaWidgetRenderer = (com.google.android.material.internal.D_2) this.source;
                ButtonNode node = (ButtonNode) this.payload;
                // Z is read at click time, not at construction.
                ActionSink actionDispatcher = (ActionSink) yogaWidgetRenderer.Z;
                // Submit buttons send the form's onSubmitAction together with the collected field
                // values. Other buttons send their own onClickAction.
                if (node.submit) {
                    FormNode formNode = (FormNode) this.target;
                    // With no form passed in, the walk starts at the clicked view itself and
                    // climbs to the nearest ancestor whose widget_form_model tag is a FormNode.
                    // Tags of other types are passed over, and reaching the top of the view tree
                    // leaves the form null.
                    if (formNode == null) {
                        // Look up the nearest ancestor tagged with a form model
                        View view2 = view;
                        while (true) {
                            if (view2 != null) {
                                Object tag = view2.getTag(R.id.widget_form_model);
                                if (tag instanceof FormNode) {
                                    formNode = (FormNode) tag;
                                    break;
                                } else {
                                    ViewParent parent = view2.getParent();
                                    view2 = parent instanceof View ? (View) parent : null;
                                }
                            } else {
                                formNode = null;
                                break;
                            }
                        }
                    }
                    YogaWidgetAction yogaWidgetAction = formNode != null ? formNode.onSubmitAction : null;
                    if (yogaWidgetAction == null) {
                        if (BuildFlags.DEBUG) {
                            Logger2.tag("YogaWidgetRenderer").log("Button submit=true but form/onSubmitAction missing");
                        }
                        return;
                    }
                    // The form's root view is searched for again by identity, because the first
                    // walk keeps only the tag and a form passed in through target comes with no
                    // view. If no ancestor carries that exact form, the submit stops below.
                    View view3 = view;
                    while (true) {
                        if (view3 != null) {
                            if (view3.getTag(R.id.widget_form_model) == formNode) {
                                break;
                            }
                            ViewParent parent2 = view3.getParent();
                            view3 = parent2 instanceof View ? (View) parent2 : null;
                        } else {
                            view3 = null;
                            break;
                        }
                    }
                    if (view3 == null) {
                        if (BuildFlags.DEBUG) {
                            Logger2.tag("YogaWidgetRenderer").log("submit: form root view not found");
                        }
                        return;
                    }
                    // The sink is checked only after both lookups, so the debug logs above still
                    // appear when no sink exists.
                    if (actionDispatcher == null) {
                        return;
                    }
                    // Values are collected from the form root view into a fresh object. The merged
                    // result builds a copy of the submit action that keeps its type, handler and
                    // loadingBehavior, and it is also passed as the second argument to dispatch.
                    JsonObject jsonObject = new JsonObject();
                    SideSheetHelper.collectFormValues(view3, jsonObject);
                    JsonObject mergedPayload = IndexUtils.mergePayload(yogaWidgetAction.payload, jsonObject);
                    actionDispatcher.dispatch(new YogaWidgetAction(yogaWidgetAction.type, yogaWidgetAction.handler, mergedPayload, yogaWidgetAction.loadingBehavior), mergedPayload);
                    return;
                }
                YogaWidgetAction yogaWidgetAction2 = node.onClickAction;
                if (yogaWidgetAction2 == null || actionDispatcher == null) {
                    return;
                }
                // A plain click still goes through mergePayload, with null in place of form
                // values.
                actionDispatcher.dispatch(yogaWidgetAction2, IndexUtils.mergePayload(yogaWidgetAction2.payload, null));
                return;
            case 3:
                Editable text = ((AppCompatEditText) this.source).getText();
                String str2 = null;
                // A null Editable becomes an empty string, and surrounding whitespace is trimmed
                // before the text is checked and stored.
                if (text != null) {
                    String obj = text.toString();
                    if (obj != null) {
                        str2 = StringsKt.trim(obj).toString();
                    }
                }
                if (str2 == null) {
                    str2 = "";
                }
                int length = str2.length();
                ReplyEmailBottomSheetFragment replyEmailBottomSheetFragment = (ReplyEmailBottomSheetFragment) this.payload;
                // Each rejection shows a short toast and returns, leaving the dialog open. Empty
                // text gets the same invalid-recipient message as text that fails isValidEmail.
                if (length == 0) {
                    Toast.makeText(replyEmailBottomSheetFragment.requireContext(), replyEmailBottomSheetFragment.getString(R.string.reply_recipient_invalid), 0).show();
                    return;
                } else if (!ReplyEmailBottomSheetFragment.isValidEmail(str2)) {
                    Toast.makeText(replyEmailBottomSheetFragment.requireContext(), replyEmailBottomSheetFragment.getString(R.string.reply_recipient_invalid), 0).show();
                    return;
                } else if (replyEmailBottomSheetFragment.recipients.contains(str2)) {
                    Toast.makeText(replyEmailBottomSheetFragment.requireContext(), replyEmailBottomSheetFragment.getString(R.string.reply_recipient_duplicate), 0).show();
                    return;
                } else {
                    // Only text that passed all three checks reaches this point. It is appended,
                    // the chips are redrawn, and the Dialog held in target is dismissed.
                    replyEmailBottomSheetFragment.recipients.add(str2);
                    replyEmailBottomSheetFragment.refreshRecipientChips();
                    ((android.app.Dialog) this.target).dismiss();
                    return;
                }
            // Kind 4 calls onUnbindClick with no null check, so the holder's callback must be set
            // before any tap.
            case 4:
                ((ConnectorGroupViewHolder) this.source).onUnbindClick.invoke((ConnectorAccount) this.payload, (ConnectorUiItem) this.target);
                return;
            case 5:
                CommonCardButtonData commonCardButtonData = (CommonCardButtonData) this.source;
                String action = commonCardButtonData.getAction();
                // A blank button action falls back to the card's action, and if both are blank
                // nothing is sent. For example, a button with a blank action on a card with a
                // non-blank action sends the card's action.
                if (StringsKt.isBlank(action)) {
                    action = ((AgentCardItem) this.target).getAction();
                }
                if (!(true ^ StringsKt.isBlank(action))) {
                    break;
                } else {
                    HomeAdapter homeAdapter = (HomeAdapter) this.payload;
                    HomeDataHandler2 homeDataHandler2 = homeAdapter.actionListener;
                    if (homeDataHandler2 != null) {
                        homeDataHandler2.invoke(action);
                    }
                }
                return;
            default:
                String str3 = (String) this.source;
                if (!(true ^ StringsKt.isBlank(str3))) {
                    break;
                } else {
                    CommonCardButtonData commonCardButtonData2 = (CommonCardButtonData) this.payload;
                    // A missing button or a null fallback list becomes an empty list, so the
                    // handler always receives a list.
                    if (commonCardButtonData2 == null || (emptyList = commonCardButtonData2.getFallbackActions()) == null) {
                        emptyList = EmptyList.INSTANCE;
                    }
                    HomeAdapter homeAdapter2 = (HomeAdapter) this.target;
                    // bindingAdapterHelper takes precedence and receives the fallback actions.
                    // Only when it is null does actionListener get the bare action, and the
                    // fallbacks are dropped.
                    HomeAdapterHandler homeAdapterHandler = homeAdapter2.bindingAdapterHelper;
                    if (homeAdapterHandler != null) {
                        homeAdapterHandler.invoke(str3, emptyList);
                    } else {
                        HomeDataHandler2 homeDataHandler22 = homeAdapter2.actionListener;
                        if (homeDataHandler22 != null) {
                            homeDataHandler22.invoke(str3);
                        }
                    }
                }
                return;
        }
    }

    /**
     * The two typed constructors set 0 or 1. The generic constructor takes any value, and values
     * other than 0 to 5 run the default branch.
     */
    public final int kind;
}
