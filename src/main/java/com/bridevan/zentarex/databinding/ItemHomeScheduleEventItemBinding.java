/*
 * Gives typed access to the schedule event item layout: its ConstraintLayout root plus five
 * required children, held in final fields. inflate builds the layout and passes the result to
 * bind, which finds each child by id in a fixed order. The first child that cannot be found ends
 * the lookup with a NullPointerException naming its id, so a returned instance always has every
 * field set.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class ItemHomeScheduleEventItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView endTimeTvScheduleItem;

    @NonNull
    public final AppCompatTextView startTimeTvScheduleItem;

    @NonNull
    public final LinearLayout timeLlScheduleItem;

    /**
     * Typed as plain View, so bind does no cast for it and any view class under that id is
     * accepted.
     */
    @NonNull
    public final View timelineViewScheduleItem;

    @NonNull
    public final AppCompatTextView titleTvScheduleItem;

    /**
     * Private; instances exist only through bind after all five lookups succeed.
     */
    private ItemHomeScheduleEventItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView endTimeTvScheduleItem,
            @NonNull AppCompatTextView startTimeTvScheduleItem,
            @NonNull LinearLayout timeLlScheduleItem, @NonNull View timelineViewScheduleItem,
            @NonNull AppCompatTextView titleTvScheduleItem) {
        this.rootView = rootView;
        this.endTimeTvScheduleItem = endTimeTvScheduleItem;
        this.startTimeTvScheduleItem = startTimeTvScheduleItem;
        this.timeLlScheduleItem = timeLlScheduleItem;
        this.timelineViewScheduleItem = timelineViewScheduleItem;
        this.titleTvScheduleItem = titleTvScheduleItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeScheduleEventItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeScheduleEventItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned root is this item's ConstraintLayout; parent only
        // contributes layout params.
        View root = inflater.inflate(R.layout.item_home_schedule_event_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeScheduleEventItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so a break leaves id pointing at the view that
        // was missing.
        missingId: {
            id = R.id.end_time_tv_schedule_item;
            AppCompatTextView endTimeTvScheduleItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (endTimeTvScheduleItem == null) {
                break missingId;
            }

            id = R.id.start_time_tv_schedule_item;
            AppCompatTextView startTimeTvScheduleItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (startTimeTvScheduleItem == null) {
                break missingId;
            }

            id = R.id.time_ll_schedule_item;
            LinearLayout timeLlScheduleItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (timeLlScheduleItem == null) {
                break missingId;
            }

            id = R.id.timeline_view_schedule_item;
            View timelineViewScheduleItem = ViewBindings.findChildViewById(rootView, id);
            if (timelineViewScheduleItem == null) {
                break missingId;
            }

            id = R.id.title_tv_schedule_item;
            AppCompatTextView titleTvScheduleItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTvScheduleItem == null) {
                break missingId;
            }

            // The root is cast here, so a view that is not a ConstraintLayout throws
            // ClassCastException even when all children exist.
            return new ItemHomeScheduleEventItemBinding((ConstraintLayout) rootView, endTimeTvScheduleItem, startTimeTvScheduleItem, timeLlScheduleItem, timelineViewScheduleItem, titleTvScheduleItem);
        }
        // Turns the last id into its resource name, so the error reads as the layout entry rather
        // than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
