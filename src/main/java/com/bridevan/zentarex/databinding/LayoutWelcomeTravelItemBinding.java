package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

/**
 * Holds the six views of layout_welcome_travel_item. Instances come only from bind, which returns
 * one only after every lookup succeeds, so no field is ever null.
 */
public final class LayoutWelcomeTravelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerViewTravelItem;

  @NonNull
  public final ConstraintLayout infoClTravelItem;

  @NonNull
  public final View scheduleInfoLineTravelItem;

  @NonNull
  public final View scheduleInfoOvalMarkerTravelItem;

  @NonNull
  public final AppCompatTextView scheduleInfoTimeTvTravelItem;

  @NonNull
  public final AppCompatTextView scheduleInfoTitleTvTravelItem;

  private LayoutWelcomeTravelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerViewTravelItem, @NonNull ConstraintLayout infoClTravelItem,
      @NonNull View scheduleInfoLineTravelItem, @NonNull View scheduleInfoOvalMarkerTravelItem,
      @NonNull AppCompatTextView scheduleInfoTimeTvTravelItem,
      @NonNull AppCompatTextView scheduleInfoTitleTvTravelItem) {
    this.rootView = rootView;
    this.dividerViewTravelItem = dividerViewTravelItem;
    this.infoClTravelItem = infoClTravelItem;
    this.scheduleInfoLineTravelItem = scheduleInfoLineTravelItem;
    this.scheduleInfoOvalMarkerTravelItem = scheduleInfoOvalMarkerTravelItem;
    this.scheduleInfoTimeTvTravelItem = scheduleInfoTimeTvTravelItem;
    this.scheduleInfoTitleTvTravelItem = scheduleInfoTitleTvTravelItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelcomeTravelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelcomeTravelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent is passed only so its layout params are
    // applied, and attachment is done below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_welcome_travel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelcomeTravelItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider_view_travel_item;
      View dividerViewTravelItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewTravelItem == null) {
        break missingId;
      }

      id = R.id.info_cl_travel_item;
      // Only a null result breaks out. A view of another type under this id throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout infoClTravelItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoClTravelItem == null) {
        break missingId;
      }

      id = R.id.schedule_info_line_travel_item;
      View scheduleInfoLineTravelItem = ViewBindings.findChildViewById(rootView, id);
      if (scheduleInfoLineTravelItem == null) {
        break missingId;
      }

      id = R.id.schedule_info_oval_marker_travel_item;
      View scheduleInfoOvalMarkerTravelItem = ViewBindings.findChildViewById(rootView, id);
      if (scheduleInfoOvalMarkerTravelItem == null) {
        break missingId;
      }

      id = R.id.schedule_info_time_tv_travel_item;
      AppCompatTextView scheduleInfoTimeTvTravelItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleInfoTimeTvTravelItem == null) {
        break missingId;
      }

      id = R.id.schedule_info_title_tv_travel_item;
      AppCompatTextView scheduleInfoTitleTvTravelItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleInfoTitleTvTravelItem == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's top element must be a ConstraintLayout, or this
      // throws ClassCastException.
      return new LayoutWelcomeTravelItemBinding((ConstraintLayout) rootView,
          dividerViewTravelItem, infoClTravelItem, scheduleInfoLineTravelItem,
          scheduleInfoOvalMarkerTravelItem, scheduleInfoTimeTvTravelItem,
          scheduleInfoTitleTvTravelItem);
    }
    // Reached only through a break, with id holding the first view found missing. The message then
    // ends with a full resource name such as package:id/info_cl_travel_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
