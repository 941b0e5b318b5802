/*
 * Gives typed access to the schedule card item layout: six required children become final fields,
 * and the ConstraintLayout root is returned by getRoot. inflate builds the view tree from that
 * layout and passes it to bind. bind resolves the children one by one and throws a
 * NullPointerException naming the first id it cannot find. Fields are set once in the private
 * constructor, so an instance always refers to the same views.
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

import cn.quademex.common.imageloader.YSImageView;

import com.bridevan.zentarex.R;

public final class ItemHomeScheduleCardItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView noDataDesTvHomeHeaderItem;

    @NonNull
    public final AppCompatTextView noDataTitleTvHomeHeaderItem;

    @NonNull
    public final AppCompatTextView scheduleBadgeTvHomeHeaderItem;

    @NonNull
    public final YSImageView scheduleIconImgHomeHeaderItem;

    @NonNull
    public final LinearLayout scheduleInfoLlHomeHeaderItem;

    @NonNull
    public final AppCompatTextView scheduleTitleTvHomeHeaderItem;

    /**
     * Only bind calls this, and only after every lookup has returned non-null.
     */
    private ItemHomeScheduleCardItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView noDataDesTvHomeHeaderItem,
            @NonNull AppCompatTextView noDataTitleTvHomeHeaderItem,
            @NonNull AppCompatTextView scheduleBadgeTvHomeHeaderItem,
            @NonNull YSImageView scheduleIconImgHomeHeaderItem,
            @NonNull LinearLayout scheduleInfoLlHomeHeaderItem,
            @NonNull AppCompatTextView scheduleTitleTvHomeHeaderItem) {
        this.rootView = rootView;
        this.noDataDesTvHomeHeaderItem = noDataDesTvHomeHeaderItem;
        this.noDataTitleTvHomeHeaderItem = noDataTitleTvHomeHeaderItem;
        this.scheduleBadgeTvHomeHeaderItem = scheduleBadgeTvHomeHeaderItem;
        this.scheduleIconImgHomeHeaderItem = scheduleIconImgHomeHeaderItem;
        this.scheduleInfoLlHomeHeaderItem = scheduleInfoLlHomeHeaderItem;
        this.scheduleTitleTvHomeHeaderItem = scheduleTitleTvHomeHeaderItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeScheduleCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root carries no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeScheduleCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so the result is the item's own root; attaching, when requested,
        // happens in the next step.
        View root = inflater.inflate(R.layout.item_home_schedule_card_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeScheduleCardItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run top to bottom and the first null wins: if both no-data texts were missing,
        // only no_data_des_tv_home_header_item would be reported.
        missingId: {
            id = R.id.no_data_des_tv_home_header_item;
            AppCompatTextView noDataDesTvHomeHeaderItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (noDataDesTvHomeHeaderItem == null) {
                break missingId;
            }

            id = R.id.no_data_title_tv_home_header_item;
            AppCompatTextView noDataTitleTvHomeHeaderItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (noDataTitleTvHomeHeaderItem == null) {
                break missingId;
            }

            id = R.id.schedule_badge_tv_home_header_item;
            AppCompatTextView scheduleBadgeTvHomeHeaderItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleBadgeTvHomeHeaderItem == null) {
                break missingId;
            }

            id = R.id.schedule_icon_img_home_header_item;
            YSImageView scheduleIconImgHomeHeaderItem = (YSImageView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleIconImgHomeHeaderItem == null) {
                break missingId;
            }

            id = R.id.schedule_info_ll_home_header_item;
            LinearLayout scheduleInfoLlHomeHeaderItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (scheduleInfoLlHomeHeaderItem == null) {
                break missingId;
            }

            id = R.id.schedule_title_tv_home_header_item;
            AppCompatTextView scheduleTitleTvHomeHeaderItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTitleTvHomeHeaderItem == null) {
                break missingId;
            }

            // Four children share the AppCompatTextView type, so their order here must match the
            // constructor exactly; a swap compiles but binds the wrong text views.
            return new ItemHomeScheduleCardItemBinding((ConstraintLayout) rootView, noDataDesTvHomeHeaderItem, noDataTitleTvHomeHeaderItem, scheduleBadgeTvHomeHeaderItem, scheduleIconImgHomeHeaderItem, scheduleInfoLlHomeHeaderItem, scheduleTitleTvHomeHeaderItem);
        }
        // id still holds the value set just before the failed lookup, which getResourceName turns
        // into a readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
