/*
 * Builds and fills the view holders for one card type in the home screen's RecyclerView, with the
 * type fixed when the delegate is constructed. onCreate inflates the matching view binding and
 * wraps it in a holder class. onBind casts that holder back, reads the AgentCardItem and its
 * CommonCardData, writes text, images, colors and visibility into the binding, then attaches click
 * listeners that carry the adapter and, in most cases, the item. The HomeAdapter is the shared
 * state: it supplies the Context for resources, hosts the static helpers the cards call, and
 * receives the header holder when one is created. Several card types reuse one binding class, so
 * the holder class, not the layout, tells them apart.
 */
package app.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.common.bean.AgentCardItem;
import com.bridevan.zentarex.common.bean.CommonCardButtonData;
import com.bridevan.zentarex.common.bean.CommonCardData;
import com.bridevan.zentarex.common.bean.CommonCardItemData;
import com.bridevan.zentarex.databinding.ItemHomeEndMarkerBinding;
import com.bridevan.zentarex.databinding.ItemHomeInboxBriefingCardItemBinding;
import com.bridevan.zentarex.databinding.ItemHomeInboxHalfCardBinding;
import com.bridevan.zentarex.databinding.ItemHomeMultimediaHalfCardBinding;
import com.bridevan.zentarex.databinding.ItemHomeRichMediaHalfCardBinding;
import com.bridevan.zentarex.databinding.ItemHomeScheduleCardItemBinding;
import com.bridevan.zentarex.databinding.ItemHomeScheduleHalfCardBinding;
import com.bridevan.zentarex.databinding.ItemHomeShoppingHalfCardBinding;
import com.bridevan.zentarex.databinding.ItemHomeTranslateTextHalfCardBinding;
import com.bridevan.zentarex.databinding.ItemHomeTravelCardItemBinding;
import com.bridevan.zentarex.databinding.ItemHomeTravelHalfCardBinding;
import com.bridevan.zentarex.databinding.ItemHomeUnifiedFillCardBinding;
import com.bridevan.zentarex.databinding.LayoutHomeHeaderBinding;
import com.bridevan.zentarex.databinding.LayoutHomeInboxInfoItemBinding;
import com.bridevan.zentarex.databinding.LayoutHomeScheduleInfoItemBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import image.BuildFlags;

/**
 * Adapts one RecyclerView view type to the BaseMultiItemAdapter.OnMultiItemAdapterListener delegate contract. The same viewType drives
 * three switches: d creates the holder, f binds it, and c forwards payload binds. Each case number
 * must map to the same holder class in all three. f and c cast the holder without checking, so a
 * mismatch throws ClassCastException at bind time. Any viewType outside 0 to 17 falls to the
 * default branch and is handled as RichMediaHalfCardViewHolder.
 */
