/*
 * Recycler adapter for a chat conversation that shows the stored messages plus one footer row
 * after the last message, where a loading spinner appears. The constructor registers delegates
 * under view types, and getItemViewType returns each message's card type, or 11 for the footer.
 * The loading flag and the bound footer holder together drive the spinner: clearLoading and
 * clearPendingRetry push the flag into the holder through updateLoadingState, and onViewRecycled
 * drops the holder reference. Started AnimationDrawables are kept in playingDrawables until
 * stopped. updateMessage swaps or edits a stored message in place, matched by id or, for an
 * unknown user message, by position as the last user message.
 */
package app.chat2;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatFragmentCallback;
import app.chat.ChatNavigator;
import app.chat.ChatWidgetActionHandler;

import com.bridevan.zentarex.common.bean.ChatMessage;
import com.bridevan.zentarex.common.bean.ToolConfirmationButton;
import com.bridevan.zentarex.common.bean.UploadFileResultData;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class ChatMessageAdapter extends app.adapter.ItemAdapter {
    /**
     * Read by updateLoadingState when the footer is refreshed; setting it alone does not touch the
     * view, so a refresh through clearPendingRetry or clearLoading has to follow.
     */
    public boolean loading;
    /**
     * Insertion-ordered set of the drawables startAnimation started; stopAnimation removes them,
     * and a set never holds the same drawable twice.
     */
    public final LinkedHashSet playingDrawables;
    /**
     * Footer holder currently bound, or null after onViewRecycled let it go; clearLoading skips
     * the view refresh while it is null.
     */
    public BottomLoadingViewHolder loadingHolder;
    public ChatFragmentCallback scriptHolderA;
    public ChatFragmentCallback scriptHolderB;
    public ChatWidgetActionHandler todoHolderC;
    public ChatFragmentCallback scriptHolderD;
    public ChatFragmentCallback scriptHolderE;
    public ChatWidgetActionHandler todoHolder;
    public ChatFragmentCallback scriptHolderR;
    public ChatWidgetActionHandler todoHolderS;
    public ChatFragmentCallback scriptHolderT;
    public ChatFragmentCallback scriptHolderU;
    public ChatFragmentCallback scriptHolderV;
    public ChatNavigator videoHolderW;
    public ChatFragmentCallback scriptHolderX;
    public ChatFragmentCallback scriptHolderY;
    public ChatFragmentCallback scriptHolderZ;
    public ChatNavigator videoHolderQ;
    public ChatWidgetActionHandler webSearchHolder;

    // Callbacks read by the row listeners under these names; ChatFragment sets them under the
    // names of the accessors below.
    public ChatWidgetActionHandler actionHandler;
    public ChatWidgetActionHandler widgetActionHandler;
    public ChatNavigator onTextClick;
    public ChatFragmentCallback onEmailConfirmSend;
    public ChatFragmentCallback onEmailConfirmEdit;
    public ChatFragmentCallback onCalendarConfirmSend;
    public ChatFragmentCallback onCalendarConfirmEdit;
    public ChatFragmentCallback onEmailItemClick;
    public ChatFragmentCallback onEmailItemAction;
    /** Opens a link or action string; no row calls it yet. */
    public ChatFragmentCallback onDetected;
    /** Opens the copy-text screen for a row: a long press on the row (or its select button). */
    public app.adapter.ItemClickHandler onImageAllClick;

    /** Suggested question tapped: sent as a new user message. */
    public ChatWidgetActionHandler getOnCopyClick() { return todoHolder; }
    public void setOnCopyClick(ChatWidgetActionHandler h) { todoHolder = h; }
    /** Picture tapped: opens the image viewer at that picture. */
    public ChatWidgetActionHandler getOnRegenerateClick() { return webSearchHolder; }
    public void setOnRegenerateClick(ChatWidgetActionHandler h) { webSearchHolder = h; }
    /** More icon of a message: the report popup. */
    public ChatWidgetActionHandler getOnToolCardAction() { return actionHandler; }
    public void setOnToolCardAction(ChatWidgetActionHandler h) { actionHandler = h; }
    /** Action of a rendered widget. */
    public ChatWidgetActionHandler getOnActionBtnClick() { return widgetActionHandler; }
    public void setOnActionBtnClick(ChatWidgetActionHandler h) { widgetActionHandler = h; }
    /** Podcast audio card: opens the audio player. */
    public ChatNavigator getOnFeedbackClick() { return videoHolderQ; }
    public void setOnFeedbackClick(ChatNavigator h) { videoHolderQ = h; }
    /** Video card: opens the video preview. */
    public ChatNavigator getOnInfoClick() { return onTextClick; }
    public void setOnInfoClick(ChatNavigator h) { onTextClick = h; }
    /** Retry of a failed user message. */
    public ChatFragmentCallback getOnToolCardSubmit() { return scriptHolderR; }
    public void setOnToolCardSubmit(ChatFragmentCallback h) { scriptHolderR = h; }
    /** Speak button of a text reply. */
    public ChatFragmentCallback getOnImageInfoClick() { return scriptHolderT; }
    public void setOnImageInfoClick(ChatFragmentCallback h) { scriptHolderT = h; }
    /** Copy button of a text reply. */
    public ChatFragmentCallback getOnImageStyleClick() { return scriptHolderU; }
    public void setOnImageStyleClick(ChatFragmentCallback h) { scriptHolderU = h; }
    /** Share button of a text reply. */
    public ChatFragmentCallback getOnAnalyzeClick() { return scriptHolderV; }
    public void setOnAnalyzeClick(ChatFragmentCallback h) { scriptHolderV = h; }
    /** Send of an email confirmation card. */
    public ChatFragmentCallback getOnPodcastCoverInfoFetched() { return onEmailConfirmSend; }
    public void setOnPodcastCoverInfoFetched(ChatFragmentCallback h) { onEmailConfirmSend = h; }
    /** Edit of an email confirmation card: the compose sheet. */
    public ChatFragmentCallback getOnEditSubmit() { return onEmailConfirmEdit; }
    public void setOnEditSubmit(ChatFragmentCallback h) { onEmailConfirmEdit = h; }
    /** Reply of an important email card: the reply sheet. */
    public ChatFragmentCallback getOnRelatedQuestionClick() { return onEmailItemClick; }
    public void setOnRelatedQuestionClick(ChatFragmentCallback h) { onEmailItemClick = h; }
    /** Important email card: the email detail sheet. */
    public ChatFragmentCallback getOnTodoItemClick() { return onEmailItemAction; }
    public void setOnTodoItemClick(ChatFragmentCallback h) { onEmailItemAction = h; }
    /** Send of a calendar confirmation card. */
    public ChatFragmentCallback getOnCardClick() { return onCalendarConfirmSend; }
    public void setOnCardClick(ChatFragmentCallback h) { onCalendarConfirmSend = h; }
    /** Edit of a calendar confirmation card: the schedule editor. */
    public ChatFragmentCallback getOnConnectAccountClick() { return onCalendarConfirmEdit; }
    public void setOnConnectAccountClick(ChatFragmentCallback h) { onCalendarConfirmEdit = h; }

    /** The animations started by the rows and not yet stopped. */
    public LinkedHashSet<AnimationDrawable> getRunningAnimations() { return (LinkedHashSet<AnimationDrawable>) playingDrawables; }
    /** The bound footer row, whose spinner shows while a reply is awaited. */
    public BottomLoadingViewHolder getPendingRetryHolder() { return loadingHolder; }
    public void setPendingRetryHolder(BottomLoadingViewHolder h) { loadingHolder = h; }
    /** True while a reply is awaited; the footer shows its spinner. */
    public boolean getSendingMessage() { return loading; }
    public void setSendingMessage(boolean sending) { loading = sending; }

    /** Shows or hides the footer spinner after sendingMessage changed. */
    public final void clearPendingRetry(BottomLoadingViewHolder holder) {
        updateLoadingState(holder);
    }

    /** Replaces the stored message with the same id (see updateMessage); false when none matched. */
    public final boolean replaceMessage(ChatMessage message) {
        return updateMessage(message);
    }

    /** Empties the list and drops the awaited-reply state. */
    public final void clearMessages() {
        // submitList gets a fresh empty list; the footer row remains because getItemCount adds one
        // to the item count.
        submitList(new java.util.ArrayList<>());
        resetState();
    }

    /** After the list was emptied: no reply is awaited any more. */
    public final void resetState() {
        clearLoading();
    }

    public ChatMessageAdapter() {
        this.playingDrawables = new LinkedHashSet();
        // Keys are the view types getItemViewType returns, which for message rows are card types;
        // the ChatMessageDelegate and TextMessageDelegate instances are given this adapter.
        ChatItemDelegate delegate = new ChatItemDelegate(4);
        delegates.put(-1, delegate);
        ChatMessageDelegate delegate2 = new ChatMessageDelegate(this, 10);
        delegates.put(0, delegate2);
        TextMessageDelegate delegate3 = new TextMessageDelegate(this);
        delegates.put(1, delegate3);
        ChatItemDelegate delegate4 = new ChatItemDelegate(5);
        delegates.put(2, delegate4);
        ChatItemDelegate delegate5 = new ChatItemDelegate(6);
        delegates.put(3, delegate5);
        ChatItemDelegate delegate6 = new ChatItemDelegate(7);
        delegates.put(4, delegate6);
        ChatMessageDelegate delegate7 = new ChatMessageDelegate(this, 11);
        delegates.put(5, delegate7);
        ChatItemDelegate delegate8 = new ChatItemDelegate(8);
        delegates.put(6, delegate8);
        ChatMessageDelegate delegate9 = new ChatMessageDelegate(this, 12);
        delegates.put(7, delegate9);
        ChatMessageDelegate delegate10 = new ChatMessageDelegate(this, 0);
        delegates.put(8, delegate10);
        ChatMessageDelegate delegate11 = new ChatMessageDelegate(this, 1);
        delegates.put(9, delegate11);
        ChatMessageDelegate delegate12 = new ChatMessageDelegate(this, 2);
        delegates.put(10, delegate12);
        ChatMessageDelegate delegate13 = new ChatMessageDelegate(this, 3);
        delegates.put(12, delegate13);
        ChatMessageDelegate delegate14 = new ChatMessageDelegate(this, 4);
        delegates.put(13, delegate14);
        ChatMessageDelegate delegate15 = new ChatMessageDelegate(this, 5);
        delegates.put(14, delegate15);
        ChatMessageDelegate delegate16 = new ChatMessageDelegate(this, 6);
        delegates.put(15, delegate16);
        ChatMessageDelegate delegate17 = new ChatMessageDelegate(this, 7);
        delegates.put(16, delegate17);
        ChatMessageDelegate delegate18 = new ChatMessageDelegate(this, 8);
        delegates.put(17, delegate18);
        // Key 11 is also the view type getItemViewType gives the footer position past the last
        // message.
        ChatMessageDelegate delegate19 = new ChatMessageDelegate(this, 9);
        delegates.put(11, delegate19);
        // A long press on any row goes to onImageAllClick with this adapter, the row view and its
        // position; the press is consumed only when that callback is set, otherwise false lets it
        // fall through.
        setOnItemLongClickListener((adapter, view, position) -> {
            if (onImageAllClick == null) return false;
            onImageAllClick.onItemClick(this, view, position);
            return true;
        });
    }

    @Override
    public final List<ChatMessage> getData() {
        // Unchecked cast of getItems to a ChatMessage list, with no conversion of the elements.
        return (List<ChatMessage>) (List) getItems();
    }

    @Override
    public final int getItemCount(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        return items.size() + 1;
    }

    @Override
    public final int getItemViewType(int position, List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (position < list.size()) {
            return ((ChatMessage) list.get(position)).getCardType();
        }
        return 11;
    }

    /**
     * Shows and wires a tool-confirmation button, or hides it and clears its listener when the
     * button is null, so a reused row keeps no stale click. A blank label, including whitespace
     * only, falls back to str. The click action receives z, the message, button and str with the
     * final argument 1; bindSecondaryButton differs only by passing 0.
     */
    public final void bindPrimaryButton(ChatMessage chatMessage, ToolConfirmationButton toolConfirmationButton, View view, TextView textView, String str, boolean z) {
        if (toolConfirmationButton == null) {
            zentarex.util.SideSheetHelper.hide(view);
            view.setOnClickListener(null);
            return;
        }
        zentarex.util.SideSheetHelper.makeVisible(view);
        String label = toolConfirmationButton.getLabel();
        if (StringsKt.isBlank(label)) {
            label = str;
        }
        textView.setText(label);
        zentarex.util.SideSheetHelper.setOnClick(view, new ToolConfirmationClickAction(z, this, chatMessage, toolConfirmationButton, str, 1));
    }

    public final void bindSecondaryButton(ChatMessage chatMessage, ToolConfirmationButton toolConfirmationButton, View view, TextView textView, String str, boolean z) {
        if (toolConfirmationButton == null) {
            zentarex.util.SideSheetHelper.hide(view);
            view.setOnClickListener(null);
            return;
        }
        zentarex.util.SideSheetHelper.makeVisible(view);
        String label = toolConfirmationButton.getLabel();
        if (StringsKt.isBlank(label)) {
            label = str;
        }
        textView.setText(label);
        zentarex.util.SideSheetHelper.setOnClick(view, new ToolConfirmationClickAction(z, this, chatMessage, toolConfirmationButton, str, 0));
    }

    /**
     * Lowers the flag and, when a footer is bound, refreshes it so the spinner hides and its
     * animation stops; with no bound footer only the flag changes.
     */
    public final void clearLoading() {
        this.loading = false;
        BottomLoadingViewHolder bottomLoadingViewHolder = this.loadingHolder;
        if (bottomLoadingViewHolder != null) {
            updateLoadingState(bottomLoadingViewHolder);
        }
    }

    /**
     * Linear scan from the front comparing ids with areEqual, which accepts null ids; the first
     * match wins, so with duplicate ids the earliest index is returned, and -1 means no match.
     */
    public final int indexOfMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "msgId");
        int index = 0;
        for (ChatMessage message : (List<ChatMessage>) this.items) {
            if (Intrinsics.areEqual(message.getId(), str)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Null and already-running drawables are ignored, so a drawable is started and recorded once
     * per run.
     */
    public final void startAnimation(AnimationDrawable drawable) {
        if (drawable != null && !drawable.isRunning()) {
            drawable.start();
            this.playingDrawables.add(drawable);
        }
    }

    /**
     * Only a running drawable is stopped and taken out of playingDrawables; null or
     * already-stopped drawables are left as they are.
     */
    public final void stopAnimation(AnimationDrawable drawable) {
        if (drawable != null && drawable.isRunning()) {
            drawable.stop();
            this.playingDrawables.remove(drawable);
        }
    }

    /**
     * With an id match, a card type 1 message only copies its content into the stored message and
     * marks it stream-complete, while any other type replaces the stored object. Without a match,
     * only a user message (card type 0) continues: it replaces the last card-type-0 message,
     * carrying over the local attachment paths. Returns false when nothing was changed.
     */
    public final boolean updateMessage(ChatMessage chatMessage) {
        Intrinsics.checkNotNullParameter(chatMessage, "item");
        int indexOfMessage = indexOfMessage(chatMessage.getId());
        if (indexOfMessage == -1) {
            boolean isUserMessage = true;
            if (chatMessage.getCardType() != 0) {
                isUserMessage = false;
            }
            if (!isUserMessage) {
                return false;
            }
            // Replace the last user message in the list.
            List list = this.items;
            // Walking back from the end, nextIndex after previous() is the index of the element
            // just returned. Example: 5 items with user messages at 1 and 3: previous() yields
            // item 4, then item 3, and nextIndex() gives 3.
            ListIterator listIterator = list.listIterator(list.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    indexOfMessage = -1;
                    break;
                } else if (((ChatMessage) listIterator.previous()).getCardType() == 0) {
                    indexOfMessage = listIterator.nextIndex();
                    break;
                }
            }
            if (indexOfMessage == -1) {
                return false;
            }
            // previousMessage is the user message about to be replaced; its attachments supply the
            // local paths below.
            ChatMessage previousMessage = (ChatMessage) CollectionsKt.getOrNull(this.items,indexOfMessage);
            List attachmentList = chatMessage.getAttachmentList();
            if (attachmentList != null) {
                Iterable<UploadFileResultData> iterable = attachmentList;
                int index = 0;
                for (UploadFileResultData uploadFileResultData : iterable) {
                    int nextIndex = index + 1;
                    // The index < 0 check trips only if the int counter has overflowed past
                    // Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Keep the local file path of the attachment already shown.
                    String path = "";
                    if (previousMessage != null) {
                        List previousAttachments = previousMessage.getAttachmentList();
                        if (previousAttachments != null) {
                            // A previous attachment missing at this index counts as having no
                            // local path.
                            UploadFileResultData previousData = (UploadFileResultData) CollectionsKt.getOrNull(previousAttachments, index);
                            if (previousData != null) {
                                String localPath = previousData.getLocalPath();
                                if (localPath != null) {
                                    path = localPath;
                                }
                            }
                        }
                    }
                    // Each incoming attachment's local path is overwritten, and set to an empty
                    // string when the replaced message has no attachment at that index. Example: 3
                    // new attachments replacing a message with 2 get the first two old paths, and
                    // the third gets an empty string.
                    uploadFileResultData.setLocalPath(path);
                    index = nextIndex;
                }
            }
            // set on getDataList puts the new object in place, and notifyItemChanged with a null
            // payload asks for a full rebind of that row.
            if (indexOfMessage < this.items.size()) {
                getDataList().set(indexOfMessage, chatMessage);
                notifyItemChanged(indexOfMessage, (Object) null);
                return true;
            }
            throw new IndexOutOfBoundsException("position: " + indexOfMessage + ". size:" + this.items.size());
        }
        // Card type 1 is edited in place: the stored object keeps its other fields, its content
        // becomes the incoming content, and it is marked stream-complete.
        if (chatMessage.getCardType() == 1) {
            ChatMessage existing = (ChatMessage) this.items.get(indexOfMessage);
            existing.setMessageContent(chatMessage.getMessageContent());
            existing.setStreamComplete(true);
            notifyItemChanged(indexOfMessage);
        } else if (indexOfMessage < this.items.size()) {
            getDataList().set(indexOfMessage, chatMessage);
            notifyItemChanged(indexOfMessage, (Object) null);
        } else {
            throw new IndexOutOfBoundsException("position: " + indexOfMessage + ". size:" + this.items.size());
        }
        return true;
    }

    /**
     * Sets the audio loading and playing flags on the message at position and redraws that row; a
     * position outside the list gives null from getOrNull and is ignored with no error. The same
     * object is set back at its index before the notify.
     */
    public final void updateAudioState(int position, boolean audioLoading, boolean audioPlaying) {
        ChatMessage chatMessage = (ChatMessage) CollectionsKt.getOrNull(this.items,position);
        if (chatMessage != null) {
            chatMessage.setAudioLoading(audioLoading);
            chatMessage.setAudioPlaying(audioPlaying);
            if (position < this.items.size()) {
                getDataList().set(position, chatMessage);
                notifyItemChanged(position, (Object) null);
                return;
            }
            throw new IndexOutOfBoundsException("position: " + position + ". size:" + this.items.size());
        }
    }

    /**
     * Brings the footer spinner in line with the loading flag. While loading, it makes the spinner
     * visible and starts its animation unless visibility is already 0 (View.VISIBLE); otherwise it
     * hides it and stops the animation unless visibility is already 4 (View.INVISIBLE). Because
     * nothing happens when visibility already matches, repeated refreshes do not restart the
     * animation. A drawable that is not an AnimationDrawable becomes null, which start and stop
     * ignore, so then only visibility changes.
     */
    public final void updateLoadingState(BottomLoadingViewHolder bottomLoadingViewHolder) {
        AppCompatImageView appCompatImageView = bottomLoadingViewHolder.binding.loadingImageView;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "loadingImageView");
        Drawable drawable = appCompatImageView.getDrawable();
        AnimationDrawable animationDrawable = drawable instanceof AnimationDrawable ? (AnimationDrawable) drawable : null;
        if (this.loading) {
            if (appCompatImageView.getVisibility() != 0) {
                zentarex.util.SideSheetHelper.makeVisible(appCompatImageView);
                startAnimation(animationDrawable);
            }
        } else if (appCompatImageView.getVisibility() != 4) {
            zentarex.util.SideSheetHelper.makeInvisible(appCompatImageView);
            stopAnimation(animationDrawable);
        }
    }

    /**
     * When the footer row is recycled it is forgotten if it is the tracked holder, so clearLoading
     * stops refreshing a view the list may reuse, and its animation is stopped and the spinner
     * hidden. Other holder types get only the base behavior.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        AnimationDrawable animationDrawable;
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewRecycled(holder);
        if (holder instanceof BottomLoadingViewHolder) {
            if (Intrinsics.areEqual(this.loadingHolder, holder)) {
                this.loadingHolder = null;
            }
            AppCompatImageView appCompatImageView = ((BottomLoadingViewHolder) holder).binding.loadingImageView;
            Drawable drawable = appCompatImageView.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                animationDrawable = (AnimationDrawable) drawable;
            } else {
                animationDrawable = null;
            }
            stopAnimation(animationDrawable);
            zentarex.util.SideSheetHelper.makeInvisible(appCompatImageView);
        }
    }
}
