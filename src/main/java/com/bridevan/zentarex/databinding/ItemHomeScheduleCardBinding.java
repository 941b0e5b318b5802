/*
 * Gives typed access to the schedule card layout: each child view is a final field, and the
 * ConstraintLayout root is returned by getRoot. Instances come only from bind, which either
 * receives an existing view or is called by inflate after it builds the card layout. bind looks
 * the children up in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that id. The two included item views are not stored as plain
 * views but wrapped in ItemHomeScheduleFixedItemBinding, so their inner views are reached one
 * level down.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bridevan.zentarex.R;

public final class ItemHomeScheduleCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout connectCalendarLlSchedule;

    @NonNull
    public final View dividerSchedule;

    @NonNull
    public final AppCompatImageView emptyDataImgSchedule;

    /**
     * A ConstraintLayout Group, which is not a container but applies its visibility to the views
     * it references.
     */
    @NonNull
    public final Group emptyGroupSchedule;

    @NonNull
    public final AppCompatTextView emptyTextTvSchedule;

    @NonNull
    public final AppCompatImageView iconImgSchedule;

    @NonNull
    public final ItemHomeScheduleFixedItemBinding item1Schedule;

    @NonNull
    public final ItemHomeScheduleFixedItemBinding item2Schedule;

    @NonNull
    public final LinearLayout itemsContainerSchedule;

    @NonNull
    public final AppCompatTextView titleTvSchedule;

    @NonNull
    public final FrameLayout viewMoreContainerSchedule;

    @NonNull
    public final AppCompatTextView viewMoreTvSchedule;

    /**
     * Private, so bind is the only caller and every argument has already been checked as non-null.
     */
    private ItemHomeScheduleCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout connectCalendarLlSchedule, @NonNull View dividerSchedule,
            @NonNull AppCompatImageView emptyDataImgSchedule, @NonNull Group emptyGroupSchedule,
            @NonNull AppCompatTextView emptyTextTvSchedule,
            @NonNull AppCompatImageView iconImgSchedule,
            @NonNull ItemHomeScheduleFixedItemBinding item1Schedule,
            @NonNull ItemHomeScheduleFixedItemBinding item2Schedule,
            @NonNull LinearLayout itemsContainerSchedule, @NonNull AppCompatTextView titleTvSchedule,
            @NonNull FrameLayout viewMoreContainerSchedule,
            @NonNull AppCompatTextView viewMoreTvSchedule) {
        this.rootView = rootView;
        this.connectCalendarLlSchedule = connectCalendarLlSchedule;
        this.dividerSchedule = dividerSchedule;
        this.emptyDataImgSchedule = emptyDataImgSchedule;
        this.emptyGroupSchedule = emptyGroupSchedule;
        this.emptyTextTvSchedule = emptyTextTvSchedule;
        this.iconImgSchedule = iconImgSchedule;
        this.item1Schedule = item1Schedule;
        this.item2Schedule = item2Schedule;
        this.itemsContainerSchedule = itemsContainerSchedule;
        this.titleTvSchedule = titleTvSchedule;
        this.viewMoreContainerSchedule = viewMoreContainerSchedule;
        this.viewMoreTvSchedule = viewMoreTvSchedule;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeScheduleCardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeScheduleCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the returned view is the card's own root, which is
        // what bind needs; parent, when present, only supplies layout params.
        View root = inflater.inflate(R.layout.item_home_schedule_card, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // Binding runs after attaching, so if bind throws, the root has already been added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemHomeScheduleCardBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it can still read the id that was
        // being looked up when the block was left.
        int id;
        // Every lookup sets id first and breaks out on null; the return inside is reached only
        // when all twelve views were found.
        missingId: {
            id = R.id.connect_calendar_ll_schedule;
            LinearLayout connectCalendarLlSchedule = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (connectCalendarLlSchedule == null) {
                break missingId;
            }

            id = R.id.divider_schedule;
            View dividerSchedule = ViewBindings.findChildViewById(rootView, id);
            if (dividerSchedule == null) {
                break missingId;
            }

            id = R.id.empty_data_img_schedule;
            AppCompatImageView emptyDataImgSchedule = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyDataImgSchedule == null) {
                break missingId;
            }

            id = R.id.empty_group_schedule;
            Group emptyGroupSchedule = (Group) ViewBindings.findChildViewById(rootView, id);
            if (emptyGroupSchedule == null) {
                break missingId;
            }

            id = R.id.empty_text_tv_schedule;
            AppCompatTextView emptyTextTvSchedule = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyTextTvSchedule == null) {
                break missingId;
            }

            id = R.id.icon_img_schedule;
            AppCompatImageView iconImgSchedule = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImgSchedule == null) {
                break missingId;
            }

            id = R.id.item1_schedule;
            // Kept as a plain View here; a null reports item1_schedule itself as the missing id.
            View item1Schedule = ViewBindings.findChildViewById(rootView, id);
            if (item1Schedule == null) {
                break missingId;
            }
            ItemHomeScheduleFixedItemBinding item1ScheduleBinding;

            // This nested bind throws its own NullPointerException if the included layout lacks
            // one of its six views, so the error can name an id from that layout instead of this
            // one.
            item1ScheduleBinding = ItemHomeScheduleFixedItemBinding.bind(item1Schedule);

            id = R.id.item2_schedule;
            View item2Schedule = ViewBindings.findChildViewById(rootView, id);
            if (item2Schedule == null) {
                break missingId;
            }
            ItemHomeScheduleFixedItemBinding item2ScheduleBinding;

            item2ScheduleBinding = ItemHomeScheduleFixedItemBinding.bind(item2Schedule);

            id = R.id.items_container_schedule;
            LinearLayout itemsContainerSchedule = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemsContainerSchedule == null) {
                break missingId;
            }

            id = R.id.title_tv_schedule;
            AppCompatTextView titleTvSchedule = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTvSchedule == null) {
                break missingId;
            }

            id = R.id.view_more_container_schedule;
            FrameLayout viewMoreContainerSchedule = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewMoreContainerSchedule == null) {
                break missingId;
            }

            id = R.id.view_more_tv_schedule;
            AppCompatTextView viewMoreTvSchedule = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (viewMoreTvSchedule == null) {
                break missingId;
            }

            // Arguments must follow the constructor's order; several share a type, so a swap would
            // still compile but point fields at the wrong views.
            return new ItemHomeScheduleCardBinding((ConstraintLayout) rootView,
                    connectCalendarLlSchedule, dividerSchedule, emptyDataImgSchedule, emptyGroupSchedule, emptyTextTvSchedule, iconImgSchedule, item1ScheduleBinding, item2ScheduleBinding, itemsContainerSchedule, titleTvSchedule, viewMoreContainerSchedule, viewMoreTvSchedule);
        }
        // Example: if title_tv_schedule is absent, id still holds R.id.title_tv_schedule and the
        // message ends with its full name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
