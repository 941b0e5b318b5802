/*
 * Gives typed access to the schedule fixed item layout: six required children and a
 * ConstraintLayout root, held in final fields. Besides standalone use through inflate or bind,
 * ItemHomeScheduleCardBinding calls bind on each of its two included item views, so failures here
 * surface while the card is being bound. bind searches for the children in a fixed order and
 * throws a NullPointerException naming the first missing id.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class ItemHomeScheduleFixedItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView actionTvScheduleFixedItem;

    @NonNull
    public final AppCompatImageView clockIconScheduleFixedItem;

    @NonNull
    public final AppCompatImageView locationIconScheduleFixedItem;

    @NonNull
    public final AppCompatTextView locationTvScheduleFixedItem;

    @NonNull
    public final AppCompatTextView timeTvScheduleFixedItem;

    @NonNull
    public final AppCompatTextView titleTvScheduleFixedItem;

    /**
     * Private; reached only from bind once every child has been found.
     */
    private ItemHomeScheduleFixedItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView actionTvScheduleFixedItem,
            @NonNull AppCompatImageView clockIconScheduleFixedItem,
            @NonNull AppCompatImageView locationIconScheduleFixedItem,
            @NonNull AppCompatTextView locationTvScheduleFixedItem,
            @NonNull AppCompatTextView timeTvScheduleFixedItem,
            @NonNull AppCompatTextView titleTvScheduleFixedItem) {
        this.rootView = rootView;
        this.actionTvScheduleFixedItem = actionTvScheduleFixedItem;
        this.clockIconScheduleFixedItem = clockIconScheduleFixedItem;
        this.locationIconScheduleFixedItem = locationIconScheduleFixedItem;
        this.locationTvScheduleFixedItem = locationTvScheduleFixedItem;
        this.timeTvScheduleFixedItem = timeTvScheduleFixedItem;
        this.titleTvScheduleFixedItem = titleTvScheduleFixedItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeScheduleFixedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeScheduleFixedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned root is this item's own ConstraintLayout; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_home_schedule_fixed_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeScheduleFixedItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; reaching the return means all six were non-null.
        missingId: {
            id = R.id.action_tv_schedule_fixed_item;
            AppCompatTextView actionTvScheduleFixedItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (actionTvScheduleFixedItem == null) {
                break missingId;
            }

            id = R.id.clock_icon_schedule_fixed_item;
            // Both icons are cast to AppCompatImageView, so the layout must use that class or a
            // subclass for them.
            AppCompatImageView clockIconScheduleFixedItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (clockIconScheduleFixedItem == null) {
                break missingId;
            }

            id = R.id.location_icon_schedule_fixed_item;
            AppCompatImageView locationIconScheduleFixedItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (locationIconScheduleFixedItem == null) {
                break missingId;
            }

            id = R.id.location_tv_schedule_fixed_item;
            AppCompatTextView locationTvScheduleFixedItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (locationTvScheduleFixedItem == null) {
                break missingId;
            }

            id = R.id.time_tv_schedule_fixed_item;
            AppCompatTextView timeTvScheduleFixedItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (timeTvScheduleFixedItem == null) {
                break missingId;
            }

            id = R.id.title_tv_schedule_fixed_item;
            AppCompatTextView titleTvScheduleFixedItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTvScheduleFixedItem == null) {
                break missingId;
            }

            // Four arguments share the AppCompatTextView type, so their order must match the
            // constructor; a swap would compile but mix up action, location, time and title.
            return new ItemHomeScheduleFixedItemBinding((ConstraintLayout) rootView, actionTvScheduleFixedItem, clockIconScheduleFixedItem, locationIconScheduleFixedItem, locationTvScheduleFixedItem, timeTvScheduleFixedItem, titleTvScheduleFixedItem);
        }
        // When this runs from the card's bind, the name reported belongs to this nested layout,
        // not to the card's included item id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
