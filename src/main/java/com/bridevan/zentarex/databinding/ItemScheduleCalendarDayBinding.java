/*
 * Binds the item_schedule_calendar_day layout to six child views under a FrameLayout root: two
 * LinearLayouts, one TextView and three plain Views. The inflate overloads produce the tree and
 * pass it to bind, which finds each child by id in a fixed order. It then builds the binding or
 * throws, naming the first id it could not find. The resulting instance only holds references; it
 * sets no text and changes no visibility.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridevan.zentarex.R;

/**
 * Each field is final and non-null, set once by the private constructor that bind calls.
 */
public final class ItemScheduleCalendarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dayLlContainerSchedule;

  @NonNull
  public final TextView dayTextSchedule;

  @NonNull
  public final LinearLayout dotContainerSchedule;

  /**
   * Typed as plain View, so the three dot fields offer only View methods; bind assigns them
   * without a cast.
   */
  @NonNull
  public final View dotOneViewSchedule;

  @NonNull
  public final View dotThreeViewSchedule;

  @NonNull
  public final View dotTwoViewSchedule;

  private ItemScheduleCalendarDayBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dayLlContainerSchedule, @NonNull TextView dayTextSchedule,
      @NonNull LinearLayout dotContainerSchedule, @NonNull View dotOneViewSchedule,
      @NonNull View dotThreeViewSchedule, @NonNull View dotTwoViewSchedule) {
    this.rootView = rootView;
    this.dayLlContainerSchedule = dayLlContainerSchedule;
    this.dayTextSchedule = dayTextSchedule;
    this.dotContainerSchedule = dotContainerSchedule;
    this.dotOneViewSchedule = dotOneViewSchedule;
    this.dotThreeViewSchedule = dotThreeViewSchedule;
    this.dotTwoViewSchedule = dotTwoViewSchedule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root is what inflate returns; the parent, which may
    // be null, only supplies layout params.
    View root = inflater.inflate(R.layout.item_schedule_calendar_day, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleCalendarDayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Labeled block left by break at the first absent view; a complete set leaves through the
    // return inside.
    missingId: {
      id = R.id.day_ll_container_schedule;
      LinearLayout dayLlContainerSchedule = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dayLlContainerSchedule == null) {
        break missingId;
      }

      id = R.id.day_text_schedule;
      TextView dayTextSchedule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayTextSchedule == null) {
        break missingId;
      }

      id = R.id.dot_container_schedule;
      LinearLayout dotContainerSchedule = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotContainerSchedule == null) {
        break missingId;
      }

      id = R.id.dot_one_view_schedule;
      // With no cast, any view class carrying this id is accepted; only a missing id leads to the
      // exception.
      View dotOneViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (dotOneViewSchedule == null) {
        break missingId;
      }

      // The three dots are looked up as one, three, two, so if both dot two and dot three are
      // absent, the exception names dot_three_view_schedule.
      id = R.id.dot_three_view_schedule;
      View dotThreeViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (dotThreeViewSchedule == null) {
        break missingId;
      }

      id = R.id.dot_two_view_schedule;
      View dotTwoViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (dotTwoViewSchedule == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new ItemScheduleCalendarDayBinding((FrameLayout) rootView, dayLlContainerSchedule,
          dayTextSchedule, dotContainerSchedule, dotOneViewSchedule, dotThreeViewSchedule,
          dotTwoViewSchedule);
    }
    // id holds the value set before the failed lookup, so getResourceName gives the name of
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