public final class HomeCardDelegate implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    /**
     * Chooses the branch in both onBind methods and in onCreate. It is set once in the constructor
     * and never changes, so one delegate instance serves exactly one card layout. Values 0 through
     * 17 have their own branches; any other value, negative ones included, takes the default rich
     * media branch.
     */
    public final int viewType;
    /**
     * Owning adapter. It provides getContext for color, drawable and string lookups, is passed as
     * the first argument to the HomeAdapter static helpers, and goes into every click listener
     * built here. Its headerHolder field is written when a header holder is created.
     */
    public final HomeAdapter adapter;

    /**
     * No range check is made on viewType, so an unsupported number produces rich media cards
     * rather than failing. The adapter reference is kept for the delegate's whole lifetime.
     */
    public HomeCardDelegate(HomeAdapter homeAdapter, int viewType) {
        this.viewType = viewType;
        this.adapter = homeAdapter;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        int type = this.viewType;
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        int type = this.viewType;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        int type = this.viewType;
    }

    private final void onHolderEvent01(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent02(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent03(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent04(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent05(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent06(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent07(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent08(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent09(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent10(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent11(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent12(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent13(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent14(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent15(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent16(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent17(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent18(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent19(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent20(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent21(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent22(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent23(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent24(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent25(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent26(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent27(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent28(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent29(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent30(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent31(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent32(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent33(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent34(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent35(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent36(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent37(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent38(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent39(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent40(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent41(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent42(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent43(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent44(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent45(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent46(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent47(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent48(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent49(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent50(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent51(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent52(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent53(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent54(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent55(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent56(RecyclerView.ViewHolder holder) {
    }

    private final void onHolderEvent57(RecyclerView.ViewHolder holder) {
    }

    // Binding with payloads falls back to the interface's default behaviour for each card type.
    @Override
    public final void onBind(RecyclerView.ViewHolder holder, int position, Object item, List list) {
        // The casts only select the holder and item types handed to the interface's default
        // method; no view is touched here. Casting null to AgentCardItem does not throw, so a null
        // item reaches the default method as given, and so does the payload list.
        switch (this.viewType) {
            case 0:
                BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((UnifiedFillCardFifthViewHolder) holder, position, (AgentCardItem) item, list);
                return;
            case 1:
                BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((RichMediaHalfCardSecondViewHolder) holder, position, (AgentCardItem) item, list);
                return;
            case 2:
                BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((UnifiedFillCardThirdViewHolder) holder, position, (AgentCardItem) item, list);
                return;
            case 3:
                BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((MultimediaHalfCardSecondViewHolder) holder, position, (AgentCardItem) item, list);
                return;
            case 4:
                BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((UnifiedFillCardSecondViewHolder) holder, position, (AgentCardItem) item, list);
                return;
            case 5:
                BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((MultimediaHalfCardViewHolder) holder, position, (AgentCardItem) item, list);
                return;
            case 6:
                BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((TravelCardItemViewHolder) holder, position, (AgentCardItem) item, list);
                return;
            case 7:
                BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((TravelHalfCardViewHolder) holder, position, (AgentCardItem) item, list);
                return;
            case 8:
                BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((ShoppingHalfCardViewHolder) holder, position, (AgentCardItem) item, list);
                return;
            case 9:
                BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((EndMarkerViewHolder) holder, position, (AgentCardItem) item, list);
                return;
            case 10:
                BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((HomeHeaderViewHolder) holder, position, (AgentCardItem) item, list);
                return;
            case 11:
                BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((InboxBriefingCardItemViewHolder) holder, position, (AgentCardItem) item, list);
                return;
            case 12:
                BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((InboxHalfCardViewHolder) holder, position, (AgentCardItem) item, list);
                return;
            case 13:
                BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((ScheduleCardItemViewHolder) holder, position, (AgentCardItem) item, list);
                return;
            case 14:
                BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((ScheduleHalfCardViewHolder) holder, position, (AgentCardItem) item, list);
                return;
            case 15:
                BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((UnifiedFillCardFourthViewHolder) holder, position, (AgentCardItem) item, list);
                return;
            case 16:
                BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((TranslateTextHalfCardViewHolder) holder, position, (AgentCardItem) item, list);
                return;
            case 17:
                BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((UnifiedFillCardViewHolder) holder, position, (AgentCardItem) item, list);
                return;
            default:
                BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((RichMediaHalfCardViewHolder) holder, position, (AgentCardItem) item, list);
                return;
        }
    }

    @Override
    public final void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        // Full bind. Each branch follows the same order: cast holder and item, skip all binding
        // when the item is null (the end marker sets its span first), pass isFill to setFillSpan,
        // write the card's fields, then install click listeners. A RecyclerView holder is reused
        // across items, so a field that a branch does not write keeps whatever an earlier bind of
        // that holder left there.
        switch (this.viewType) {
            case 0:
                UnifiedFillCardFifthViewHolder viewHolder = (UnifiedFillCardFifthViewHolder) holder;
                AgentCardItem itemData = (AgentCardItem) item;
                // A null item leaves the holder's views and listeners exactly as the last bind set
                // them.
                if (itemData != null) {
                    View itemView = viewHolder.itemView;
                    // The span flag comes from the item, not the type, so two items of the same
                    // card type can receive different span settings. setFillSpan receives the
                    // holder's root view.
                    HomeAdapter.setFillSpan(this.adapter, itemView, itemData.isFill());
                    // Types 0, 2, 4, 15 and 17 all inflate ItemHomeUnifiedFillCardBinding and bind
                    // it through bindUnifiedFillHeader. Only the holder class and the number
                    // passed to HomeCardClickListener differ: 1, 3, 5, 15 and 17 respectively.
                    HomeAdapter.bindUnifiedFillHeader(this.adapter, viewHolder.binding, itemData);
                    itemView.setOnClickListener(new HomeCardClickListener(this.adapter, itemData, 1));
                    break;
                }
                break;
            case 1:
                RichMediaHalfCardSecondViewHolder viewHolder2 = (RichMediaHalfCardSecondViewHolder) holder;
                AgentCardItem itemData2 = (AgentCardItem) item;
                if (itemData2 != null) {
                    View itemView2 = viewHolder2.itemView;
                    HomeAdapter.setFillSpan(this.adapter, itemView2, itemData2.isFill());
                    // Rich media card with a play icon. It shares ItemHomeRichMediaHalfCardBinding
                    // with the default branch. This branch sets a fixed image resource on the play
                    // icon and shows it, while the default branch hides it and passes 18 instead
                    // of 2 to the card listener.
                    CommonCardData card = itemData2.getData();
                    ItemHomeRichMediaHalfCardBinding binding = viewHolder2.binding;
                    binding.richMediaIconImgHomeHeaderItem.setImageResource(card.getIconResId());
                    binding.richMediaTagTvHomeHeaderItem.setText(card.getHeaderText());
                    binding.richMediaTitleTvHomeHeaderItem.setText(card.getTitle());
                    binding.richMediaPlayIconImgHomeHeaderItem.setImageResource(2131689670);
                    binding.richMediaPlayIconImgHomeHeaderItem.setVisibility(View.VISIBLE);
                    // The cover is loaded through BuildFlags.loadImage only when the URL is
                    // non-blank; otherwise this bind leaves the cover view alone.
                    if (!StringsKt.isBlank(card.getImageUrl())) {
                        BuildFlags.loadImage(this.adapter.getContext(), card.getImageUrl(), binding.richMediaCoverImgHomeHeaderItem);
                    }
                    itemView2.setOnClickListener(new HomeCardClickListener(this.adapter, itemData2, 2));
                    break;
                }
                break;
            case 2:
                UnifiedFillCardThirdViewHolder viewHolder3 = (UnifiedFillCardThirdViewHolder) holder;
                AgentCardItem itemData3 = (AgentCardItem) item;
                if (itemData3 != null) {
                    View itemView3 = viewHolder3.itemView;
                    HomeAdapter.setFillSpan(this.adapter, itemView3, itemData3.isFill());
                    HomeAdapter.bindUnifiedFillHeader(this.adapter, viewHolder3.binding, itemData3);
                    itemView3.setOnClickListener(new HomeCardClickListener(this.adapter, itemData3, 3));
                    break;
                }
                break;
            case 3:
                MultimediaHalfCardSecondViewHolder viewHolder4 = (MultimediaHalfCardSecondViewHolder) holder;
                AgentCardItem itemData4 = (AgentCardItem) item;
                if (itemData4 != null) {
                    View itemView4 = viewHolder4.itemView;
                    HomeAdapter.setFillSpan(this.adapter, itemView4, itemData4.isFill());
                    // Types 3 and 5 share ItemHomeMultimediaHalfCardBinding and
                    // bindMultimediaHeader, and differ only in holder class and listener number (4
                    // versus 6).
                    HomeAdapter.bindMultimediaHeader(this.adapter, viewHolder4.binding, itemData4);
                    itemView4.setOnClickListener(new HomeCardClickListener(this.adapter, itemData4, 4));
                    break;
                }
                break;
            case 4:
                UnifiedFillCardSecondViewHolder viewHolder5 = (UnifiedFillCardSecondViewHolder) holder;
                AgentCardItem itemData5 = (AgentCardItem) item;
                if (itemData5 != null) {
                    View itemView5 = viewHolder5.itemView;
                    HomeAdapter.setFillSpan(this.adapter, itemView5, itemData5.isFill());
                    HomeAdapter.bindUnifiedFillHeader(this.adapter, viewHolder5.binding, itemData5);
                    itemView5.setOnClickListener(new HomeCardClickListener(this.adapter, itemData5, 5));
                    break;
                }
                break;
            case 5:
                MultimediaHalfCardViewHolder viewHolder6 = (MultimediaHalfCardViewHolder) holder;
                AgentCardItem itemData6 = (AgentCardItem) item;
                if (itemData6 != null) {
                    View itemView6 = viewHolder6.itemView;
                    HomeAdapter.setFillSpan(this.adapter, itemView6, itemData6.isFill());
                    HomeAdapter.bindMultimediaHeader(this.adapter, viewHolder6.binding, itemData6);
                    itemView6.setOnClickListener(new HomeCardClickListener(this.adapter, itemData6, 6));
                    break;
                }
                break;
            case 6:
                TravelCardItemViewHolder viewHolder7 = (TravelCardItemViewHolder) holder;
                AgentCardItem itemData7 = (AgentCardItem) item;
                if (itemData7 != null) {
                    View itemView7 = viewHolder7.itemView;
                    HomeAdapter.setFillSpan(this.adapter, itemView7, itemData7.isFill());
                    // Travel card with a title, subtitle, badge and up to two buttons. Each
                    // button's text and action come from a fallback chain over the card's own
                    // buttons, its card-level actionText and its actionable items. All four values
                    // are worked out before any button view is written.
                    CommonCardData data = itemData7.getData();
                    ItemHomeTravelCardItemBinding binding2 = viewHolder7.binding;
                    binding2.travelIconImgHomeHeaderItem.setImageResource(data.getIconResId());
                    binding2.travelTitleTvHomeHeaderItem.setText(HomeAdapter.getAgentTitle(itemData7));
                    binding2.travelMainTitleTvHomeHeaderItem.setText(data.getTitle());
                    // A null from resolveColor falls back to the fixed color resource. Setting a
                    // color on both paths keeps a reused holder from showing the previous item's
                    // title color.
                    Integer numResolveColor = HomeAdapter.resolveColor(this.adapter, data.getTitleTextColor());
                    if (numResolveColor != null) {
                        binding2.travelMainTitleTvHomeHeaderItem.setTextColor(numResolveColor.intValue());
                    } else {
                        binding2.travelMainTitleTvHomeHeaderItem.setTextColor(this.adapter.getContext().getColor(2131100525));
                    }
                    binding2.travelSubtitleTvHomeHeaderItem.setText(data.getDescription());
                    // A blank description makes the subtitle GONE, so it takes no space in the
                    // layout.
                    binding2.travelSubtitleTvHomeHeaderItem.setVisibility(StringsKt.isBlank(data.getDescription()) ? View.GONE : View.VISIBLE);
                    // Badge text and color are written only when the badge is shown. When it is
                    // hidden, its old text and color stay in the view but cannot be seen.
                    if (StringsKt.isBlank(data.getBadgeText())) {
                        binding2.travelBadgeTvHomeHeaderItem.setVisibility(View.GONE);
                    } else {
                        binding2.travelBadgeTvHomeHeaderItem.setVisibility(View.VISIBLE);
                        binding2.travelBadgeTvHomeHeaderItem.setText(data.getBadgeText());
                        Integer numResolveColor2 = HomeAdapter.resolveColor(this.adapter, data.getBadgeTextColor());
                        if (numResolveColor2 != null) {
                            binding2.travelBadgeTvHomeHeaderItem.setTextColor(numResolveColor2.intValue());
                        } else {
                            binding2.travelBadgeTvHomeHeaderItem.setTextColor(this.adapter.getContext().getColor(2131100525));
                        }
                    }
                    // Only buttons with non-blank text count. The first two survivors become the
                    // left and right buttons' own data, and any third or later one is ignored. For
                    // example, buttons with texts "", "Book" and "Map" give left "Book" and right
                    // "Map".
                    List<CommonCardButtonData> buttons = data.getButtons();
                    ArrayList<CommonCardButtonData> arrayList = new ArrayList<>();
                    for (CommonCardButtonData button : buttons) {
                        if (!StringsKt.isBlank(button.getText())) {
                            arrayList.add(button);
                        }
                    }
                    // getOrNull returns null when fewer than one or two usable buttons exist, and
                    // that null is what sends each side to the fallbacks below.
                    CommonCardButtonData commonCardButtonData = (CommonCardButtonData) CollectionsKt.getOrNull(arrayList, 0);
                    CommonCardButtonData commonCardButtonData2 = (CommonCardButtonData) CollectionsKt.getOrNull(arrayList, 1);
                    // Items with a non-blank actionText are collected as fallbacks for either
                    // button when the card has no usable button of its own at that position.
                    List<CommonCardItemData> items = data.getItems();
                    ArrayList<CommonCardItemData> arrayList2 = new ArrayList<>();
                    for (CommonCardItemData cardItem : items) {
                        if (!StringsKt.isBlank(cardItem.getActionText())) {
                            arrayList2.add(cardItem);
                        }
                    }
                    // Left button: own button, else the card's action text, else the first actionable item.
                    String actionText = commonCardButtonData != null ? commonCardButtonData.getText() : null;
                    // The card-level actionText outranks the items. Without an own left button,
                    // and with the card's actionText blank and no item carrying a non-blank
                    // actionText, the left text ends up empty and the left button is hidden
                    // further down.
                    if (actionText == null) {
                        if (!StringsKt.isBlank(data.getActionText())) {
                            actionText = data.getActionText();
                        } else {
                            CommonCardItemData firstItem = (CommonCardItemData) CollectionsKt.firstOrNull(arrayList2);
                            actionText = firstItem != null ? firstItem.getActionText() : null;
                            if (actionText == null) {
                                actionText = "";
                            }
                        }
                    }
                    // The left action follows the same ranking as its text, but when the
                    // card-level actionText is used the action comes from the AgentCardItem
                    // itself, not from the card data. An own button whose action is null also
                    // falls through to these fallbacks even though its text is used on the left.
                    String action = commonCardButtonData != null ? commonCardButtonData.getAction() : null;
                    if (action == null) {
                        if (!StringsKt.isBlank(data.getActionText())) {
                            action = itemData7.getAction();
                        } else {
                            CommonCardItemData firstItem = (CommonCardItemData) CollectionsKt.firstOrNull(arrayList2);
                            action = firstItem != null ? firstItem.getAction() : null;
                            if (action == null) {
                                action = "";
                            }
                        }
                    }
                    // Right button: own button, else the next actionable item after the one used on the left.
                    String actionText2 = commonCardButtonData2 != null ? commonCardButtonData2.getText() : null;
                    if (actionText2 == null) {
                        // When the card's actionText fills the left slot, the right one takes the
                        // first actionable item; otherwise it takes the second. Example with no
                        // own buttons and actionable items A and B: a blank card actionText gives
                        // left A and right B, while a card actionText of "Book" gives left "Book"
                        // and right A. The choice depends only on the card's actionText, so with
                        // an own left button, no right button and a blank card actionText, the
                        // right gets B and A is not shown.
                        CommonCardItemData nextItem = (CommonCardItemData) (!StringsKt.isBlank(data.getActionText())
                                ? CollectionsKt.firstOrNull(arrayList2) : CollectionsKt.getOrNull(arrayList2, 1));
                        actionText2 = nextItem != null ? nextItem.getActionText() : null;
                        if (actionText2 == null) {
                            actionText2 = "";
                        }
                    }
                    // Right action mirrors the right text's lookup. A missing action becomes an
                    // empty string rather than null before it goes to the listener.
                    String action2 = commonCardButtonData2 != null ? commonCardButtonData2.getAction() : null;
                    if (action2 == null) {
                        CommonCardItemData nextItem = (CommonCardItemData) (!StringsKt.isBlank(data.getActionText())
                                ? CollectionsKt.firstOrNull(arrayList2) : CollectionsKt.getOrNull(arrayList2, 1));
                        String nextAction = nextItem != null ? nextItem.getAction() : null;
                        action2 = nextAction != null ? nextAction : "";
                    }
                    // Default backgrounds and text colors are applied on every bind, before any
                    // custom styling. The button colors below then override them only for items
                    // that specify colors, and a reused holder does not keep a previous item's
                    // custom look.
                    binding2.travelLeftBtnLlHomeHeaderItem.setBackground(this.adapter.getContext().getDrawable(2131231281));
                    binding2.travelRightBtnLlHomeHeaderItem.setBackground(this.adapter.getContext().getDrawable(2131231282));
                    binding2.travelLeftBtnTvHomeHeaderItem.setTextColor(this.adapter.getContext().getColor(2131100533));
                    binding2.travelRightBtnTvHomeHeaderItem.setTextColor(this.adapter.getContext().getColor(2131100525));
                    binding2.travelLeftBtnTvHomeHeaderItem.setText(actionText);
                    // A blank left text hides the whole left button container, which also removes
                    // it as a click target.
                    binding2.travelLeftBtnLlHomeHeaderItem.setVisibility(StringsKt.isBlank(actionText) ? View.GONE : View.VISIBLE);
                    // Custom styling applies only to an own button; when the text came from the
                    // card or an item, the defaults set above stay. The background color goes
                    // through createRoundedBackground with the item view's Context rather than
                    // being set as a flat color.
                    if (commonCardButtonData != null) {
                        Integer numResolveColor3 = HomeAdapter.resolveColor(this.adapter, commonCardButtonData.getButtonTextColor());
                        if (numResolveColor3 != null) {
                            binding2.travelLeftBtnTvHomeHeaderItem.setTextColor(numResolveColor3.intValue());
                        }
                        Integer numResolveColor4 = HomeAdapter.resolveColor(this.adapter, commonCardButtonData.getButtonColor());
                        if (numResolveColor4 != null) {
                            View view = binding2.travelLeftBtnLlHomeHeaderItem;
                            Context context = itemView7.getContext();
                            view.setBackground(HomeAdapter.createRoundedBackground(this.adapter, context, numResolveColor4.intValue()));
                        }
                    }
                    // The left listener receives the resolved action, the item and the own button.
                    // The own button is null when a fallback supplied the text.
                    binding2.travelLeftBtnLlHomeHeaderItem.setOnClickListener(new HomeCardClickListener(action, itemData7, commonCardButtonData, this.adapter, 1));
                    binding2.travelRightBtnTvHomeHeaderItem.setText(actionText2);
                    binding2.travelRightBtnLlHomeHeaderItem.setVisibility(StringsKt.isBlank(actionText2) ? View.GONE : View.VISIBLE);
                    if (commonCardButtonData2 != null) {
                        Integer numResolveColor5 = HomeAdapter.resolveColor(this.adapter, commonCardButtonData2.getButtonTextColor());
                        if (numResolveColor5 != null) {
                            binding2.travelRightBtnTvHomeHeaderItem.setTextColor(numResolveColor5.intValue());
                        }
                        Integer numResolveColor6 = HomeAdapter.resolveColor(this.adapter, commonCardButtonData2.getButtonColor());
                        if (numResolveColor6 != null) {
                            View view2 = binding2.travelRightBtnLlHomeHeaderItem;
                            Context context2 = itemView7.getContext();
                            view2.setBackground(HomeAdapter.createRoundedBackground(this.adapter, context2, numResolveColor6.intValue()));
                        }
                    }
                    // The right button uses app.chat2.ChatClickListener with the resolved action
                    // and the own button, but unlike the left one it does not receive the
                    // AgentCardItem.
                    binding2.travelRightBtnLlHomeHeaderItem.setOnClickListener(new app.chat2.ChatClickListener(action2, commonCardButtonData2, this.adapter, 6));
                    // The card body has its own listener, separate from both buttons.
                    itemView7.setOnClickListener(new HomeCardClickListener(this.adapter, itemData7, 7));
                    break;
                }
                break;
            case 7:
                TravelHalfCardViewHolder viewHolder8 = (TravelHalfCardViewHolder) holder;
                AgentCardItem itemData8 = (AgentCardItem) item;
                if (itemData8 != null) {
                    View itemView8 = viewHolder8.itemView;
                    HomeAdapter.setFillSpan(this.adapter, itemView8, itemData8.isFill());
                    ItemHomeTravelHalfCardBinding binding3 = viewHolder8.binding;
                    // Travel half card: agent title from getAgentTitle, and a title that is hidden
                    // when blank. Here 8 and 0 are the values of View.GONE and View.VISIBLE.
                    binding3.iconImgTravelHalfCardItem.setImageResource(itemData8.getData().getIconResId());
                    binding3.nameTvTravelHalfCardItem.setText(HomeAdapter.getAgentTitle(itemData8));
                    binding3.titleTvTravelHalfCardItem.setText(itemData8.getData().getTitle());
                    binding3.titleTvTravelHalfCardItem.setVisibility(StringsKt.isBlank(itemData8.getData().getTitle()) ? 8 : 0);
                    boolean hasBoundEmailAccount = itemData8.getData().getHasBoundEmailAccount();
                    // The sync prompt appears only while no email account is bound. When
                    // hasBoundEmailAccount is true the prompt is hidden, but it still receives its
                    // click listener.
                    binding3.syncTvTravelHalfCardItem.setVisibility(hasBoundEmailAccount ? View.GONE : View.VISIBLE);
                    binding3.syncTvTravelHalfCardItem.setOnClickListener(new SyncButtonClickListener(this.adapter, 0));
                    // The plan button uses the HomeCardClickListener constructor that takes the
                    // item first, a different argument order from the body listener on the next
                    // line.
                    binding3.planTvTravelHalfCardItem.setOnClickListener(new HomeCardClickListener(itemData8, this.adapter, 8));
                    itemView8.setOnClickListener(new HomeCardClickListener(this.adapter, itemData8, 9));
                    break;
                }
                break;
            case 8:
                ShoppingHalfCardViewHolder viewHolder9 = (ShoppingHalfCardViewHolder) holder;
                AgentCardItem itemData9 = (AgentCardItem) item;
                if (itemData9 != null) {
                    View itemView9 = viewHolder9.itemView;
                    HomeAdapter.setFillSpan(this.adapter, itemView9, itemData9.isFill());
                    CommonCardData card2 = itemData9.getData();
                    ItemHomeShoppingHalfCardBinding binding4 = viewHolder9.binding;
                    // Shopping card with three mutually exclusive groups. This Context comes from
                    // the binding root and is used only for the target-met image load.
                    Context context3 = binding4.getRoot().getContext();
                    binding4.iconImgShoppingHalfCardItem.setImageResource(card2.getIconResId());
                    binding4.nameTvShoppingHalfCardItem.setText(HomeAdapter.getAgentTitle(itemData9));
                    // All three groups are hidden first so that exactly one is made visible below,
                    // whichever group a previous item on this holder showed.
                    binding4.idleGroupShoppingHalfCardItem.setVisibility(View.GONE);
                    binding4.trackingGroupShoppingHalfCardItem.setVisibility(View.GONE);
                    binding4.targetMetGroupShoppingHalfCardItem.setVisibility(View.GONE);
                    // The status is trimmed and lower-cased with Locale.ROOT, so " Tracking " and
                    // "TRACKING" both select the tracking group and the device language cannot
                    // change the comparison. Any other value, including an empty one, selects the
                    // idle group.
                    String lowerCase = StringsKt.trim(card2.getStatus()).toString().toLowerCase(Locale.ROOT);
                    if (lowerCase.equals("tracking")) {
                        binding4.trackingGroupShoppingHalfCardItem.setVisibility(View.VISIBLE);
                        binding4.trackingTitleTvShoppingHalfCardItem.setText(card2.getTitle());
                        binding4.trackingIconImgShoppingHalfCardItem.setImageResource(2131689699);
                        // Label and count are joined with a bare colon: label "Tracking" and count
                        // 3 give "Tracking:3". The overdue line is built the same way from the
                        // expired text and count.
                        binding4.trackingCommodityTvShoppingHalfCardItem.setText(card2.getTrackingText() + ":" + card2.getTrackingCount());
                        binding4.trackingOverdueTvShoppingHalfCardItem.setText(card2.getExpiredText() + ":" + card2.getExpiredCount());
                    } else if (lowerCase.equals("target_met")) {
                        binding4.targetMetGroupShoppingHalfCardItem.setVisibility(View.VISIBLE);
                        binding4.targetMetTitleTvShoppingHalfCardItem.setText(card2.getTitle());
                        binding4.targetMetCurrentPriceTvShoppingHalfCardItem.setText(card2.getCurrentPrice());
                        binding4.targetMetTargetPriceTvShoppingHalfCardItem.setText(card2.getTargetPrice());
                        // The product image is loaded only for a non-blank URL; otherwise the
                        // image view is left as it was.
                        if (!StringsKt.isBlank(card2.getImageUrl())) {
                            BuildFlags.loadImage(context3, card2.getImageUrl(), binding4.targetMetIconImgShoppingHalfCardItem);
                        }
                    } else {
                        binding4.idleGroupShoppingHalfCardItem.setVisibility(View.VISIBLE);
                        binding4.titleTvShoppingHalfCardItem.setText(card2.getTitle());
                        binding4.desTvShoppingHalfCardItem.setText(card2.getDescription());
                        String description = card2.getDescription();
                        AppCompatTextView titleTvShoppingHalfCardItem = binding4.titleTvShoppingHalfCardItem;
                        AppCompatTextView desTvShoppingHalfCardItem = binding4.desTvShoppingHalfCardItem;
                        // The description view is hidden on both paths here. For a non-blank
                        // description, a SwitchRunnable is posted to the title view with the
                        // description and both text views, so its work runs on a later main-thread
                        // turn instead of inside this bind.
                        if (StringsKt.isBlank(description)) {
                            desTvShoppingHalfCardItem.setVisibility(View.GONE);
                        } else {
                            desTvShoppingHalfCardItem.setVisibility(View.GONE);
                            titleTvShoppingHalfCardItem.post(new app.dispatch.SwitchRunnable(description, titleTvShoppingHalfCardItem, desTvShoppingHalfCardItem, 26));
                        }
                    }
                    // First button that has visible text, if any.
                    Iterator<CommonCardButtonData> it = card2.getButtons().iterator();
                    // Scans for the first button with non-blank text. The loop ends with
                    // firstButton set to that button, or to null once the iterator is exhausted;
                    // an empty button list gives null at once.
                    CommonCardButtonData firstButton;
                    while (true) {
                        if (!it.hasNext()) {
                            firstButton = null;
                            break;
                        } else {
                            firstButton = it.next();
                            if (!StringsKt.isBlank(firstButton.getText())) {
                                break;
                            }
                        }
                    }
                    CommonCardButtonData commonCardButtonData3 = firstButton;
                    // With no usable button, the click listener is cleared as well as hidden, so a
                    // reused holder cannot fire the previous item's button.
                    if (commonCardButtonData3 == null) {
                        binding4.btnTvShoppingHalfCardItem.setVisibility(View.GONE);
                        binding4.btnTvShoppingHalfCardItem.setOnClickListener(null);
                    } else {
                        binding4.btnTvShoppingHalfCardItem.setVisibility(View.VISIBLE);
                        binding4.btnTvShoppingHalfCardItem.setText(commonCardButtonData3.getText());
                        // The shopping button passes its button data, the adapter and the item to
                        // ChatClickListener with 5; the travel card's right button uses the same
                        // class with 6.
                        binding4.btnTvShoppingHalfCardItem.setOnClickListener(new app.chat2.ChatClickListener(commonCardButtonData3, this.adapter, itemData9, 5));
                    }
                    // The card click is set on the binding root here, as in the inbox briefing and
                    // schedule cards, while the other branches set it on holder.itemView.
                    binding4.getRoot().setOnClickListener(new HomeCardClickListener(itemData9, this.adapter, 0));
                    break;
                }
                break;
            case 9:
                EndMarkerViewHolder viewHolder10 = (EndMarkerViewHolder) holder;
                AgentCardItem itemData10 = (AgentCardItem) item;
                View itemView10 = viewHolder10.itemView;
                // The end marker's span is set to true before the null check, so it gets that
                // setting even for a null item, and its isFill value is not read.
                HomeAdapter.setFillSpan(this.adapter, itemView10, true);
                if (itemData10 != null) {
                    viewHolder10.binding.homeRecommendTitleTextView.setText(itemData10.getData().getTitle());
                    break;
                }
                break;
            case 10:
                HomeHeaderViewHolder viewHolder11 = (HomeHeaderViewHolder) holder;
                AgentCardItem itemData11 = (AgentCardItem) item;
                if (itemData11 != null) {
                    View itemView11 = viewHolder11.itemView;
                    // The header binds nothing but its span. onCreate has already handed this
                    // holder to the adapter through headerHolder.
                    HomeAdapter.setFillSpan(this.adapter, itemView11, itemData11.isFill());
                    break;
                }
                break;
            case 11:
                InboxBriefingCardItemViewHolder viewHolder12 = (InboxBriefingCardItemViewHolder) holder;
                AgentCardItem itemData12 = (AgentCardItem) item;
                if (itemData12 != null) {
                    View itemView12 = viewHolder12.itemView;
                    HomeAdapter.setFillSpan(this.adapter, itemView12, itemData12.isFill());
                    CommonCardData card3 = itemData12.getData();
                    ItemHomeInboxBriefingCardItemBinding binding5 = viewHolder12.binding;
                    // Inbox briefing card: header row, optional badge, then up to four inbox
                    // entries inflated into a LinearLayout. When there are no entries, the card's
                    // title and description are shown in their place.
                    binding5.inboxTitleTvHomeHeaderItem.setText(HomeAdapter.getAgentTitle(itemData12));
                    binding5.inboxIconImgHomeHeaderItem.setImageResource(card3.getIconResId());
                    if (!StringsKt.isBlank(card3.getBadgeText())) {
                        binding5.inboxImportantCountImgHomeHeaderItem.setVisibility(View.VISIBLE);
                        binding5.inboxImportantCountImgHomeHeaderItem.setText(card3.getBadgeText());
                    } else {
                        binding5.inboxImportantCountImgHomeHeaderItem.setVisibility(View.GONE);
                    }
                    binding5.getRoot().setOnClickListener(new HomeCardClickListener(this.adapter, itemData12, 10));
                    // One inflater, built from the item view's Context, serves every entry
                    // inflated during this bind.
                    LayoutInflater inflater = LayoutInflater.from(itemView12.getContext());
                    LinearLayout inboxInfoLlHomeHeaderItem = binding5.inboxInfoLlHomeHeaderItem;
                    // At most four inbox entries are shown.
                    List<CommonCardItemData> shownItems = CollectionsKt.take(card3.getItems(), 4);
                    // isEmpty switches between two exclusive displays: the entry list when at
                    // least one item exists, and the no-data title and description otherwise. Both
                    // no-data texts are written either way, so only their visibility depends on
                    // the items.
                    boolean isEmpty = shownItems.isEmpty();
                    binding5.inboxInfoLlHomeHeaderItem.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
                    binding5.noDataTitleTvHomeHeaderItem.setText(card3.getTitle());
                    binding5.noDataDesTvHomeHeaderItem.setText(card3.getDescription());
                    binding5.noDataTitleTvHomeHeaderItem.setVisibility(!isEmpty ? View.GONE : View.VISIBLE);
                    binding5.noDataDesTvHomeHeaderItem.setVisibility(!isEmpty ? View.GONE : View.VISIBLE);
                    // Entries from an earlier bind are removed before new ones are inflated.
                    // Without this, a reused holder would gain another set of entries on each
                    // bind.
                    inboxInfoLlHomeHeaderItem.removeAllViews();
                    if (!isEmpty) {
                        int index = 0;
                        for (Object element : shownItems) {
                            int nextIndex = index + 1;
                            // Guard in the style of Kotlin's indexed iteration: the index becomes
                            // negative only after int overflow, which cannot happen with at most
                            // four items.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            CommonCardItemData inboxItem = (CommonCardItemData) element;
                            // Each entry inflates its own LayoutHomeInboxInfoItemBinding with the
                            // container as parent but not attached, so it can be added with
                            // explicit layout params below.
                            LayoutHomeInboxInfoItemBinding layoutBinding = LayoutHomeInboxInfoItemBinding.inflate(inflater, inboxInfoLlHomeHeaderItem, false);
                            YSNetImageView inboxInfoIconImgHomeHeaderItem = layoutBinding.inboxInfoIconImgHomeHeaderItem;
                            String fromAvatar = inboxItem.getFromAvatar();
                            int[] viewRealitySize = inboxInfoIconImgHomeHeaderItem.getViewRealitySize();
                            int width = viewRealitySize[0];
                            int height;
                            // When either measured dimension is zero or negative, both are set to
                            // Integer.MIN_VALUE, which is Glide's Target.SIZE_ORIGINAL, so
                            // override asks for the source size. The assignment to height inside
                            // the condition runs only when width is positive, and the fallback
                            // covers the other case.
                            if (width <= 0 || (height = viewRealitySize[1]) <= 0) {
                                width = Integer.MIN_VALUE;
                                height = Integer.MIN_VALUE;
                            }
                            // The URL is built from the raw measured width in viewRealitySize[0],
                            // not from the adjusted width. The request loads a Drawable, turns off
                            // GIF animation, and crops the avatar to a circle with CircleCrop.
                            RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(inboxInfoIconImgHomeHeaderItem).as(Drawable.class)).load(YSNetImageView.buildResizedUrl(viewRealitySize[0], fromAvatar));
                            ((RequestBuilder) ((RequestBuilder) request.set(com.bumptech.glide.load.resource.gif.GifOptions.DISABLE_ANIMATION, Boolean.TRUE)).override(width, height).placeholder(0).error(0).transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())).into(inboxInfoIconImgHomeHeaderItem);
                            layoutBinding.inboxInfoTitleTvHomeHeaderItem.setText(inboxItem.getTitle());
                            layoutBinding.inboxInfoNameTvHomeHeaderItem.setText(inboxItem.getSenderName());
                            layoutBinding.inboxInfoTimeTvHomeHeaderItem.setText(inboxItem.getTimeText());
                            layoutBinding.inboxInfoBtnTvHomeHeaderItem.setVisibility(!StringsKt.isBlank(inboxItem.getActionText()) ? View.VISIBLE : View.GONE);
                            layoutBinding.inboxInfoBtnTvHomeHeaderItem.setText(inboxItem.getActionText());
                            // Entry button colors come from each entry's own values. An entry
                            // without a resolvable color gets the fixed text color resource, and
                            // one without a resolvable button color gets the fixed background
                            // resource.
                            Integer numResolveColor7 = HomeAdapter.resolveColor(this.adapter, inboxItem.getButtonTextColor());
                            if (numResolveColor7 != null) {
                                layoutBinding.inboxInfoBtnTvHomeHeaderItem.setTextColor(numResolveColor7.intValue());
                            } else {
                                layoutBinding.inboxInfoBtnTvHomeHeaderItem.setTextColor(this.adapter.getContext().getColor(2131100525));
                            }
                            Integer numResolveColor8 = HomeAdapter.resolveColor(this.adapter, inboxItem.getButtonColor());
                            if (numResolveColor8 != null) {
                                View view3 = layoutBinding.inboxInfoBtnTvHomeHeaderItem;
                                Context context4 = itemView12.getContext();
                                view3.setBackground(HomeAdapter.createRoundedBackground(this.adapter, context4, numResolveColor8.intValue()));
                            } else {
                                layoutBinding.inboxInfoBtnTvHomeHeaderItem.setBackgroundResource(2131231271);
                            }
                            // ActionClickListener receives the single entry rather than the whole
                            // card; the schedule entries use the same class with 1 instead of 0.
                            layoutBinding.inboxInfoBtnTvHomeHeaderItem.setOnClickListener(new ActionClickListener(inboxItem, this.adapter, 0));
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // Entries after the first get a 20dp top margin, converted to pixels
                            // by adding 0.5 and truncating. Density 2.75 gives 55.5, stored as 55;
                            // density 1.5 gives 30.5, stored as 30.
                            if (index > 0) {
                                Context context5 = itemView12.getContext();
                                // 20dp gap between entries
                                layoutParams.topMargin = (int) ((context5.getResources().getDisplayMetrics().density * 20.0f) + 0.5f);
                            }
                            // Passing layoutParams replaces the params from inflation, so each
                            // entry is match_parent wide and wrap_content tall whatever the entry
                            // layout's root declares.
                            inboxInfoLlHomeHeaderItem.addView(layoutBinding.getRoot(), layoutParams);
                            index = nextIndex;
                        }
                        break;
                    }
                }
                break;
            case 12:
                InboxHalfCardViewHolder viewHolder13 = (InboxHalfCardViewHolder) holder;
                AgentCardItem itemData13 = (AgentCardItem) item;
                if (itemData13 != null) {
                    View itemView13 = viewHolder13.itemView;
                    HomeAdapter.setFillSpan(this.adapter, itemView13, itemData13.isFill());
                    // Inbox half card: title, a description hidden when blank, and a sync prompt
                    // shown only while no email account is bound. SyncButtonClickListener receives
                    // 1 here, 0 in the travel half card and 2 in the schedule half card.
                    ItemHomeInboxHalfCardBinding binding6 = viewHolder13.binding;
                    binding6.iconImgInboxHalfCardItem.setImageResource(itemData13.getData().getIconResId());
                    binding6.nameTvInboxHalfCardItem.setText(HomeAdapter.getAgentTitle(itemData13));
                    binding6.titleTvInboxHalfCardItem.setText(itemData13.getData().getTitle());
                    binding6.desTvInboxHalfCardItem.setText(itemData13.getData().getDescription());
                    binding6.desTvInboxHalfCardItem.setVisibility(StringsKt.isBlank(itemData13.getData().getDescription()) ? 8 : 0);
                    binding6.syncTvInboxHalfCardItem.setVisibility(itemData13.getData().getHasBoundEmailAccount() ? View.GONE : View.VISIBLE);
                    binding6.syncTvInboxHalfCardItem.setOnClickListener(new SyncButtonClickListener(this.adapter, 1));
                    itemView13.setOnClickListener(new HomeCardClickListener(this.adapter, itemData13, 11));
                    break;
                }
                break;
            case 13:
                ScheduleCardItemViewHolder viewHolder14 = (ScheduleCardItemViewHolder) holder;
                AgentCardItem itemData14 = (AgentCardItem) item;
                if (itemData14 != null) {
                    View itemView14 = viewHolder14.itemView;
                    HomeAdapter.setFillSpan(this.adapter, itemView14, itemData14.isFill());
                    // Schedule card, built like the inbox briefing card: header, optional badge,
                    // then up to four entries or the no-data texts, with the container cleared on
                    // each bind.
                    CommonCardData card4 = itemData14.getData();
                    ItemHomeScheduleCardItemBinding binding7 = viewHolder14.binding;
                    binding7.scheduleTitleTvHomeHeaderItem.setText(HomeAdapter.getAgentTitle(itemData14));
                    binding7.scheduleIconImgHomeHeaderItem.setImageResource(card4.getIconResId());
                    if (!StringsKt.isBlank(card4.getBadgeText())) {
                        binding7.scheduleBadgeTvHomeHeaderItem.setVisibility(View.VISIBLE);
                        binding7.scheduleBadgeTvHomeHeaderItem.setText(card4.getBadgeText());
                    } else {
                        binding7.scheduleBadgeTvHomeHeaderItem.setVisibility(View.GONE);
                    }
                    binding7.getRoot().setOnClickListener(new HomeCardClickListener(this.adapter, itemData14, 12));
                    LayoutInflater inflater2 = LayoutInflater.from(itemView14.getContext());
                    LinearLayout scheduleInfoLlHomeHeaderItem = binding7.scheduleInfoLlHomeHeaderItem;
                    // At most four schedule entries are shown.
                    List<CommonCardItemData> shownItems2 = CollectionsKt.take(card4.getItems(), 4);
                    boolean isEmpty2 = shownItems2.isEmpty();
                    binding7.scheduleInfoLlHomeHeaderItem.setVisibility(!isEmpty2 ? View.VISIBLE : View.GONE);
                    binding7.noDataTitleTvHomeHeaderItem.setText(card4.getTitle());
                    binding7.noDataDesTvHomeHeaderItem.setText(card4.getDescription());
                    binding7.noDataTitleTvHomeHeaderItem.setVisibility(!isEmpty2 ? View.GONE : View.VISIBLE);
                    binding7.noDataDesTvHomeHeaderItem.setVisibility(!isEmpty2 ? View.GONE : View.VISIBLE);
                    scheduleInfoLlHomeHeaderItem.removeAllViews();
                    if (!isEmpty2) {
                        int index2 = 0;
                        for (Object element2 : shownItems2) {
                            int nextIndex2 = index2 + 1;
                            if (index2 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            CommonCardItemData schedule = (CommonCardItemData) element2;
                            LayoutHomeScheduleInfoItemBinding layoutBinding2 = LayoutHomeScheduleInfoItemBinding.inflate(inflater2, scheduleInfoLlHomeHeaderItem, false);
                            // All-day entries show a fixed string resource in the time slot
                            // instead of getStartTimeText.
                            layoutBinding2.scheduleInfoTimeTvHomeHeaderItem.setText(schedule.getAllDay() ? this.adapter.getContext().getString(2131886118) : schedule.getStartTimeText());
                            layoutBinding2.scheduleInfoTitleTvHomeHeaderItem.setText(schedule.getTitle());
                            String location = schedule.getLocation();
                            // Location is the only entry field checked for null before isBlank; a
                            // null or blank location hides the row.
                            if (location == null || StringsKt.isBlank(location)) {
                                layoutBinding2.scheduleInfoLocationTvHomeHeaderItem.setVisibility(View.GONE);
                            } else {
                                layoutBinding2.scheduleInfoLocationTvHomeHeaderItem.setText(schedule.getLocation());
                                layoutBinding2.scheduleInfoLocationTvHomeHeaderItem.setVisibility(View.VISIBLE);
                            }
                            // The entry button is shown only for a non-blank actionText. Its
                            // colors fall back to the same fixed resources as the inbox entries.
                            layoutBinding2.scheduleInfoBtnTvHomeHeaderItem.setVisibility(!StringsKt.isBlank(schedule.getActionText()) ? View.VISIBLE : View.GONE);
                            layoutBinding2.scheduleInfoBtnTvHomeHeaderItem.setText(schedule.getActionText());
                            Integer numResolveColor9 = HomeAdapter.resolveColor(this.adapter, schedule.getButtonTextColor());
                            if (numResolveColor9 != null) {
                                layoutBinding2.scheduleInfoBtnTvHomeHeaderItem.setTextColor(numResolveColor9.intValue());
                            } else {
                                layoutBinding2.scheduleInfoBtnTvHomeHeaderItem.setTextColor(this.adapter.getContext().getColor(2131100525));
                            }
                            Integer numResolveColor10 = HomeAdapter.resolveColor(this.adapter, schedule.getButtonColor());
                            if (numResolveColor10 != null) {
                                View view4 = layoutBinding2.scheduleInfoBtnTvHomeHeaderItem;
                                Context context6 = itemView14.getContext();
                                view4.setBackground(HomeAdapter.createRoundedBackground(this.adapter, context6, numResolveColor10.intValue()));
                            } else {
                                layoutBinding2.scheduleInfoBtnTvHomeHeaderItem.setBackgroundResource(2131231271);
                            }
                            layoutBinding2.scheduleInfoBtnTvHomeHeaderItem.setOnClickListener(new ActionClickListener(schedule, this.adapter, 1));
                            // No divider after the last entry.
                            layoutBinding2.scheduleInfoDividingLlHomeHeaderItem.setVisibility(index2 == CollectionsKt.getLastIndex(shownItems2) ? View.GONE : View.VISIBLE);
                            // Unlike the inbox entries, no params are passed, so each row keeps
                            // the params produced by inflating it with the container as parent,
                            // and no margin is added; the divider separates rows instead. For
                            // three entries getLastIndex is 2, so rows 0 and 1 show a divider and
                            // row 2 does not.
                            scheduleInfoLlHomeHeaderItem.addView(layoutBinding2.getRoot());
                            index2 = nextIndex2;
                        }
                        break;
                    }
                }
                break;
            case 14:
                ScheduleHalfCardViewHolder viewHolder15 = (ScheduleHalfCardViewHolder) holder;
                AgentCardItem itemData15 = (AgentCardItem) item;
                if (itemData15 != null) {
                    View itemView15 = viewHolder15.itemView;
                    HomeAdapter.setFillSpan(this.adapter, itemView15, itemData15.isFill());
                    ItemHomeScheduleHalfCardBinding binding8 = viewHolder15.binding;
                    // Schedule half card: a title hidden when blank, and a sync prompt shown while
                    // no calendar account is bound.
                    binding8.iconImgScheduleHalfCardItem.setImageResource(itemData15.getData().getIconResId());
                    binding8.nameTvScheduleHalfCardItem.setText(HomeAdapter.getAgentTitle(itemData15));
                    binding8.titleTvScheduleHalfCardItem.setText(itemData15.getData().getTitle());
                    AppCompatTextView titleTvScheduleHalfCardItem2 = binding8.titleTvScheduleHalfCardItem;
                    boolean titleBlank = StringsKt.isBlank(itemData15.getData().getTitle());
                    // visibleCount is filled by the loop below. It is counted only after the sync
                    // button's visibility has been set, and the count depends on that order.
                    int visibleCount = 0;
                    titleTvScheduleHalfCardItem2.setVisibility(titleBlank ? View.GONE : View.VISIBLE);
                    binding8.syncTvScheduleHalfCardItem.setVisibility(!itemData15.getData().getHasBoundCalendarAccount() ? View.VISIBLE : View.GONE);
                    // The list holds exactly the plan and sync views, so the isEmpty check below
                    // never skips the loop. The plan button's visibility is not set in this
                    // method, so it counts as whatever the layout or an earlier bind left.
                    List buttonViews = CollectionsKt.listOf(new androidx.appcompat.widget.AppCompatTextView[]{binding8.planTvScheduleHalfCardItem, binding8.syncTvScheduleHalfCardItem});
                    // With both buttons visible the title gets a single line.
                    if (!buttonViews.isEmpty()) {
                        for (Object buttonView : buttonViews) {
                            // Short-circuit evaluation means visibleCount grows only for views
                            // whose visibility is 0, the value of View.VISIBLE. The negative check
                            // guards int overflow and cannot trigger with two views.
                            if (((androidx.appcompat.widget.AppCompatTextView) buttonView).getVisibility() == 0 && (visibleCount = visibleCount + 1) < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // Two visible buttons limit the title to one line; fewer allow two. For
                    // example, an unbound calendar with a visible plan button gives a count of 2
                    // and one line, while a bound calendar hides sync, so the count is at most 1
                    // and the title may use two lines.
                    binding8.titleTvScheduleHalfCardItem.setMaxLines(visibleCount >= 2 ? 1 : 2);
                    binding8.syncTvScheduleHalfCardItem.setOnClickListener(new SyncButtonClickListener(this.adapter, 2));
                    binding8.planTvScheduleHalfCardItem.setOnClickListener(new HomeCardClickListener(this.adapter, itemData15, 13));
                    itemView15.setOnClickListener(new HomeCardClickListener(this.adapter, itemData15, 14));
                    break;
                }
                break;
            case 15:
                UnifiedFillCardFourthViewHolder viewHolder16 = (UnifiedFillCardFourthViewHolder) holder;
                AgentCardItem itemData16 = (AgentCardItem) item;
                if (itemData16 != null) {
                    View itemView16 = viewHolder16.itemView;
                    HomeAdapter.setFillSpan(this.adapter, itemView16, itemData16.isFill());
                    HomeAdapter.bindUnifiedFillHeader(this.adapter, viewHolder16.binding, itemData16);
                    itemView16.setOnClickListener(new HomeCardClickListener(this.adapter, itemData16, 15));
                    break;
                }
                break;
            case 16:
                TranslateTextHalfCardViewHolder viewHolder17 = (TranslateTextHalfCardViewHolder) holder;
                AgentCardItem itemData17 = (AgentCardItem) item;
                if (itemData17 != null) {
                    View itemView17 = viewHolder17.itemView;
                    HomeAdapter.setFillSpan(this.adapter, itemView17, itemData17.isFill());
                    CommonCardData translateData = itemData17.getData();
                    ItemHomeTranslateTextHalfCardBinding binding9 = viewHolder17.binding;
                    // Translate card: icon, agent title, primary text and secondary text are set
                    // directly, with no blank checks and no visibility changes.
                    binding9.translateTextHeaderIconImgHomeHeaderItem.setImageResource(translateData.getIconResId());
                    binding9.translateTextHeaderTitleTvHomeHeaderItem.setText(HomeAdapter.getAgentTitle(itemData17));
                    binding9.translateTextPrimaryTvHomeHeaderItem.setText(translateData.getTitle());
                    binding9.translateTextSecondaryTvHomeHeaderItem.setText(translateData.getDescription());
                    itemView17.setOnClickListener(new HomeCardClickListener(this.adapter, itemData17, 16));
                    break;
                }
                break;
            case 17:
                UnifiedFillCardViewHolder viewHolder18 = (UnifiedFillCardViewHolder) holder;
                AgentCardItem itemData18 = (AgentCardItem) item;
                if (itemData18 != null) {
                    View itemView18 = viewHolder18.itemView;
                    HomeAdapter.setFillSpan(this.adapter, itemView18, itemData18.isFill());
                    HomeAdapter.bindUnifiedFillHeader(this.adapter, viewHolder18.binding, itemData18);
                    itemView18.setOnClickListener(new HomeCardClickListener(this.adapter, itemData18, 17));
                    break;
                }
                break;
            default:
                // Rich media card without the play icon. It matches type 1 except for hiding the
                // play icon and passing 18 to the card listener.
                RichMediaHalfCardViewHolder viewHolder19 = (RichMediaHalfCardViewHolder) holder;
                AgentCardItem itemData19 = (AgentCardItem) item;
                if (itemData19 != null) {
                    View itemView19 = viewHolder19.itemView;
                    HomeAdapter.setFillSpan(this.adapter, itemView19, itemData19.isFill());
                    CommonCardData card5 = itemData19.getData();
                    ItemHomeRichMediaHalfCardBinding binding10 = viewHolder19.binding;
                    binding10.richMediaIconImgHomeHeaderItem.setImageResource(card5.getIconResId());
                    binding10.richMediaTagTvHomeHeaderItem.setText(card5.getHeaderText());
                    binding10.richMediaTitleTvHomeHeaderItem.setText(card5.getTitle());
                    binding10.richMediaPlayIconImgHomeHeaderItem.setVisibility(View.GONE);
                    if (!StringsKt.isBlank(card5.getImageUrl())) {
                        BuildFlags.loadImage(this.adapter.getContext(), card5.getImageUrl(), binding10.richMediaCoverImgHomeHeaderItem);
                    }
                    itemView19.setOnClickListener(new HomeCardClickListener(this.adapter, itemData19, 18));
                    break;
                }
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
        // The viewType argument is not read; this.viewType decides which binding is inflated. Each
        // binding is inflated from the given Context with the parent supplied but attachToRoot
        // false, so the layout root's params are applied and RecyclerView attaches the view itself
        // later.
        switch (this.viewType) {
            // Five types build UnifiedFillCard holders from one binding class, two build
            // multimedia holders, and two (1 and the default) build rich media holders. The holder
            // class chosen here is the one that both onBind methods cast to for the same type.
            case 0:
                ItemHomeUnifiedFillCardBinding itemHomeUnifiedFillCardBindingInflate = ItemHomeUnifiedFillCardBinding.inflate(LayoutInflater.from(context), parent, false);
                return new UnifiedFillCardFifthViewHolder(itemHomeUnifiedFillCardBindingInflate);
            case 1:
                ItemHomeRichMediaHalfCardBinding itemHomeRichMediaHalfCardBindingInflate = ItemHomeRichMediaHalfCardBinding.inflate(LayoutInflater.from(context), parent, false);
                return new RichMediaHalfCardSecondViewHolder(itemHomeRichMediaHalfCardBindingInflate);
            case 2:
                ItemHomeUnifiedFillCardBinding itemHomeUnifiedFillCardBindingInflate2 = ItemHomeUnifiedFillCardBinding.inflate(LayoutInflater.from(context), parent, false);
                return new UnifiedFillCardThirdViewHolder(itemHomeUnifiedFillCardBindingInflate2);
            case 3:
                ItemHomeMultimediaHalfCardBinding itemHomeMultimediaHalfCardBindingInflate = ItemHomeMultimediaHalfCardBinding.inflate(LayoutInflater.from(context), parent, false);
                return new MultimediaHalfCardSecondViewHolder(itemHomeMultimediaHalfCardBindingInflate);
            case 4:
                ItemHomeUnifiedFillCardBinding itemHomeUnifiedFillCardBindingInflate3 = ItemHomeUnifiedFillCardBinding.inflate(LayoutInflater.from(context), parent, false);
                return new UnifiedFillCardSecondViewHolder(itemHomeUnifiedFillCardBindingInflate3);
            case 5:
                ItemHomeMultimediaHalfCardBinding itemHomeMultimediaHalfCardBindingInflate2 = ItemHomeMultimediaHalfCardBinding.inflate(LayoutInflater.from(context), parent, false);
                return new MultimediaHalfCardViewHolder(itemHomeMultimediaHalfCardBindingInflate2);
            case 6:
                ItemHomeTravelCardItemBinding itemHomeTravelCardItemBindingInflate = ItemHomeTravelCardItemBinding.inflate(LayoutInflater.from(context), parent, false);
                return new TravelCardItemViewHolder(itemHomeTravelCardItemBindingInflate);
            case 7:
                ItemHomeTravelHalfCardBinding itemHomeTravelHalfCardBindingInflate = ItemHomeTravelHalfCardBinding.inflate(LayoutInflater.from(context), parent, false);
                return new TravelHalfCardViewHolder(itemHomeTravelHalfCardBindingInflate);
            case 8:
                ItemHomeShoppingHalfCardBinding itemHomeShoppingHalfCardBindingInflate = ItemHomeShoppingHalfCardBinding.inflate(LayoutInflater.from(context), parent, false);
                return new ShoppingHalfCardViewHolder(itemHomeShoppingHalfCardBindingInflate);
            case 9:
                ItemHomeEndMarkerBinding itemHomeEndMarkerBindingInflate = ItemHomeEndMarkerBinding.inflate(LayoutInflater.from(context), parent, false);
                return new EndMarkerViewHolder(itemHomeEndMarkerBindingInflate);
            case 10:
                LayoutHomeHeaderBinding layoutHomeHeaderBindingInflate = LayoutHomeHeaderBinding.inflate(LayoutInflater.from(context), parent, false);
                HomeHeaderViewHolder homeHeaderViewHolder = new HomeHeaderViewHolder(layoutHomeHeaderBindingInflate);
                // Each header holder created is stored on the adapter, replacing any earlier one,
                // before it is returned and before any bind. The adapter therefore holds the most
                // recently created header holder.
                this.adapter.headerHolder = homeHeaderViewHolder;
                return homeHeaderViewHolder;
            case 11:
                ItemHomeInboxBriefingCardItemBinding itemHomeInboxBriefingCardItemBindingInflate = ItemHomeInboxBriefingCardItemBinding.inflate(LayoutInflater.from(context), parent, false);
                return new InboxBriefingCardItemViewHolder(itemHomeInboxBriefingCardItemBindingInflate);
            case 12:
                ItemHomeInboxHalfCardBinding itemHomeInboxHalfCardBindingInflate = ItemHomeInboxHalfCardBinding.inflate(LayoutInflater.from(context), parent, false);
                return new InboxHalfCardViewHolder(itemHomeInboxHalfCardBindingInflate);
            case 13:
                ItemHomeScheduleCardItemBinding itemHomeScheduleCardItemBindingInflate = ItemHomeScheduleCardItemBinding.inflate(LayoutInflater.from(context), parent, false);
                return new ScheduleCardItemViewHolder(itemHomeScheduleCardItemBindingInflate);
            case 14:
                ItemHomeScheduleHalfCardBinding itemHomeScheduleHalfCardBindingInflate = ItemHomeScheduleHalfCardBinding.inflate(LayoutInflater.from(context), parent, false);
                return new ScheduleHalfCardViewHolder(itemHomeScheduleHalfCardBindingInflate);
            case 15:
                ItemHomeUnifiedFillCardBinding itemHomeUnifiedFillCardBindingInflate4 = ItemHomeUnifiedFillCardBinding.inflate(LayoutInflater.from(context), parent, false);
                return new UnifiedFillCardFourthViewHolder(itemHomeUnifiedFillCardBindingInflate4);
            case 16:
                ItemHomeTranslateTextHalfCardBinding itemHomeTranslateTextHalfCardBindingInflate = ItemHomeTranslateTextHalfCardBinding.inflate(LayoutInflater.from(context), parent, false);
                return new TranslateTextHalfCardViewHolder(itemHomeTranslateTextHalfCardBindingInflate);
            case 17:
                ItemHomeUnifiedFillCardBinding itemHomeUnifiedFillCardBindingInflate5 = ItemHomeUnifiedFillCardBinding.inflate(LayoutInflater.from(context), parent, false);
                return new UnifiedFillCardViewHolder(itemHomeUnifiedFillCardBindingInflate5);
            default:
                // Fallback branch, matching the default branches of both onBind methods, which
                // cast to RichMediaHalfCardViewHolder.
                ItemHomeRichMediaHalfCardBinding itemHomeRichMediaHalfCardBindingInflate2 = ItemHomeRichMediaHalfCardBinding.inflate(LayoutInflater.from(context), parent, false);
                return new RichMediaHalfCardViewHolder(itemHomeRichMediaHalfCardBindingInflate2);
        }
    }
}
