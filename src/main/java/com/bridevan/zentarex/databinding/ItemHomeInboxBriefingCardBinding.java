/*
 * Binds the item_home_inbox_briefing_card layout, a ConstraintLayout card with title, icon,
 * divider, empty-state views, a connect-email row, a footer, a view-more area and two fixed items
 * that get their own bindings. bind resolves the fourteen children in a fixed order and nests one
 * check per child, so construction happens only in the innermost branch when all fourteen exist.
 * The two fixed items are found as plain views and converted with
 * ItemHomeInboxBriefingFixedItemBinding.bind, giving callers nested bindings instead of bare
 * views. A missing child aborts the chain, and its id becomes the NullPointerException message.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bridevan.zentarex.R;

public final class ItemHomeInboxBriefingCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView autoClearedTvInboxBriefing;

    public final LinearLayout connectEmailLlInboxBriefing;

    /**
     * Typed as a plain View, so bind stores it without a cast and any view class with this id is
     * accepted.
     */
    public final View dividerInboxBriefing;

    public final AppCompatImageView emptyDataImgInboxBriefing;

    /**
     * A ConstraintLayout Group is a helper that sets the visibility of the views it references. It
     * is a child of the root, so bind finds it by id like the other views.
     */
    public final Group emptyGroupInboxBriefing;

    public final AppCompatTextView emptyTextTvInboxBriefing;

    public final LinearLayout footerLlInboxBriefing;

    public final AppCompatImageView iconImgInboxBriefing;

    /**
     * A nested binding for the first fixed item, built in bind from the view found at
     * item_1_inbox_briefing.
     */
    public final ItemHomeInboxBriefingFixedItemBinding item1InboxBriefing;

    /**
     * Built in the same way as the first item's binding, from the view at item_2_inbox_briefing;
     * the two are separate instances over views with different ids.
     */
    public final ItemHomeInboxBriefingFixedItemBinding item2InboxBriefing;

    public final LinearLayout itemsContainerInboxBriefing;

    public final AppCompatTextView titleTvInboxBriefing;

    public final FrameLayout viewMoreContainerInboxBriefing;

    public final AppCompatTextView viewMoreTvInboxBriefing;

    private ItemHomeInboxBriefingCardBinding(ConstraintLayout rootView, AppCompatTextView autoClearedTvInboxBriefing, LinearLayout connectEmailLlInboxBriefing, View dividerInboxBriefing, AppCompatImageView emptyDataImgInboxBriefing, Group emptyGroupInboxBriefing, AppCompatTextView emptyTextTvInboxBriefing, LinearLayout footerLlInboxBriefing, AppCompatImageView iconImgInboxBriefing, ItemHomeInboxBriefingFixedItemBinding item1InboxBriefing, ItemHomeInboxBriefingFixedItemBinding item2InboxBriefing, LinearLayout itemsContainerInboxBriefing, AppCompatTextView titleTvInboxBriefing, FrameLayout viewMoreContainerInboxBriefing, AppCompatTextView viewMoreTvInboxBriefing) {
        this.rootView = rootView;
        this.autoClearedTvInboxBriefing = autoClearedTvInboxBriefing;
        this.connectEmailLlInboxBriefing = connectEmailLlInboxBriefing;
        this.dividerInboxBriefing = dividerInboxBriefing;
        this.emptyDataImgInboxBriefing = emptyDataImgInboxBriefing;
        this.emptyGroupInboxBriefing = emptyGroupInboxBriefing;
        this.emptyTextTvInboxBriefing = emptyTextTvInboxBriefing;
        this.footerLlInboxBriefing = footerLlInboxBriefing;
        this.iconImgInboxBriefing = iconImgInboxBriefing;
        this.item1InboxBriefing = item1InboxBriefing;
        this.item2InboxBriefing = item2InboxBriefing;
        this.itemsContainerInboxBriefing = itemsContainerInboxBriefing;
        this.titleTvInboxBriefing = titleTvInboxBriefing;
        this.viewMoreContainerInboxBriefing = viewMoreContainerInboxBriefing;
        this.viewMoreTvInboxBriefing = viewMoreTvInboxBriefing;
    }

    public static ItemHomeInboxBriefingCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeInboxBriefingCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that the returned view is the card itself. When
        // attachToParent is true it is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_home_inbox_briefing_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeInboxBriefingCardBinding bind(View rootView) {
        // Carries the id of the first child not found. Each else branch below assigns the id for
        // its own level, and the value is read only after the chain gives up.
        int autoClearedTvInboxBriefingId;
        AppCompatTextView autoClearedTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.autoClearedTv_inbox_briefing);
        if (autoClearedTv != null) {
            int connectEmailLlInboxBriefingId = R.id.connectEmailLl_inbox_briefing;
            LinearLayout connectEmailLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.connectEmailLl_inbox_briefing);
            if (connectEmailLl != null) {
                int dividerInboxBriefingId = R.id.divider_inbox_briefing;
                // No cast here, matching the divider field's plain View type.
                View divider = ViewBindings.findChildViewById(rootView, R.id.divider_inbox_briefing);
                if (divider != null) {
                    int emptyDataImgInboxBriefingId = R.id.emptyDataImg_inbox_briefing;
                    AppCompatImageView emptyDataImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.emptyDataImg_inbox_briefing);
                    if (emptyDataImg != null) {
                        int emptyGroupInboxBriefingId = R.id.empty_group_inbox_briefing;
                        Group emptyGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.empty_group_inbox_briefing);
                        if (emptyGroup != null) {
                            int emptyTextTvInboxBriefingId = R.id.emptyTextTv_inbox_briefing;
                            AppCompatTextView emptyTextTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.emptyTextTv_inbox_briefing);
                            if (emptyTextTv != null) {
                                int footerLlInboxBriefingId = R.id.footerLl_inbox_briefing;
                                LinearLayout footerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.footerLl_inbox_briefing);
                                if (footerLl != null) {
                                    int iconImgInboxBriefingId = R.id.iconImg_inbox_briefing;
                                    AppCompatImageView iconImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconImg_inbox_briefing);
                                    if (iconImg != null) {
                                        int item1InboxBriefingId = R.id.item_1_inbox_briefing;
                                        // The included item is first found as a plain View and
                                        // only then wrapped, so a missing include is reported by
                                        // id here before the nested bind runs.
                                        View item1 = ViewBindings.findChildViewById(rootView, R.id.item_1_inbox_briefing);
                                        if (item1 != null) {
                                            // If the nested bind throws, the exception propagates
                                            // from here, and item2 and the later children are
                                            // never looked up.
                                            ItemHomeInboxBriefingFixedItemBinding item1InboxBriefing = ItemHomeInboxBriefingFixedItemBinding.bind(item1);
                                            int item2InboxBriefingId = R.id.item_2_inbox_briefing;
                                            View item2 = ViewBindings.findChildViewById(rootView, R.id.item_2_inbox_briefing);
                                            if (item2 != null) {
                                                // Same wrapping for the second item; both nested
                                                // bindings exist before the outer binding is
                                                // constructed.
                                                ItemHomeInboxBriefingFixedItemBinding item2InboxBriefing = ItemHomeInboxBriefingFixedItemBinding.bind(item2);
                                                int itemsContainerInboxBriefingId = R.id.itemsContainer_inbox_briefing;
                                                LinearLayout itemsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.itemsContainer_inbox_briefing);
                                                if (itemsContainer != null) {
                                                    int titleTvInboxBriefingId = R.id.titleTv_inbox_briefing;
                                                    AppCompatTextView titleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleTv_inbox_briefing);
                                                    if (titleTv != null) {
                                                        int viewMoreContainerInboxBriefingId = R.id.viewMoreContainer_inbox_briefing;
                                                        FrameLayout viewMoreContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.viewMoreContainer_inbox_briefing);
                                                        if (viewMoreContainer != null) {
                                                            int viewMoreTvInboxBriefingId = R.id.viewMoreTv_inbox_briefing;
                                                            AppCompatTextView viewMoreTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.viewMoreTv_inbox_briefing);
                                                            if (viewMoreTv != null) {
                                                                // Only reached when all fourteen lookups succeeded;
                                                                // the root cast requires the card's top view to be a
                                                                // ConstraintLayout.
                                                                return new ItemHomeInboxBriefingCardBinding((ConstraintLayout) rootView, autoClearedTv, connectEmailLl, divider, emptyDataImg, emptyGroup, emptyTextTv, footerLl, iconImg, item1InboxBriefing, item2InboxBriefing, itemsContainer, titleTv, viewMoreContainer, viewMoreTv);
                                                            }
                                                            // Thirteen views were found and only viewMoreTv is
                                                            // missing, so the message names
                                                            // viewMoreTv_inbox_briefing.
                                                            autoClearedTvInboxBriefingId = viewMoreTvInboxBriefingId;
                                                        } else {
                                                            autoClearedTvInboxBriefingId = viewMoreContainerInboxBriefingId;
                                                        }
                                                    } else {
                                                        autoClearedTvInboxBriefingId = titleTvInboxBriefingId;
                                                    }
                                                } else {
                                                    autoClearedTvInboxBriefingId = itemsContainerInboxBriefingId;
                                                }
                                            } else {
                                                autoClearedTvInboxBriefingId = item2InboxBriefingId;
                                            }
                                        } else {
                                            // item_1 is missing: the nested bind never ran, and
                                            // item2 and the later children are not searched.
                                            autoClearedTvInboxBriefingId = item1InboxBriefingId;
                                        }
                                    } else {
                                        autoClearedTvInboxBriefingId = iconImgInboxBriefingId;
                                    }
                                } else {
                                    autoClearedTvInboxBriefingId = footerLlInboxBriefingId;
                                }
                            } else {
                                autoClearedTvInboxBriefingId = emptyTextTvInboxBriefingId;
                            }
                        } else {
                            autoClearedTvInboxBriefingId = emptyGroupInboxBriefingId;
                        }
                    } else {
                        autoClearedTvInboxBriefingId = emptyDataImgInboxBriefingId;
                    }
                } else {
                    autoClearedTvInboxBriefingId = dividerInboxBriefingId;
                }
            } else {
                autoClearedTvInboxBriefingId = connectEmailLlInboxBriefingId;
            }
        } else {
            autoClearedTvInboxBriefingId = R.id.autoClearedTv_inbox_briefing;
        }
        // Example: if divider is absent, the chain fails at its third check and the id becomes
        // divider_inbox_briefing's. getResourceName then yields a name of the form
        // package:id/divider_inbox_briefing for the message.
        String missingResourceName = rootView.getResources().getResourceName(autoClearedTvInboxBriefingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
