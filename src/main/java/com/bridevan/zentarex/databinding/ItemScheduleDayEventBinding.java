/*
 * Binds the item_schedule_day_event layout to eight child views under a ConstraintLayout root:
 * three LinearLayouts, three text views and two plain Views. The inflate overloads create the tree
 * and call bind. bind looks up each child by id in a fixed order, casts the typed ones, and passes
 * them all to the private constructor. If any lookup returns null, bind throws an exception naming
 * that id, so no binding is ever returned with unset fields. Beyond its final references the
 * instance keeps no state.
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

/**
 * Each public field is non-null after construction; nothing in the class reassigns or updates
 * them.
 */
public final class ItemScheduleDayEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardContainerScheduleEvent;

  @NonNull
  public final LinearLayout locationLlScheduleEvent;

  @NonNull
  public final AppCompatTextView locationTvScheduleEvent;

  @NonNull
  public final LinearLayout timeLlScheduleEvent;

  @NonNull
  public final AppCompatTextView timeTvScheduleEvent;

  /**
   * The two timeline fields are plain Views; bind stores them without a cast, so the layout may
   * use any view class for them.
   */
  @NonNull
  public final View timelineDotViewScheduleEvent;

  @NonNull
  public final View timelineLineViewScheduleEvent;

  @NonNull
  public final AppCompatTextView titleTvScheduleEvent;

  /**
   * Private: only bind calls it, passing views that it has already found and cast.
   */
  private ItemScheduleDayEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardContainerScheduleEvent,
      @NonNull LinearLayout locationLlScheduleEvent,
      @NonNull AppCompatTextView locationTvScheduleEvent,
      @NonNull LinearLayout timeLlScheduleEvent, @NonNull AppCompatTextView timeTvScheduleEvent,
      @NonNull View timelineDotViewScheduleEvent, @NonNull View timelineLineViewScheduleEvent,
      @NonNull AppCompatTextView titleTvScheduleEvent) {
    this.rootView = rootView;
    this.cardContainerScheduleEvent = cardContainerScheduleEvent;
    this.locationLlScheduleEvent = locationLlScheduleEvent;
    this.locationTvScheduleEvent = locationTvScheduleEvent;
    this.timeLlScheduleEvent = timeLlScheduleEvent;
    this.timeTvScheduleEvent = timeTvScheduleEvent;
    this.timelineDotViewScheduleEvent = timelineDotViewScheduleEvent;
    this.timelineLineViewScheduleEvent = timelineLineViewScheduleEvent;
    this.titleTvScheduleEvent = titleTvScheduleEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleDayEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller gets a detached root without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleDayEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_schedule_day_event, parent, false);
    // With this flag true, parent must not be null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleDayEventBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Labeled block: each step sets id before its lookup, so a break leaves id naming the view
    // that was missing.
    missingId: {
      id = R.id.card_container_schedule_event;
      // A view with this id that is not a LinearLayout throws ClassCastException, not the
      // missing-view exception.
      LinearLayout cardContainerScheduleEvent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardContainerScheduleEvent == null) {
        break missingId;
      }

      id = R.id.location_ll_schedule_event;
      LinearLayout locationLlScheduleEvent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationLlScheduleEvent == null) {
        break missingId;
      }

      id = R.id.location_tv_schedule_event;
      AppCompatTextView locationTvScheduleEvent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (locationTvScheduleEvent == null) {
        break missingId;
      }

      id = R.id.time_ll_schedule_event;
      LinearLayout timeLlScheduleEvent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeLlScheduleEvent == null) {
        break missingId;
      }

      id = R.id.time_tv_schedule_event;
      AppCompatTextView timeTvScheduleEvent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTvScheduleEvent == null) {
        break missingId;
      }

      id = R.id.timeline_dot_view_schedule_event;
      // No cast here, so any view class with this id passes; only a missing id ends the block
      // early.
      View timelineDotViewScheduleEvent = ViewBindings.findChildViewById(rootView, id);
      if (timelineDotViewScheduleEvent == null) {
        break missingId;
      }

      id = R.id.timeline_line_view_schedule_event;
      View timelineLineViewScheduleEvent = ViewBindings.findChildViewById(rootView, id);
      if (timelineLineViewScheduleEvent == null) {
        break missingId;
      }

      // Lookups run card, location row, location text, time row, time text, dot, line, title; for
      // example, a tree missing both the time text and the title reports time_tv_schedule_event.
      id = R.id.title_tv_schedule_event;
      AppCompatTextView titleTvScheduleEvent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTvScheduleEvent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // eight lookups have succeeded.
      return new ItemScheduleDayEventBinding((ConstraintLayout) rootView,
          cardContainerScheduleEvent, locationLlScheduleEvent, locationTvScheduleEvent,
          timeLlScheduleEvent, timeTvScheduleEvent, timelineDotViewScheduleEvent,
          timelineLineViewScheduleEvent, titleTvScheduleEvent);
    }
    // Reached only through break; getResourceName turns the stored id into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
