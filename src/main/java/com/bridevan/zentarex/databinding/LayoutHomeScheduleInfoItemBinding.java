/*
 * Gives typed access to one schedule info item layout, whose seven required children are four text
 * views, a nested LinearLayout and two plain views, all under a LinearLayout root. Both inflate
 * overloads pass the inflated root to bind. bind resolves the children in a fixed order and throws
 * with the resource name of the first absent one. Only when all seven are found does it build the
 * binding through the private constructor, so getRoot and every field come from the same view tree
 * and none is null.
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

import com.bridevan.zentarex.R;

public final class LayoutHomeScheduleInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView scheduleInfoBtnTvHomeHeaderItem;

  @NonNull
  public final LinearLayout scheduleInfoDividingLlHomeHeaderItem;

  /**
   * Plain View fields like this one and the oval marker accept any view type with their id,
   * because bind does no cast for them.
   */
  @NonNull
  public final View scheduleInfoLineHomeHeaderItem;

  @NonNull
  public final AppCompatTextView scheduleInfoLocationTvHomeHeaderItem;

  @NonNull
  public final View scheduleInfoOvalMarkerHomeHeaderItem;

  @NonNull
  public final AppCompatTextView scheduleInfoTimeTvHomeHeaderItem;

  @NonNull
  public final AppCompatTextView scheduleInfoTitleTvHomeHeaderItem;

  private LayoutHomeScheduleInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView scheduleInfoBtnTvHomeHeaderItem,
      @NonNull LinearLayout scheduleInfoDividingLlHomeHeaderItem,
      @NonNull View scheduleInfoLineHomeHeaderItem,
      @NonNull AppCompatTextView scheduleInfoLocationTvHomeHeaderItem,
      @NonNull View scheduleInfoOvalMarkerHomeHeaderItem,
      @NonNull AppCompatTextView scheduleInfoTimeTvHomeHeaderItem,
      @NonNull AppCompatTextView scheduleInfoTitleTvHomeHeaderItem) {
    this.rootView = rootView;
    this.scheduleInfoBtnTvHomeHeaderItem = scheduleInfoBtnTvHomeHeaderItem;
    this.scheduleInfoDividingLlHomeHeaderItem = scheduleInfoDividingLlHomeHeaderItem;
    this.scheduleInfoLineHomeHeaderItem = scheduleInfoLineHomeHeaderItem;
    this.scheduleInfoLocationTvHomeHeaderItem = scheduleInfoLocationTvHomeHeaderItem;
    this.scheduleInfoOvalMarkerHomeHeaderItem = scheduleInfoOvalMarkerHomeHeaderItem;
    this.scheduleInfoTimeTvHomeHeaderItem = scheduleInfoTimeTvHomeHeaderItem;
    this.scheduleInfoTitleTvHomeHeaderItem = scheduleInfoTitleTvHomeHeaderItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeScheduleInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater generates no layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeScheduleInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attaching happens only through addView below; attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_schedule_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeScheduleInfoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The seven lookups run in this order; id is overwritten before each one, so it always holds
      // the id being checked when a break fires.
      id = R.id.scheduleInfoBtn_tv_home_header_item;
      AppCompatTextView scheduleInfoBtnTvHomeHeaderItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleInfoBtnTvHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.scheduleInfoDividing_ll_home_header_item;
      // The nested view must be a LinearLayout or a subclass, else the cast throws
      // ClassCastException before the null check.
      LinearLayout scheduleInfoDividingLlHomeHeaderItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scheduleInfoDividingLlHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.scheduleInfoLine_home_header_item;
      View scheduleInfoLineHomeHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (scheduleInfoLineHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.scheduleInfoLocation_tv_home_header_item;
      AppCompatTextView scheduleInfoLocationTvHomeHeaderItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleInfoLocationTvHomeHeaderItem == null) {
        break missingId;
      }

      // If both the line and the oval marker were absent, the break fires at the line and this
      // lookup never runs.
      id = R.id.scheduleInfoOvalMarker_home_header_item;
      View scheduleInfoOvalMarkerHomeHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (scheduleInfoOvalMarkerHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.scheduleInfoTime_tv_home_header_item;
      AppCompatTextView scheduleInfoTimeTvHomeHeaderItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleInfoTimeTvHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.scheduleInfoTitle_tv_home_header_item;
      AppCompatTextView scheduleInfoTitleTvHomeHeaderItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleInfoTitleTvHomeHeaderItem == null) {
        break missingId;
      }

      // By here all seven locals are non-null; the root cast requires a LinearLayout root.
      return new LayoutHomeScheduleInfoItemBinding((LinearLayout) rootView,
          scheduleInfoBtnTvHomeHeaderItem, scheduleInfoDividingLlHomeHeaderItem,
          scheduleInfoLineHomeHeaderItem, scheduleInfoLocationTvHomeHeaderItem,
          scheduleInfoOvalMarkerHomeHeaderItem, scheduleInfoTimeTvHomeHeaderItem,
          scheduleInfoTitleTvHomeHeaderItem);
    }
    // getResourceName gives the package:type/entry form, e.g. a name ending in
    // id/scheduleInfoLine_home_header_item when the line view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time means a layout missing any of the seven ids fails as soon as it is
    // bound, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
