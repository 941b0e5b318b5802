/*
 * Gives typed access to the schedule half card layout: an image and four text views, with the
 * ConstraintLayout root returned by getRoot. inflate builds the layout and passes it to bind,
 * which finds each child by id in a fixed order and fails on the first missing one with a
 * NullPointerException naming it. Because every field is final and set only in the private
 * constructor, an instance that exists has all five views.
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

public final class ItemHomeScheduleHalfCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconImgScheduleHalfCardItem;

    @NonNull
    public final AppCompatTextView nameTvScheduleHalfCardItem;

    @NonNull
    public final AppCompatTextView planTvScheduleHalfCardItem;

    @NonNull
    public final AppCompatTextView syncTvScheduleHalfCardItem;

    @NonNull
    public final AppCompatTextView titleTvScheduleHalfCardItem;

    /**
     * Private, so the null checks in bind cannot be bypassed.
     */
    private ItemHomeScheduleHalfCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconImgScheduleHalfCardItem,
            @NonNull AppCompatTextView nameTvScheduleHalfCardItem,
            @NonNull AppCompatTextView planTvScheduleHalfCardItem,
            @NonNull AppCompatTextView syncTvScheduleHalfCardItem,
            @NonNull AppCompatTextView titleTvScheduleHalfCardItem) {
        this.rootView = rootView;
        this.iconImgScheduleHalfCardItem = iconImgScheduleHalfCardItem;
        this.nameTvScheduleHalfCardItem = nameTvScheduleHalfCardItem;
        this.planTvScheduleHalfCardItem = planTvScheduleHalfCardItem;
        this.syncTvScheduleHalfCardItem = syncTvScheduleHalfCardItem;
        this.titleTvScheduleHalfCardItem = titleTvScheduleHalfCardItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeScheduleHalfCardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent-derived layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeScheduleHalfCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the view handed to bind is this layout's root; parent only
        // contributes layout params.
        View root = inflater.inflate(R.layout.item_home_schedule_half_card, parent, false);
        if (attachToParent) {
            // A null parent here throws NullPointerException, so callers passing true must also
            // pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeScheduleHalfCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks out on null; the return is reached only when all
        // five children exist.
        missingId: {
            id = R.id.icon_img_schedule_half_card_item;
            // The only image child; the cast requires AppCompatImageView or a subclass under this
            // id.
            AppCompatImageView iconImgScheduleHalfCardItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImgScheduleHalfCardItem == null) {
                break missingId;
            }

            id = R.id.name_tv_schedule_half_card_item;
            AppCompatTextView nameTvScheduleHalfCardItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (nameTvScheduleHalfCardItem == null) {
                break missingId;
            }

            id = R.id.plan_tv_schedule_half_card_item;
            AppCompatTextView planTvScheduleHalfCardItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (planTvScheduleHalfCardItem == null) {
                break missingId;
            }

            id = R.id.sync_tv_schedule_half_card_item;
            AppCompatTextView syncTvScheduleHalfCardItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (syncTvScheduleHalfCardItem == null) {
                break missingId;
            }

            id = R.id.title_tv_schedule_half_card_item;
            AppCompatTextView titleTvScheduleHalfCardItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTvScheduleHalfCardItem == null) {
                break missingId;
            }

            // Four text arguments share one type, so their order here must match the constructor;
            // the root cast throws ClassCastException if the view is not a ConstraintLayout.
            return new ItemHomeScheduleHalfCardBinding((ConstraintLayout) rootView, iconImgScheduleHalfCardItem, nameTvScheduleHalfCardItem, planTvScheduleHalfCardItem, syncTvScheduleHalfCardItem, titleTvScheduleHalfCardItem);
        }
        // Example: with sync_tv_schedule_half_card_item absent, id still holds that value and the
        // message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
