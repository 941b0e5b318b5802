/*
 * Binds two email card layouts for a multi-type RecyclerView adapter, and the kind chosen at
 * construction decides which one every callback handles: kind 0 is the important card, any other
 * kind the updates card. onCreate inflates the matching view binding and wraps it in its holder.
 * onBind then fills subject, snippet, sender, time and avatar from the item's EmailListItemData,
 * colours the text by read state, toggles the suggestion views and attaches click listeners that
 * report back to the ChatWelcomeAdapter. Updates cards also choose one of four background
 * resources from the view types of their neighbours in that adapter's item list, so every item in
 * the list must be an EmailHeaderItem.
 */
package app.email.reply;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.common.bean.EmailListItemData;
import com.bridevan.zentarex.databinding.ItemEmailInboxImportantCardBinding;
import com.bridevan.zentarex.databinding.ItemEmailInboxUpdatesCardBinding;

import java.util.List;

import app.chat2.ChatWelcomeAdapter;
import app.chat2.ItemClickListener;
import app.media.session.ToastUtil;
import app.speech.AppNavigator;
import zentarex.util.SideSheetHelper;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Each instance serves one card layout fixed by kind. The holder and item passed in must match
 * that kind, because onBind casts both without checking them first.
 */
public final class EmailCardDelegate implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    /**
     * 0 selects the important card; every other value selects the updates card.
     */
    public final int kind;
    /**
     * Every click listener a card creates is given this object, and updates cards read its item
     * list to decide their rounded corners.
     */
    public final ChatWelcomeAdapter helper;

    public EmailCardDelegate(ChatWelcomeAdapter chatWelcomeAdapter, int kind) {
        this.kind = kind;
        this.helper = chatWelcomeAdapter;
    }

    private final void clearImportantCard(RecyclerView.ViewHolder holder) {
    }

    private final void clearImportantHeader(RecyclerView.ViewHolder holder) {
    }

    private final void clearUpdatesCard(RecyclerView.ViewHolder holder) {
    }

    private final void clearUpdatesHeader(RecyclerView.ViewHolder holder) {
    }

    private final void clearSpamHeader(RecyclerView.ViewHolder holder) {
    }

    private final void clearUpdatesPlaceholder(RecyclerView.ViewHolder holder) {
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    /**
     * Payload-aware bind: it does no partial update of its own and hands the call to the
     * interface's default implementation, after casting the holder to the type for this kind.
     */
    @Override
    public final void onBind(RecyclerView.ViewHolder holder, int position, Object item, List list) {
        switch (this.kind) {
            case 0:
                BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((ImportantCardViewHolder) holder, position, (EmailHeaderItem) item, list);
                return;
            default:
                BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((UpdatesCardViewHolder) holder, position, (EmailHeaderItem) item, list);
                return;
        }
    }

    /**
     * Inflates with attachToParent false because RecyclerView adds the returned holder's itemView
     * itself. The binding is kept on the holder so onBind can reach the views without looking them
     * up.
     */
    @Override
    public final RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                ItemEmailInboxImportantCardBinding importantBinding = ItemEmailInboxImportantCardBinding.inflate(LayoutInflater.from(context), parent, false);
                Intrinsics.checkNotNullExpressionValue(importantBinding, "inflate(...)");
                return new ImportantCardViewHolder(importantBinding);
            default:
                ItemEmailInboxUpdatesCardBinding updatesBinding = ItemEmailInboxUpdatesCardBinding.inflate(LayoutInflater.from(context), parent, false);
                Intrinsics.checkNotNullExpressionValue(updatesBinding, "inflate(...)");
                return new UpdatesCardViewHolder(updatesBinding);
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    /**
     * Every view is set on each call because a recycled holder still shows the previous email. For
     * the same reason, both suggestion branches set visibility explicitly instead of relying on
     * the layout default.
     */
    @Override
    public final void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        // True when the email has no suggestion text to show, meaning null or blank.
        boolean noSuggest;
        switch (this.kind) {
            case 0:
                ImportantCardViewHolder importantCardViewHolder = (ImportantCardViewHolder) holder;
                EmailHeaderItem importantItem = (EmailHeaderItem) item;
                Intrinsics.checkNotNullParameter(importantCardViewHolder, "holder");
                // Only ImportantCardItem is bound here. Any other EmailHeaderItem returns without
                // touching the holder.
                if (importantItem instanceof ImportantCardItem) {
                    EmailListItemData emailListItemData = ((ImportantCardItem) importantItem).email;
                    this.helper.getClass();
                    ItemEmailInboxImportantCardBinding itemEmailInboxImportantCardBinding = importantCardViewHolder.binding;
                    itemEmailInboxImportantCardBinding.subjectTvImportantCard.setText(emailListItemData.getSubject());
                    itemEmailInboxImportantCardBinding.subtitleTvImportantCard.setText(emailListItemData.getSnippet());
                    itemEmailInboxImportantCardBinding.fromTvImportantCard.setText(ToastUtil.formatSender(emailListItemData.getFromAddr()));
                    itemEmailInboxImportantCardBinding.timeTvImportantCard.setText(AppNavigator.formatDateTime(emailListItemData.getDate()));
                    itemEmailInboxImportantCardBinding.avatarImgImportantCard.loadImage(emailListItemData.getFromAvatar());
                    Context context = itemEmailInboxImportantCardBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    boolean isRead = emailListItemData.isRead();
                    AppCompatTextView subjectTvImportantCard = itemEmailInboxImportantCardBinding.subjectTvImportantCard;
                    Intrinsics.checkNotNullExpressionValue(subjectTvImportantCard, "subjectTvImportantCard");
                    AppCompatTextView subtitleTvImportantCard = itemEmailInboxImportantCardBinding.subtitleTvImportantCard;
                    Intrinsics.checkNotNullExpressionValue(subtitleTvImportantCard, "subtitleTvImportantCard");
                    AppCompatTextView timeTvImportantCard = itemEmailInboxImportantCardBinding.timeTvImportantCard;
                    Intrinsics.checkNotNullExpressionValue(timeTvImportantCard, "timeTvImportantCard");
                    AppCompatTextView fromTvImportantCard = itemEmailInboxImportantCardBinding.fromTvImportantCard;
                    Intrinsics.checkNotNullExpressionValue(fromTvImportantCard, "fromTvImportantCard");
                    // Subject, snippet, time and sender get read or unread colours from the
                    // email's read flag. The last argument is null, so no fifth view is recoloured
                    // on this card.
                    ChatWelcomeAdapter.applyTextColors(context, isRead, subjectTvImportantCard, subtitleTvImportantCard, timeTvImportantCard, fromTvImportantCard, null);
                    String suggest = emailListItemData.getSuggest();
                    // Blank counts as missing: a suggestion made only of spaces hides the row just
                    // as null does.
                    if (suggest != null && !StringsKt.isBlank(suggest)) {
                        noSuggest = false;
                    } else {
                        noSuggest = true;
                    }
                    // The suggestion container, its text and the snippet divider are always shown
                    // or hidden together.
                    if (!noSuggest) {
                        LinearLayout suggestLlImportantCard = itemEmailInboxImportantCardBinding.suggestLlImportantCard;
                        Intrinsics.checkNotNullExpressionValue(suggestLlImportantCard, "suggestLlImportantCard");
                        SideSheetHelper.makeVisible(suggestLlImportantCard);
                        AppCompatTextView suggestTvImportantCard = itemEmailInboxImportantCardBinding.suggestTvImportantCard;
                        Intrinsics.checkNotNullExpressionValue(suggestTvImportantCard, "suggestTvImportantCard");
                        SideSheetHelper.makeVisible(suggestTvImportantCard);
                        itemEmailInboxImportantCardBinding.suggestTvImportantCard.setText(emailListItemData.getSuggest());
                        View snippetDividerImportantCard = itemEmailInboxImportantCardBinding.snippetDividerImportantCard;
                        Intrinsics.checkNotNullExpressionValue(snippetDividerImportantCard, "snippetDividerImportantCard");
                        SideSheetHelper.makeVisible(snippetDividerImportantCard);
                    } else {
                        LinearLayout suggestLlImportantCard = itemEmailInboxImportantCardBinding.suggestLlImportantCard;
                        Intrinsics.checkNotNullExpressionValue(suggestLlImportantCard, "suggestLlImportantCard");
                        SideSheetHelper.hide(suggestLlImportantCard);
                        AppCompatTextView suggestTvImportantCard = itemEmailInboxImportantCardBinding.suggestTvImportantCard;
                        Intrinsics.checkNotNullExpressionValue(suggestTvImportantCard, "suggestTvImportantCard");
                        SideSheetHelper.hide(suggestTvImportantCard);
                        View snippetDividerImportantCard = itemEmailInboxImportantCardBinding.snippetDividerImportantCard;
                        Intrinsics.checkNotNullExpressionValue(snippetDividerImportantCard, "snippetDividerImportantCard");
                        SideSheetHelper.hide(snippetDividerImportantCard);
                    }
                    // Listeners are created on every bind so each one captures the email shown
                    // now. A tap on the card body uses kind 0, which calls the adapter's
                    // onDismissClick.
                    importantCardViewHolder.itemView.setOnClickListener(new EmailClickListener(0, emailListItemData, this.helper));
                    // The got-it button's listener receives this bind's adapter position as well
                    // as the email.
                    itemEmailInboxImportantCardBinding.gotItLlImportantCard.setOnClickListener(new ItemClickListener(position, emailListItemData, this.helper));
                    // Kind 1 routes the reply button to the adapter's onActionClick handler.
                    itemEmailInboxImportantCardBinding.replyLlImportantCard.setOnClickListener(new EmailClickListener(1, emailListItemData, this.helper));
                    return;
                }
                return;
            default:
                // Updates card path, with the same rule: only an UpdatesCardItem is bound, and
                // other items leave the holder as it was.
                UpdatesCardViewHolder updatesCardViewHolder = (UpdatesCardViewHolder) holder;
                EmailHeaderItem updatesItem = (EmailHeaderItem) item;
                Intrinsics.checkNotNullParameter(updatesCardViewHolder, "holder");
                if (updatesItem instanceof UpdatesCardItem) {
                    EmailListItemData updatesEmail = ((UpdatesCardItem) updatesItem).email;
                    this.helper.getClass();
                    ItemEmailInboxUpdatesCardBinding itemEmailInboxUpdatesCardBinding = updatesCardViewHolder.binding;
                    itemEmailInboxUpdatesCardBinding.subjectTvUpdatesCard.setText(updatesEmail.getSubject());
                    itemEmailInboxUpdatesCardBinding.subtitleTvUpdatesCard.setText(updatesEmail.getSnippet());
                    itemEmailInboxUpdatesCardBinding.fromTvUpdatesCard.setText(ToastUtil.formatSender(updatesEmail.getFromAddr()));
                    itemEmailInboxUpdatesCardBinding.timeTvUpdatesCard.setText(AppNavigator.formatDateTime(updatesEmail.getDate()));
                    itemEmailInboxUpdatesCardBinding.avatarImgUpdatesCard.loadImage(updatesEmail.getFromAvatar());
                    // On this card the suggestion is an icon plus text with no divider. A null or
                    // blank suggestion hides both.
                    String updatesSuggest = updatesEmail.getSuggest();
                    if (updatesSuggest != null && !StringsKt.isBlank(updatesSuggest)) {
                        ImageFilterView suggestImgUpdatesCard = itemEmailInboxUpdatesCardBinding.suggestImgUpdatesCard;
                        Intrinsics.checkNotNullExpressionValue(suggestImgUpdatesCard, "suggestImgUpdatesCard");
                        SideSheetHelper.makeVisible(suggestImgUpdatesCard);
                        AppCompatTextView suggestTvUpdatesCard = itemEmailInboxUpdatesCardBinding.suggestTvUpdatesCard;
                        Intrinsics.checkNotNullExpressionValue(suggestTvUpdatesCard, "suggestTvUpdatesCard");
                        SideSheetHelper.makeVisible(suggestTvUpdatesCard);
                        itemEmailInboxUpdatesCardBinding.suggestTvUpdatesCard.setText(updatesEmail.getSuggest());
                    } else {
                        ImageFilterView suggestImgUpdatesCard = itemEmailInboxUpdatesCardBinding.suggestImgUpdatesCard;
                        Intrinsics.checkNotNullExpressionValue(suggestImgUpdatesCard, "suggestImgUpdatesCard");
                        SideSheetHelper.hide(suggestImgUpdatesCard);
                        AppCompatTextView suggestTvUpdatesCard = itemEmailInboxUpdatesCardBinding.suggestTvUpdatesCard;
                        Intrinsics.checkNotNullExpressionValue(suggestTvUpdatesCard, "suggestTvUpdatesCard");
                        SideSheetHelper.hide(suggestTvUpdatesCard);
                    }
                    Context updatesContext = itemEmailInboxUpdatesCardBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(updatesContext, "getContext(...)");
                    boolean updatesRead = updatesEmail.isRead();
                    AppCompatTextView subjectTvUpdatesCard = itemEmailInboxUpdatesCardBinding.subjectTvUpdatesCard;
                    Intrinsics.checkNotNullExpressionValue(subjectTvUpdatesCard, "subjectTvUpdatesCard");
                    AppCompatTextView subtitleTvUpdatesCard = itemEmailInboxUpdatesCardBinding.subtitleTvUpdatesCard;
                    Intrinsics.checkNotNullExpressionValue(subtitleTvUpdatesCard, "subtitleTvUpdatesCard");
                    AppCompatTextView timeTvUpdatesCard = itemEmailInboxUpdatesCardBinding.timeTvUpdatesCard;
                    Intrinsics.checkNotNullExpressionValue(timeTvUpdatesCard, "timeTvUpdatesCard");
                    AppCompatTextView fromTvUpdatesCard = itemEmailInboxUpdatesCardBinding.fromTvUpdatesCard;
                    Intrinsics.checkNotNullExpressionValue(fromTvUpdatesCard, "fromTvUpdatesCard");
                    // Here the suggestion text is passed as the fifth view, so its colour follows
                    // the read state along with the other four.
                    ChatWelcomeAdapter.applyTextColors(updatesContext, updatesRead, subjectTvUpdatesCard, subtitleTvUpdatesCard, timeTvUpdatesCard, fromTvUpdatesCard, itemEmailInboxUpdatesCardBinding.suggestTvUpdatesCard);
                    // Kind 2 falls into EmailClickListener's default branch, which calls
                    // onDismissClick just as a tap on an important card body does.
                    updatesCardViewHolder.itemView.setOnClickListener(new EmailClickListener(2, updatesEmail, this.helper));
                    // Round the top when the card follows a header, the bottom when a header or the end follows
                    int backgroundRes;
                    boolean isFirst = position == 0;
                    ChatWelcomeAdapter chatWelcomeAdapter = this.helper;
                    // Both flags hold 1 or 0. Bottom starts at 1, and top starts at 1 only for
                    // list position 0.
                    int roundBottom = 1;
                    int roundTop = isFirst ? 1 : 0;
                    // Neighbours are read from the adapter's current list at bind time. A later
                    // change to a neighbouring item only alters this card's corners once this card
                    // is bound again.
                    List items = chatWelcomeAdapter.getItems();
                    if (roundTop == 0) {
                        List previousTypes = CollectionsKt.listOf(new Integer[]{2, 4});
                        // For position 1 and up, the item just above is looked up. getOrNull gives
                        // null outside the list, and a null type matches nothing in the list, so
                        // top rounding stays off. Of the two header types, 4 is MonthHeaderItem.
                        EmailHeaderItem previous = (EmailHeaderItem) CollectionsKt.getOrNull(items, position - 1);
                        if (CollectionsKt.contains(previousTypes, previous != null ? Integer.valueOf(previous.getViewType()) : null)) {
                            roundTop = 1;
                        } else {
                            roundTop = 0;
                        }
                    }
                    // Bottom rounding starts on. It is dropped only when position differs from
                    // CollectionsKt.getLastIndex(items) and the next item's view type is not 2, 4 or 0 (0 is
                    // ImportantHeaderItem). A null next item counts as no match.
                    if (position != CollectionsKt.getLastIndex(items)) {
                        List nextTypes = CollectionsKt.listOf(new Integer[]{2, 4, 0});
                        EmailHeaderItem next = (EmailHeaderItem) CollectionsKt.getOrNull(items, position + 1);
                        if (!CollectionsKt.contains(nextTypes, next != null ? Integer.valueOf(next.getViewType()) : null)) {
                            roundBottom = 0;
                        }
                    }
                    // The four backgrounds cover both flags on, top only, bottom only, and
                    // neither. Example: a card at position 0 in a one-item list has last index 0,
                    // so both flags are 1 and the first resource is used. A card whose previous
                    // item has type 4 and whose next item's type is outside 2, 4 and 0 gets top
                    // only.
                    if (roundTop != 0 && roundBottom != 0) {
                        backgroundRes = 2131231350;
                    } else if (roundTop != 0) {
                        backgroundRes = 2131231351;
                    } else if (roundBottom != 0) {
                        backgroundRes = 2131231348;
                    } else {
                        backgroundRes = 2131231349;
                    }
                    // The background is set on every bind, so a recycled holder never keeps the
                    // corners from its previous position.
                    updatesCardViewHolder.itemView.setBackgroundResource(backgroundRes);
                    return;
                }
                return;
        }
    }
}
